// Stand-in for Tencent MTA (com.tencent.stat), not served: stats calls are accepted and logged; nothing is sent.
package com.tencent.stat;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.Properties;

public class StatService {

    private static final String TAG = "StatService";

    public static boolean startStatService(Context context, String appKey, String sdkVersion) throws MtaSDkException {
        Log.d(TAG, "startStatService " + appKey + " " + sdkVersion);
        // This stub always returns true and never throws, whereas MTA's startStatService can fail
        // and throw MtaSDkException.
        return true;
    }

    public static void registerActivityLifecycleCallbacks(Application application) {
        Log.d(TAG, "registerActivityLifecycleCallbacks");
    }

    public static void onResume(Context context) {
        Log.d(TAG, "onResume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.d(TAG, "onPause " + context.getClass().getSimpleName());
    }

    public static void reportCustomProperty(Context context, JSONObject properties) {
        Log.d(TAG, "reportCustomProperty " + properties);
    }

    public static void trackCustomKVEvent(Context context, String eventId, Properties properties) {
        Log.d(TAG, "trackCustomKVEvent " + eventId + " " + properties);
    }
}
