/*
 * JobScheduler entry point. It reads the job type from the extras and, for the upload job, starts
 * an event upload through the shared Veldetor instance. It returns false because the upload itself
 * runs asynchronously; onStopJob returns true to ask for the job to be rescheduled.
 */
package com.landevan.veldetor;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class AndroidJobService extends android.app.job.JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        // A missing extra reads as 0, which equals JOB_TYPE_UPLOAD_EVENTS, so a job without the
        // extra still uploads.
        int jobType = params.getExtras().getInt(Job.TYPE);
        switch (jobType) {
            case Job.JOB_TYPE_UPLOAD_EVENTS:
                VeldetorPlatformTools veldetor = Veldetor.with(this);
                // This cast assumes Veldetor.with always returns a VeldetorPlatformToolsImpl.
                VeldetorPlatformToolsImpl platformTools = (VeldetorPlatformToolsImpl) veldetor;
                platformTools.uploadEvents();
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
