// Stand-in for Tencent XG push (com.tencent.android.tpush), not served: push calls are accepted and logged.
package com.tencent.android.tpush;

import android.content.Context;
import android.util.Log;

public class XGPushManager {

    public static long addLocalNotification(Context context, XGLocalMessage message) {
        Log.d("XGPushManager", "addLocalNotification " + message);
        return 0;
    }
}
