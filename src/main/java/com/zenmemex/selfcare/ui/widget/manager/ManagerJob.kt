/*
 * Runs a background job that decides which widget job to launch and updates the placed widgets
 * while it works. schedule() queues it with an action extra. onRunJob injects and attaches the
 * presenter, rebuilds click handlers when the action is UPDATE, hands the action to the presenter,
 * then blocks on a one-count latch. The presenter drives the View methods, which push partial
 * RemoteViews updates to every placed widget. Finally the presenter calls stop(), which releases
 * the latch so the job can return.
 */
package com.zenmemex.selfcare.ui.widget.manager

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.RemoteViews

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.SelfCareApplication
import com.zenmemex.selfcare.ui.splash.SplashActivity
import com.zenmemex.selfcare.ui.widget.WidgetAction
import com.zenmemex.selfcare.ui.widget.WidgetProvider
import com.zenmemex.selfcare.ui.widget.postpaid.WidgetPostpaidJob
import com.zenmemex.selfcare.ui.widget.prepaid.WidgetPrepaidJob
import com.evernote.android.job.Job
import com.evernote.android.job.JobRequest
import com.evernote.android.job.util.support.PersistableBundleCompat

import java.util.concurrent.CountDownLatch

import javax.inject.Inject

/**
 * Class responsible for handling the background job of making the API calls and subsequently
 * opening the widget with prepaid or postpaid functionality
 *
 */

class ManagerJob : Job(), ManagerContract.View {

    /**
     * Injected inside onRunJob rather than at construction, so it must not be touched before that
     * call.
     */
    @Inject
    lateinit var presenter: ManagerPresenter

    /**
     * Created for each run just before the presenter starts; stop() counts it down to end the
     * blocking wait in onRunJob.
     */
    private lateinit var countDownLatch: CountDownLatch

    override fun onRunJob(params: Params): Job.Result {
        (context.applicationContext as SelfCareApplication).applicationComponent.inject(this)
        presenter.attachView(this)

        val extras = params.extras

        // A request without the action extra fails at once, leaving the widgets untouched.
        val widgetAction = extras.getString(WIDGET_ACTION, null)
        return if (widgetAction != null) {
            // Only UPDATE resets the layouts and click handlers; any other action goes straight to
            // the presenter.
            if (widgetAction == WidgetAction.UPDATE) {
                updateWidgetsWithClickIntents()
            }

            // The latch must exist before loadWidget, because for a logged-in user the presenter
            // calls stop() synchronously; swapping these lines would read an uninitialized
            // lateinit property.
            countDownLatch = CountDownLatch(1)
            presenter.loadWidget(widgetAction)
            // Blocks the job until the view is told to stop
            try {
                countDownLatch.await()
            } catch (e: InterruptedException) {
                // An interrupted wait still counts down and reports SUCCESS.
                countDownLatch.countDown()
            }

            Job.Result.SUCCESS
        } else {
            Job.Result.FAILURE
        }
    }

    /**
     * Sets the placed widgets to their initial state, attaching the required click events to the
     * parts of the widget's view and updates said widgets.
     */

    private fun updateWidgetsWithClickIntents() {
        val widgetManager = AppWidgetManager.getInstance(context)
        // The array is empty when no widget is placed, and then the loop does nothing.
        val widgetIds = widgetManager.getAppWidgetIds(ComponentName(context, WidgetProvider::class.java))

        for (widgetId in widgetIds) {
            val toSplash = Intent(context, SplashActivity::class.java)
            // All these PendingIntents share request code 0; the broadcast ones stay distinct
            // because their intents differ in action, which PendingIntent matching compares.
            val launch = PendingIntent.getActivity(context, 0, toSplash, 0)

            val refresh = Intent(context, WidgetProvider::class.java).apply {
                action = WidgetAction.REFRESH
            }
            val reload = PendingIntent.getBroadcast(context, 0, refresh, 0)

            val previous = Intent(context, WidgetProvider::class.java).apply {
                action = WidgetAction.PREVIOUS
            }
            val slider = PendingIntent.getBroadcast(context, 0, previous, 0)

            val next = Intent(context, WidgetProvider::class.java).apply {
                action = WidgetAction.NEXT
            }
            val move = PendingIntent.getBroadcast(context, 0, next, 0)

            // A full update with a fresh layout replaces whatever the widget showed, so content
            // set by earlier partial updates is lost.
            val remoteViews = RemoteViews(context.packageName, R.layout.widget).apply {
                setOnClickPendingIntent(R.id.logo_image_view, launch)
                setOnClickPendingIntent(R.id.refresh_image_button, reload)
                setOnClickPendingIntent(R.id.previous_image_button, slider)
                setOnClickPendingIntent(R.id.next_image_button, move)
            }
            widgetManager.updateAppWidget(widgetId, remoteViews)
        }
    }

    override fun openPostpaidWidget(action: String) {
        WidgetPostpaidJob.schedule(action)
    }

    override fun openPrepaidWidget(action: String) {
        WidgetPrepaidJob.schedule(action)
    }

    /**
     * Uses the received views to partially update the displayed widget. Used to display progress
     * indicator and error messages while loading.
     *
     */

    private fun partiallyUpdateWidgets(remoteViews: RemoteViews) {
        val widgetManager = AppWidgetManager.getInstance(context)
        val widgetIds = widgetManager.getAppWidgetIds(ComponentName(context, WidgetProvider::class.java))

        for (widgetId in widgetIds) {
            // A partial update applies only the actions recorded in the given RemoteViews and
            // leaves the rest of the widget as it is.
            widgetManager.partiallyUpdateAppWidget(widgetId, remoteViews)
        }
    }

    override fun hideContent() {
        val remoteViews = RemoteViews(context.packageName, R.layout.widget)
        remoteViews.setViewVisibility(R.id.widget_content_relative_layout, View.INVISIBLE)
        partiallyUpdateWidgets(remoteViews)
    }

    override fun hideError() {
        val remoteViews = RemoteViews(context.packageName, R.layout.widget)
        remoteViews.setViewVisibility(R.id.error_text_view, View.GONE)
        partiallyUpdateWidgets(remoteViews)
    }

    override fun hideProgressIndicator() {
        val remoteViews = RemoteViews(context.packageName, R.layout.widget)
        remoteViews.setViewVisibility(R.id.progress_bar, View.GONE)
        partiallyUpdateWidgets(remoteViews)
    }

    /**
     * Formats the string resource with the arguments, then writes it to the error view and makes
     * that view visible.
     */
    override fun showMessage(resourceId: Int, vararg arguments: Any) {
        val message = context.getString(resourceId, *arguments)

        val remoteViews = RemoteViews(context.packageName, R.layout.widget).apply {
            setTextViewText(R.id.error_text_view, message)
            setViewVisibility(R.id.error_text_view, View.VISIBLE)
        }
        partiallyUpdateWidgets(remoteViews)
    }

    override fun showProgressIndicator() {
        val remoteViews = RemoteViews(context.packageName, R.layout.widget)
        remoteViews.setViewVisibility(R.id.progress_bar, View.VISIBLE)
        partiallyUpdateWidgets(remoteViews)
    }

    /**
     * Releases the latch so onRunJob can return, then detaches this job from the presenter.
     */
    override fun stop() {
        countDownLatch.countDown()
        presenter.detachView()
    }

    companion object {

        const val TAG = "manager_job"

        private const val WIDGET_ACTION = "com.zenmemex.selfcare.ui.widget.manager.WIDGET_ACTION"

        /**
         * setUpdateCurrent(true) replaces any pending request with the same tag, and startNow()
         * asks for immediate execution; the action travels in the persistable extras that onRunJob
         * reads.
         */
        fun schedule(widgetAction: String) {
            val extras = PersistableBundleCompat().apply {
                putString(WIDGET_ACTION, widgetAction)
            }
            JobRequest.Builder(TAG)
                .addExtras(extras)
                .setUpdateCurrent(true)
                .startNow()
                .build().schedule()
        }
    }
}
