// Stand-in for OpenInstall (com.fm.openinstall), not served: there is no install-tracking service here, so an
// install carries no channel or data and no link wakes the app; reports are accepted and logged.
package com.fm.openinstall;

import android.content.Intent;
import android.util.Log;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

public class OpenInstall {

    private static final String TAG = "OpenInstall";

    public static void getInstall(AppInstallAdapter adapter) {
        Log.d(TAG, "getInstall: no install data");
        adapter.onInstall(new AppData("", ""));
    }

    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        Log.d(TAG, "getWakeUp " + intent + ": no wake-up data");
    }

    public static void reportRegister() {
        Log.d(TAG, "reportRegister");
    }

    public static void reportEffectPoint(String pointId, long pointValue) {
        Log.d(TAG, "reportEffectPoint " + pointId + " " + pointValue);
    }
}
