/*
 * Schedules a wakeup alarm that starts JobService for a given index, acting as the PairCallback
 * that receives each id and index pair.
 */
package com.landevan.veldetor;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

class AlarmScheduler implements PairCallback {

    private final Context context;
    private final AlarmManager alarmManager;
    private static final long triggerTime = System.currentTimeMillis() + 10_000;

    AlarmScheduler(Context context) {
        this.context = context;
        this.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    @Override
    public void onPair(int id, int index) {
        // id is the PendingIntent request code, which keeps pending intents for different ids
        // apart.
        Intent intent = JobService.newIntent(context, index);
        PendingIntent pendingIntent;
        // Android 12 and later require an explicit mutability flag on every PendingIntent, while
        // older releases accept 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getService(context, id, intent, PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getService(context, id, intent, 0);
        }
        // RTC_WAKEUP wakes the device at the wall-clock time held in triggerTime.
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
    }
}
