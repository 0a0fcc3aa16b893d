/*
 * Turns a Specifications message into an Android Notification and a matching NotificationChannel.
 * Both use the campaign id as the channel id, and the same id is the request code of the tap and
 * dismiss PendingIntents. Icons, sound and the big picture come from campaign-specific files under
 * the app's external files directory when present, and otherwise from styleConfig overrides, the
 * app's own icon or library resources. Text fields treat the literal string "Unknown" as absent
 * and substitute the body or the app name.
 */
package com.landevan.veldetor;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.io.File;

class InboxProvider {

    private final Context context;
    /**
     * Supplies optional icon and color resource ids, where 0 means unset and selects the fallback.
     */
    private final PreferencesRepository styleConfig;

    InboxProvider(Context context, PreferencesRepository styleConfig) {
        this.context = context;
        this.styleConfig = styleConfig;
    }

    /**
     * The channel id must match the string buildChannel uses, since on Android 8.0 and later a
     * notification posted to a channel that was never created is not shown. On those versions the
     * channel's sound, vibration, lights and importance take precedence over setSound, setVibrate,
     * setLights and setPriority here, which govern older versions.
     */
    Notification buildNotification(Specifications message) {

        PendingIntent contentIntent = createContentIntent(message);
        PendingIntent deleteIntent = createDismissIntent(message);

        // setLights blinks 800 ms on and 800 ms off, and setAutoCancel removes the notification
        // when the user taps it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                context,
                String.valueOf(message.getCampaignId())
        )
                .setSmallIcon(resolveSmallIcon())
                .setLargeIcon(loadLargeIcon(message))
                .setSound(resolveSoundUri(message))
                .setStyle(buildBigPictureStyle(message))
                .setContentTitle(getTitleText(message))
                .setContentText(message.getBody())
                .setContentIntent(contentIntent)
                .setDeleteIntent(deleteIntent)
                .setPriority(resolvePriority(message))
                .setTicker(getContentText(message))
                .setVibrate(buildVibrationPattern(message))
                .setColor(resolveAccentColor())
                .setLights(parseColor(message), 800, 800)
                .setAutoCancel(true);

        Notification notification = builder.build();

        return notification;
    }

    /**
     * Precedence is a non-zero styleConfig small icon, then the app's manifest icon, then the
     * library's own small icon when the package lookup failed.
     */
    private int resolveSmallIcon() {
        ApplicationInfo appInfo = getAppInfo();
        int appIcon = appInfo != null ? appInfo.icon : AppResourceIds.drawable.icon_veldetor_small;
        return styleConfig.getSmallIcon() != 0 ? styleConfig.getSmallIcon() : appIcon;
    }

    private Bitmap loadLargeIcon(Specifications message) {
        int campaignId = message.getCampaignId();
        // The path is the directory, a slash, the campaign id, "_icon" and the message's icon
        // value appended directly, so campaign 42 with icon value "a.png" gives
        // "<dir>/42_icona.png". If getExternalFilesDir returns null, concatenation yields a path
        // starting with "null", the file check fails and the resource branch runs.
        String filePath = context.getExternalFilesDir(null) + "/" + campaignId + "_icon" + message.getIcon();
        File file = new File(filePath);
        if (file.exists()) {
            // decodeFile returns null if the file cannot be decoded, which leaves the notification
            // without a large icon.
            return BitmapFactory.decodeFile(filePath);
        } else {
            ApplicationInfo appInfo = getAppInfo();
            int appIcon = appInfo != null ? appInfo.icon : AppResourceIds.drawable.icon_veldetor_large;
            int icon = styleConfig.getLargeIcon() != 0 ? styleConfig.getLargeIcon() : appIcon;
            return BitmapFactory.decodeResource(context.getResources(), icon);
        }
    }

    private Uri resolveSoundUri(Specifications message) {
        int campaignId = message.getCampaignId();
        // Same naming scheme as loadLargeIcon but with "_sound"; without the file the default
        // notification sound is used.
        String filePath = context.getExternalFilesDir(null) + "/" + campaignId + "_sound" + message.getSound();
        File file = new File(filePath);
        if (file.exists()) {
            return Uri.parse(filePath);
        } else {
            return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
    }

    private int resolveAccentColor() {
        // A non-zero styleConfig color resource wins; otherwise the library's orange is resolved.
        int colorRes = styleConfig.getColor() != 0 ? styleConfig.getColor() : AppResourceIds.color.orange;
        return context.getResources().getColor(colorRes);
    }

    private int resolvePriority(Specifications message) {
        // Only the exact, case-sensitive string "high" maps to PRIORITY_HIGH; every other value
        // gives PRIORITY_DEFAULT.
        return message.getPriority().equals("high") ? NotificationCompat.PRIORITY_HIGH : NotificationCompat.PRIORITY_DEFAULT;
    }

    /**
     * Returns null after logging when the package lookup throws, and callers then fall back to
     * library drawables.
     */
    private ApplicationInfo getAppInfo() {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.Companion.e("NotificationFactory", e);
        }
        return applicationInfo;
    }

    /**
     * "Unknown" marks an absent summary; this text feeds the ticker and both expanded styles, so
     * each of them falls back to the body.
     */
    private String getContentText(Specifications message) {
        if (!message.getSummary().equals("Unknown")) {
            return message.getSummary();
        } else {
            return message.getBody();
        }
    }

    /**
     * An "Unknown" title is replaced with the app_name string resource.
     */
    private String getTitleText(Specifications message) {
        if (!message.getTitle().equals("Unknown")) {
            return message.getTitle();
        } else {
            return context.getString(AppResourceIds.string.app_name);
        }
    }

    /**
     * A "<campaignId>_image<image>" file switches on the big-picture layout with the same title
     * and text as the collapsed view; without it the expanded view shows the full content text.
     */
    private NotificationCompat.Style buildBigPictureStyle(Specifications message) {
        int campaignId = message.getCampaignId();
        String filePath = context.getExternalFilesDir(null) + "/" + campaignId + "_image" + message.getImage();
        File file = new File(filePath);
        if (file.exists()) {
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            bigPictureStyle.setBigContentTitle(getTitleText(message));
            bigPictureStyle.setSummaryText(getContentText(message));
            bigPictureStyle.bigPicture(BitmapFactory.decodeFile(filePath));
            return bigPictureStyle;
        } else {
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(getContentText(message));
            return bigTextStyle;
        }
    }

    private long[] buildVibrationPattern(Specifications message) {
        if (message.isVibrationEnabled()) {
            // Android vibration patterns start with a delay and then alternate on and off
            // durations in ms, so {0, 800, 0} means no delay, 800 ms on, then 0 ms off, while {0}
            // has no on phase.
            return new long[] { 0, 800, 0 };
        } else {
            return new long[] { 0 };
        }
    }

    /**
     * A message color other than "Unknown" wins over the configured one. "#FF8800" parses to
     * 0xFFFF8800 with a full alpha byte, and eight hex digits are read as ARGB.
     */
    private int parseColor(Specifications message) {
        String ledColor = message.getLedColor();
        // Resolved up front but only used when the message carries no color of its own.
        int colorRes = styleConfig.getLedColor() != 0 ? styleConfig.getLedColor() : AppResourceIds.color.orange;
        if (!ledColor.equals("Unknown")) {
            String hex = ledColor.replace("#", "");
            // Long.parseLong is needed because an eight-digit value such as "80FF0000" exceeds
            // Integer.MAX_VALUE and would make Integer.parseInt throw; the int cast keeps the low
            // 32 bits, giving 0x80FF0000.
            int color = (int) Long.parseLong(hex, 16);
            // Only six-digit values get their alpha forced to FF; any other length keeps its
            // parsed bits as they are.
            return hex.length() == 6 ? color | 0xFF000000 : color;
        } else {
            return context.getResources().getColor(colorRes);
        }
    }

    /**
     * CLEAR_TOP finishes any activities above an existing VeldetorActivity in the task.
     */
    private Intent createLaunchIntent(Specifications specifications) {
        Intent intent = new Intent(context, VeldetorActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("specifications", specifications);
        return intent;
    }

    private PendingIntent createContentIntent(Specifications specifications) {
        // PendingIntent matching ignores extras, so with FLAG_CANCEL_CURRENT a second message from
        // the same campaign cancels the earlier PendingIntent and replaces it with one carrying
        // the new extras.
        int requestCode = specifications.getCampaignId();

        Intent[] intents = new Intent[1];
        intents[0] = createLaunchIntent(specifications);
        // Android 12 and later require an explicit mutability flag, and FLAG_MUTABLE does not
        // exist on earlier versions, hence the split.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getActivities(context, requestCode, intents, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
        } else {
            return PendingIntent.getActivities(context, requestCode, intents, PendingIntent.FLAG_CANCEL_CURRENT);
        }
    }

    /**
     * Fired when the user dismisses the notification; it uses the same request code and flag
     * scheme as the content intent but targets a service.
     */
    private PendingIntent createDismissIntent(Specifications specifications) {
        int requestCode = specifications.getCampaignId();
        Intent intent = DismissService.newIntent(context, specifications);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getService(context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
        } else {
            return PendingIntent.getService(context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        }
    }

    /**
     * Builds the channel without registering it, so registering it is left to the caller. Android
     * keeps a channel's sound, vibration and light settings once it has been created under an id,
     * so a later message from the same campaign with different values does not change them. The
     * name is the raw title, so an "Unknown" title appears as is.
     */
    NotificationChannel buildChannel(Specifications message) {
        final AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();

        NotificationChannel channel = NotificationChannelHelper.createNotificationChannel(
                String.valueOf(message.getCampaignId()),
                message.getTitle(),
                NotificationManager.IMPORTANCE_HIGH
        );
        channel.setSound(resolveSoundUri(message), audioAttributes);
        // Vibration is always enabled here; a message with vibration off gets the {0} pattern
        // instead.
        channel.enableVibration(true);
        channel.setVibrationPattern(buildVibrationPattern(message));
        channel.enableLights(true);
        channel.setLightColor(parseColor(message));
        return channel;
    }
}
