package com.zenmemex.selfcare

import android.appwidget.AppWidgetManager
import android.widget.RemoteViews
import com.evernote.android.job.Job
import com.evernote.android.job.JobManager
import com.evernote.android.job.JobProxy
import com.evernote.android.job.util.JobCat
import com.zenmemex.selfcare.ui.widget.WidgetProvider
import com.zenmemex.selfcare.ui.widget.manager.ManagerJob
import com.zenmemex.selfcare.ui.widget.postpaid.WidgetPostpaidJob
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import stubs.StubServer
import kotlin.concurrent.thread

/** Robolectric's widget manager applies full updates only: partial ones are applied the same way. */
@Implements(AppWidgetManager::class)
class PartialWidgetUpdates : ShadowAppWidgetManager() {
    @Implementation
    protected fun partiallyUpdateAppWidget(appWidgetId: Int, views: RemoteViews) {
        views.reapply(RuntimeEnvironment.getApplication(), getViewFor(appWidgetId))
    }
}

/** L25 the home-screen widget, filled by android-job's jobs. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PartialWidgetUpdates::class])
class WidgetJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        System.setProperty("selfcare.api.url", StubServer.start())
    }

    @After
    fun stopServer() = StubServer.shutdown()

    /**
     * Runs the job last scheduled under [tag] as android-job's platform service does when the
     * system starts it (Robolectric's job scheduler only records it), off the main thread.
     */
    private fun runScheduled(tag: String) {
        val jobId = JobManager.instance().getAllJobRequestsForTag(tag).maxOf { it.jobId }
        var result: Job.Result? = null
        thread {
            val common = JobProxy.Common(app, JobCat(tag), jobId)
            result = common.executeJobRequest(common.getPendingRequest(true, true)!!, null)
        }
        check(waitUntil(20_000) { result != null })
    }

    @Test
    fun `L25 a placed widget is filled with the signed-in postpaid line's usage`() {
        openHome()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(WidgetProvider::class.java, R.layout.widget)
        runScheduled(ManagerJob.TAG)
        runScheduled(WidgetPostpaidJob.TAG)
        assertTrue(waitUntil { "99100001" in texts(widgets.getViewFor(id)) })
    }
}
