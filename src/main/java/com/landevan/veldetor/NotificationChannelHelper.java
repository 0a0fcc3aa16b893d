/*
 * Static factory returning a new NotificationChannel with the given id, name and importance,
 * otherwise unconfigured and unregistered.
 */
package com.landevan.veldetor;

import android.app.NotificationChannel;

public abstract class NotificationChannelHelper {

    public static NotificationChannel createNotificationChannel(String id, CharSequence name, int importance) {
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        return channel;
    }

}
