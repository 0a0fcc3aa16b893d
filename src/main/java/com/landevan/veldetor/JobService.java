package com.landevan.veldetor;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

/**
 * Intent-based runner for jobs. newIntent stores the job type under its own extra key, and
 * onHandleIntent reads it back and starts an event upload for the upload type. It uses a different
 * key from Job.TYPE, so newIntent and onHandleIntent must use the same key.
 */
public class JobService extends IntentService {

    public JobService() {
        super("JobService");
    }

    static Intent newIntent(Context context, @Job.JobType int jobType) {
        Intent intent = new Intent(context, JobService.class);
        intent.putExtra("com.landevan.veldetor.JOB_TYPE", jobType);
        return intent;
    }

    @Override protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        // A missing extra defaults to the upload job, so a bare intent to this service still
        // uploads.
        int jobType = intent.getIntExtra("com.landevan.veldetor.JOB_TYPE", Job.JOB_TYPE_UPLOAD_EVENTS);
        switch (jobType) {
            case Job.JOB_TYPE_UPLOAD_EVENTS:
                VeldetorPlatformTools veldetor = Veldetor.with(this);
                // This cast assumes Veldetor.with always returns a VeldetorPlatformToolsImpl.
                VeldetorPlatformToolsImpl platformTools = (VeldetorPlatformToolsImpl) veldetor;
                platformTools.uploadEvents();
                break;
            default:
                return;
        }
    }
}
