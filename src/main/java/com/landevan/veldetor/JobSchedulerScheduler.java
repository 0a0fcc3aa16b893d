/*
 * Schedules a one-off job for AndroidJobService through the platform JobScheduler each time onPair
 * is called. The job carries its type in its extras, and it may run on any network.
 */
package com.landevan.veldetor;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.PersistableBundle;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class JobSchedulerScheduler implements PairCallback {
    private final Context context;
    private final JobScheduler jobScheduler;

    JobSchedulerScheduler(Context context) {
        this.context = context;
        this.jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onPair(int jobId, int type) {
        ComponentName jobService = new ComponentName(context, AndroidJobService.class);

        PersistableBundle extras = new PersistableBundle();
        // The type travels in the job extras under the key "job_type".
        extras.putInt("job_type", type);

        // Minimum latency and override deadline are both 10000 ms. The job therefore becomes
        // eligible about ten seconds after scheduling, and at the deadline the system runs it even
        // if the network constraint is unmet.
        JobInfo jobInfo = new JobInfo.Builder(jobId, jobService)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setMinimumLatency(10000)
                .setOverrideDeadline(10000)
                .setExtras(extras)
                .build();

        // Scheduling with an id that is already pending replaces that job, so repeated calls with
        // the same jobId keep only the latest type.
        jobScheduler.schedule(jobInfo);
    }
}
