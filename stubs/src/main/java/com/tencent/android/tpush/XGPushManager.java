// Stand-in for Tencent XG push (com.tencent.android.tpush), not served: there is no push service here, so
// registration fails and other calls are accepted and logged.
package com.tencent.android.tpush;

import android.content.Context;
import android.util.Log;

public class XGPushManager {

    /** No push service here: the registration fails. */
    public static void registerPush(Context context, XGIOperateCallback callback) {
        Log.d("XGPushManager", "registerPush: no push service in this build");
        callback.onFail(null, -1, "no push service in this build");
    }

    public static void unregisterPush(Context context) {
        Log.d("XGPushManager", "unregisterPush");
    }

    public static long addLocalNotification(Context context, XGLocalMessage message) {
        Log.d("XGPushManager", "addLocalNotification " + message);
        return 0;
    }
}
