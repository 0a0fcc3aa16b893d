/*
 * Maps the job tags used by the widget and manager jobs to new job instances for the JobManager
 * registered in the application; any other tag returns null and gets no job.
 */
package com.zenmemex.selfcare

import com.zenmemex.selfcare.ui.widget.manager.ManagerJob
import com.zenmemex.selfcare.ui.widget.postpaid.WidgetPostpaidJob
import com.zenmemex.selfcare.ui.widget.prepaid.WidgetPrepaidJob
import com.evernote.android.job.Job
import com.evernote.android.job.JobCreator

class SelfCareJobCreator : JobCreator {

    override fun create(tag: String): Job? {
        return when (tag) {
            "widget_postpaid" -> WidgetPostpaidJob()
            "widget_prepaid"  -> WidgetPrepaidJob()
            "manager_job"     -> ManagerJob()
            else              -> null
        }
    }
}
