package com.landevan.veldetor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Job constants: the extras key for the job type, the upload-events code 0, and a marker
 * annotation kept only in source.
 */
interface Job {

    String TYPE = "job_type";
    int JOB_TYPE_UPLOAD_EVENTS = 0;

    @Retention(RetentionPolicy.SOURCE) @interface JobType {
    }
}
