// Stand-in for the 活动盒子 SDK (com.pelnovik.hezisdk), not served: the part the tree's HzSDK and web/H5 use but do not hold; the SDK's crash reporting, accepted and logged.
package com.pelnovik.hezisdk.utils;

import android.content.Context;

public class CrashHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        LogUtils.log("CrashHandler", "init");
    }
}
