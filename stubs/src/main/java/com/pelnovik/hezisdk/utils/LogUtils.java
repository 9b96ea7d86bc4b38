// Stand-in for the 活动盒子 SDK (com.pelnovik.hezisdk), not served: the part the tree's HzSDK and web/H5 use but do not hold; the SDK's log, written when debug is on.
package com.pelnovik.hezisdk.utils;

import android.util.Log;

public class LogUtils {

    public static boolean debug;

    public static void log(String tag, String msg) {
        if (debug) {
            Log.d(tag, msg);
        }
    }
}
