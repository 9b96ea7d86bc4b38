// Stand-in for Tencent MTA (com.tencent.stat), not served: stats settings.
package com.tencent.stat;

import android.util.Log;

public class StatConfig {

    public static void setDebugEnable(boolean debugEnable) {
        Log.d("StatConfig", "setDebugEnable " + debugEnable);
    }
}
