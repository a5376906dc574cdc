/*
 * Posts a system notification from a NotiFication: it builds an Intent to the notice's activity
 * class carrying the notice itself, wraps it in a PendingIntent, and builds the notification with
 * the platform or compat builder depending on API level. Any exception along the way is printed
 * and swallowed, so a bad notice never reaches the caller.
 */
package com.cs.push.notifiy;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class NotificationSender {

    private Context context;

    public NotificationSender(Context context) {
        this.context = context;
    }


    public void show(NotiFication notice) {

        try {
            // 获取系统消息管理器
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            int resId = notice.getIcon();
            int labelRes = context.getApplicationInfo().labelRes;
            String appName = context.getString(labelRes);
            Intent intent = new Intent(context, notice.getIntent());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("mark", notice.getMark());
            intent.putExtra("nofication", notice);
            // The request code comes from getValues; with FLAG_UPDATE_CURRENT a later notice with
            // the same value reuses this PendingIntent and replaces its extras. FLAG_IMMUTABLE is
            // added only on API 23 and up, where the flag exists.
            PendingIntent contentIntent = PendingIntent.getActivity(context,
                    notice.getValues(), intent, PendingIntent.FLAG_UPDATE_CURRENT
                            | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));
            Notification notification = null;
            String packageName = context.getPackageName();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channel id and name are both the package name; creating a channel that already
                // exists does not duplicate it, so repeating this on every show keeps one channel.
                NotificationChannel channel = new NotificationChannel(packageName,
                        packageName, NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(channel);
                notification = new Notification.Builder(context, packageName)
                        .setAutoCancel(true).setOngoing(false)
                        .setContentTitle(notice.getTitle())
                        .setContentText(notice.getContent()).setContentIntent(contentIntent)
                        .setSmallIcon(resId).setWhen(System.currentTimeMillis()).build();
            } else {
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, packageName)
                        .setAutoCancel(true)
                        .setContentTitle(notice.getTitle())
                        .setContentText(notice.getContent()).setContentIntent(contentIntent)
                        .setSmallIcon(resId)
                        .setChannelId(packageName)
                        .setWhen(System.currentTimeMillis()).setOngoing(false);
                notification = builder.getNotification();
            }

            if (notification != null) {
                // Replaces the builder's defaults with sound only and forces auto-cancel on both
                // branches.
                notification.defaults = Notification.DEFAULT_SOUND;
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                // The id equals getValues, so posting two notices with the same value replaces the
                // first instead of stacking.
                notificationManager.notify(notice.getValues(), notification);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
