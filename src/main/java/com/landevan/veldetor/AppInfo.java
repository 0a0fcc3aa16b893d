/*
 * Wraps a Context to answer app-level questions: whether notifications are enabled, the app's
 * versionName (null if the package cannot be found), and a fixed library version string.
 */
package com.landevan.veldetor;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationManagerCompat;

class AppInfo {

    private final Context context;

    AppInfo(Context context) {
        this.context = context;
    }

    boolean areNotificationsEnabled() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    String getAppVersion() {
        try {
            return context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    String getLibraryVersion() {
        return "4.9.41";
    }
}
