// Stand-in for Tencent XG push (com.tencent.android.tpush), not served: there is no push service here, so
// registration fails (unless a test's own call grants a token) and other calls are accepted and logged; a local
// notification is posted to the system, opening the message's activity when tapped.
package com.tencent.android.tpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

public class XGPushManager {

    /** The token registrations succeed with; only a test's own call sets it (not part of the library). */
    private static String grantedToken;

    /** Not in the library: a test lets later registrations succeed with this token (null: they fail again). */
    public static void grantToken(String token) {
        grantedToken = token;
    }

    /** No push service here: the registration fails, unless a test granted a token. */
    public static void registerPush(Context context, XGIOperateCallback callback) {
        if (grantedToken != null) {
            callback.onSuccess(grantedToken, 0);
            return;
        }
        Log.d("XGPushManager", "registerPush: no push service in this build");
        callback.onFail(null, -1, "no push service in this build");
    }

    public static void unregisterPush(Context context) {
        Log.d("XGPushManager", "unregisterPush");
    }

    public static long addLocalNotification(Context context, XGLocalMessage message) {
        Log.d("XGPushManager", "addLocalNotification " + message);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(context);
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel("xg_local", "XG", NotificationManager.IMPORTANCE_DEFAULT));
            builder.setChannelId("xg_local");
        }
        Intent open = new Intent().setClassName(context, message.activity);
        builder.setSmallIcon(android.R.drawable.stat_notify_chat).setContentTitle(message.title).setContentText(message.content)
                .setAutoCancel(true).setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE));
        nm.notify(message.hashCode(), builder.build());
        return 0;
    }
}
