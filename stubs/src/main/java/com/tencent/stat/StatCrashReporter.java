// Stand-in for Tencent MTA (com.tencent.stat), not served: crash reporting settings, accepted and logged;
// nothing is reported.
package com.tencent.stat;

import android.content.Context;
import android.util.Log;

public class StatCrashReporter {

    private static final String TAG = "StatCrashReporter";
    private static final StatCrashReporter INSTANCE = new StatCrashReporter();

    public static StatCrashReporter getStatCrashReporter(Context context) {
        return INSTANCE;
    }

    public void setEnableInstantReporting(boolean enable) {
        Log.d(TAG, "setEnableInstantReporting " + enable);
    }

    public void setJavaCrashHandlerStatus(boolean status) {
        Log.d(TAG, "setJavaCrashHandlerStatus " + status);
    }

    public void addCrashCallback(StatCrashCallback callback) {
        Log.d(TAG, "addCrashCallback");
    }
}
