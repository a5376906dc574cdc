/*
 * Builds and updates a download-progress notification from a RemoteViews layout. showNotification
 * must run first. It creates the views, the notification and the NotificationManager reference
 * that updateProgress and cancelNotification reuse, all under the id from the Notify object.
 * updateProgress changes the shared RemoteViews and posts the same notification again.
 */
package com.cs.upgradeapp;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.cs.upgradeapp.entity.Notify;

import java.text.DecimalFormat;

/**
 * 用于版本更新提醒
 */
public class UpgradeNotifier {

    private Notification        notification;
    private Notify              notify;
    private NotificationManager notificationManager;
    private RemoteViews         remoteViews;
    private Context             context;
    /**
     * The same string serves as both id and name of the channel created on API 26 and above.
     */
    private String              channelId   = "sampleco";
    private String              channelName = "sampleco";

    public UpgradeNotifier(Context context) {
        this.context = context;
    }

    public void showNotification(Notify notify) {
        this.notify = notify;

        remoteViews = new RemoteViews(this.context.getPackageName(), LayoutIds.layout_upgrade_notifi);
        // An empty or null title falls back to the notify_title string resource.
        if (TextUtils.isEmpty(notify.getTitle())) {
            remoteViews.setTextViewText(ViewIds.textView, context.getString(StringIds.notify_title));
        } else {
            remoteViews.setTextViewText(ViewIds.textView, notify.getTitle());
        }
        // An icon of 0 means none was set, so the layout's own image is kept.
        if (notify.getIcon() != 0) {
            remoteViews.setImageViewResource(ViewIds.icon, notify.getIcon());
        }
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Low importance; creating a channel whose id already exists is allowed, so repeated
            // calls are harmless.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
            Notification.Builder builder = new Notification.Builder(context, channelId);
            notification = builder.setContent(remoteViews).setChannelId(channelId)
                    .setSmallIcon(notify.getSmallIcon()).build();
        } else {
            // Below API 26 the compat builder is used, and the channel id has no effect on those
            // versions.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
            notification = builder.setContent(remoteViews).setAutoCancel(true).setOngoing(true)
                    .setSmallIcon(notify.getSmallIcon()).setOngoing(true)
                    .setChannelId(channelId).build();
        }
        notificationManager.notify(this.notify.getId(), notification);
    }

    public void updateProgress(int progress, int total) {
        // Draws a determinate bar with max total. The size label shows only the total in megabytes
        // with at most two decimals; for example, 3670016 bytes shows as 3.5.
        remoteViews.setProgressBar(ViewIds.progressBar, total, progress, false);
        DecimalFormat df = new DecimalFormat("#.##");
        remoteViews.setTextViewText(ViewIds.textSize, "" + df.format(bytesToMegabytes(total)));
        notificationManager.notify(notify.getId(), notification);
    }

    public double bytesToMegabytes(long size) {
        // Divides by 1024 twice, so 1048576 gives 1.0.
        return size * 1.0 / 1024 / 1024;
    }

    public void cancelNotification() {
        notificationManager.cancel(notify.getId());
    }
}
