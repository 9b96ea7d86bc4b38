// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk), not served: the push receiver base. No push service runs
// here, so it only logs what it receives.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.d("PushMessageReceiver", "onReceive " + intent + ": no push service in this build");
    }
}
