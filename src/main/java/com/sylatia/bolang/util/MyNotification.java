package com.sylatia.bolang.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.sylatia.bolang.R;

/**
 * Timer notifications: a lamp's reply that a timer ran is shown to the user.
 */
public class MyNotification {
    /**
     * From Android O, notify needs this channel to exist, which sendNotification creates first.
     */
    private static final String CHANNEL_ID = "timer";
    // Each notification gets its own id, so several timers stay listed side by side.
    private static int notificationId = 0;

    public static void sendNotification(Context context, String msg) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This runs on every send. Creating a channel whose id already exists does not add a
            // second one.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.timer), NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.notifi_icon)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(msg)
                .setAutoCancel(true);
        // The pre-increment makes the first id 1. The counter is static and starts again with each
        // process, so later ids can replace notifications still showing from before.
        manager.notify(++notificationId, builder.build());
    }

    /**
     * When the app's notifications are off, opens the app's settings page so the user can turn
     * them on for the timer being set.
     */
    public static void checkNotify(Context context) {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets a non-Activity context, such as the application, start the settings
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
