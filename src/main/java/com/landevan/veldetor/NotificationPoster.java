/*
 * Shows a notification for a Specifications object once its assets have downloaded. display hands
 * the work to AssetDownloader, and its callback builds the notification through InboxProvider and
 * posts it. On Oreo and later, posting first deletes channels that no active notification uses,
 * then creates the channel for the new notification. notify therefore runs only after that channel
 * exists.
 */
package com.landevan.veldetor;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.List;

class NotificationPoster {

    private final NotificationManager notificationManager;
    private final InboxProvider notificationBuilder;
    private final AssetDownloader channelManager;
    private final DeviceInfoProvider settings;
    /**
     * Next notification id, starting at 0 and growing by one with each post, so notifications
     * posted by one instance do not replace each other.
     */
    private int notificationCounter;

    NotificationPoster(Context context, InboxProvider notificationBuilder, AssetDownloader channelManager, DeviceInfoProvider settings) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.notificationBuilder = notificationBuilder;
        this.channelManager = channelManager;
        this.settings = settings;
    }

    // Deletes every channel that no active notification uses.
    private void pruneChannels() {
        List<NotificationChannel> allChannels = notificationManager.getNotificationChannels();
        StatusBarNotification[] notifications = notificationManager.getActiveNotifications();

        // Channel ids of the notifications still shown. Any channel missing from this list is
        // deleted in the loop below, even one this class created earlier whose notification was
        // dismissed.
        List<String> usedIds = new ArrayList<>();
        for (StatusBarNotification sbn : notifications) {
            Notification notification = sbn.getNotification();
            String ID = notification.getChannelId();
            usedIds.add(ID);
        }

        for (NotificationChannel channel : allChannels) {
            String id = channel.getId();
            if (!usedIds.contains(id)) {
                notificationManager.deleteNotificationChannel(id);
            }
        }
    }

    private void postNotification(Specifications spec) {
        showNotification(spec);
    }

    private void showNotification(Specifications spec) {
        Notification notification = notificationBuilder.buildNotification(spec);
        if (settings.isOreoOrLater()) {
            // Pruning runs before the new channel is created, so this notification's channel
            // survives even though no active notification uses it yet.
            pruneChannels();
            NotificationChannel channel = notificationBuilder.buildChannel(spec);
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(notificationCounter++, notification);
    }

    void display(Specifications spec) {
        // Posting waits for the download callback, so a notification is never built before its
        // assets are fetched.
        channelManager.downloadAssets(spec, () -> {
            postNotification(spec);
        });
    }
}
