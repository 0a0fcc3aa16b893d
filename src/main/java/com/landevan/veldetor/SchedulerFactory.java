/*
 * Picks the background scheduler: JobSchedulerScheduler when DeviceInfoProvider reports
 * JobScheduler support, AlarmScheduler otherwise. Either one is returned as a PairCallback.
 */
package com.landevan.veldetor;

import android.content.Context;

class SchedulerFactory {
    private final Context context;
    private final DeviceInfoProvider deviceInfo;

    SchedulerFactory(Context context, DeviceInfoProvider deviceInfo) {
        this.context = context;
        this.deviceInfo = deviceInfo;
    }

    PairCallback createScheduler() {
        if (deviceInfo.supportsJobScheduler()) {
            return new JobSchedulerScheduler(context);
        }
        return new AlarmScheduler(context);
    }
}
