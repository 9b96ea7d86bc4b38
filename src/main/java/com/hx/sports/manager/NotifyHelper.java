/*
 * Posts one notification through the system NotificationManager. On API 26 and up it first
 * registers a channel, and the notification is built against that channel so newer systems display
 * it.
 */
package com.hx.sports.manager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * A system notification for a new customer-service message; tapping it returns to the screen
 * that raised it.
 */
public class NotifyHelper {
    private static final String CHANNEL_ID = "service_message";
    /**
     * A fixed id means each new message replaces the previous notification instead of stacking.
     */
    private static final int NOTIFICATION_ID = 1001;

    /** content null shows a default text. */
    public static void showNotification(Context context, String content) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return;
        }
        // Creating a channel whose id already exists does not fail, so repeated calls are
        // harmless.
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "客服消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Targets the caller's own class, so context must be an Activity for a tap to reopen it;
        // SINGLE_TOP reuses it when it is already on top.
        Intent intent = new Intent(context, context.getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_UPDATE_CURRENT refreshes an existing matching pending intent instead of keeping its
        // old extras.
        PendingIntent pi = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle("客服消息")
                .setContentText(content == null ? "您有一条新的客服消息" : content)
                .setContentIntent(pi)
                .setAutoCancel(true);
        nm.notify(NOTIFICATION_ID, builder.build());
    }
}
