/*
 * Runs a widget button action as a background job, with the job acting as its own view. onRunJob
 * sets up and attaches the presenter, passes it the action from the job extras, and then blocks on
 * a one-count latch until stop() releases it. The presenter calls back into the view methods
 * below. Each one builds a fresh RemoteViews on the widget layout with a single change and pushes
 * it as a partial update to every placed widget.
 */
package com.zenmemex.selfcare.ui.base.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.support.annotation.StringRes
import android.view.View
import android.widget.RemoteViews

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.ui.widget.WidgetProvider
import com.evernote.android.job.Job

import java.util.concurrent.CountDownLatch

import javax.inject.Inject

/**
 * Class that will run the job for background widget refresh
 */
abstract class BaseWidgetJob<V : BaseWidgetContract.View, P : BaseWidgetContract.Presenter<V>> : Job(), BaseWidgetContract.View {

    @Inject
    lateinit var presenter: P

    /**
     * Holds a new latch for each run that carries an action, and stop() counts it down. Until the
     * first action it is null, so an earlier stop() only detaches the presenter.
     */
    private var actionLatch: CountDownLatch? = null

    /**
     * Returns FAILURE without calling the presenter when no action extra is present. Otherwise it
     * returns SUCCESS once stop() has released the latch.
     */
    override fun onRunJob(params: Params): Result {
        // Must run before the presenter is touched, because the lateinit injected field would
        // otherwise throw when it is read.
        setupPresenter()
        @Suppress("UNCHECKED_CAST")
        presenter.attachView(this as V)
        val extras = params.extras
        val string = extras.getString(EXTRA_WIDGET_ACTION, null)
        string?.let {
            // The latch is created before the action is handed over. That way a stop() made
            // synchronously inside handleUserAction already finds it, and the await below returns
            // at once.
            actionLatch = CountDownLatch(1)
            presenter.handleUserAction(it)
            try {
                // Keeps the job thread from returning while the presenter's work is still posting
                // widget updates.
                actionLatch?.await()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }

            // This return leaves onRunJob itself, since let is inline.
            return Result.SUCCESS
        }

        return Result.FAILURE
    }

    /**
     * Update and refresh behave the same way: both reload usage data through the presenter.
     */
    override fun onUpdate() {
        presenter.loadUsageData()
    }

    override fun onRefresh() {
        presenter.loadUsageData()
    }

    /**
     * Used for injection and other presenter setup
     */
    protected abstract fun setupPresenter()

    override fun onPrevious() {
        // The RemoteViews records only this page flip, so the partial update keeps the rest of the
        // widget as it is.
        val remoteViews = RemoteViews(context.packageName, R.layout.widget)
        remoteViews.showPrevious(R.id.view_flipper)

        // Flipping pages, like the visibility and content changes below, goes
        // through a partial update.
        partiallyUpdateWidgets(remoteViews)
    }

    override fun onNext() {
        val remoteViews = RemoteViews(context.packageName, R.layout.widget)
        remoteViews.showNext(R.id.view_flipper)

        partiallyUpdateWidgets(remoteViews)
    }

    override fun showRightArrow() {
        val remoteViews = RemoteViews(context.packageName, R.layout.widget)
        remoteViews.setViewVisibility(R.id.next_image_button, View.VISIBLE)

        partiallyUpdateWidgets(remoteViews)
    }

    override fun hideRightArrow() {
        val remoteViews = RemoteViews(context.packageName, R.layout.widget)
        // INVISIBLE keeps the arrow's space, so the surrounding layout does not shift when it
        // hides.
        remoteViews.setViewVisibility(R.id.next_image_button, View.INVISIBLE)

        partiallyUpdateWidgets(remoteViews)
    }

    override fun showLeftArrow() {
        val remoteViews = RemoteViews(context.packageName, R.layout.widget)
        remoteViews.setViewVisibility(R.id.previous_image_button, View.VISIBLE)

        partiallyUpdateWidgets(remoteViews)
    }

    override fun hideLeftArrow() {
        val remoteViews = RemoteViews(context.packageName, R.layout.widget)
        remoteViews.setViewVisibility(R.id.previous_image_button, View.INVISIBLE)

        partiallyUpdateWidgets(remoteViews)
    }

    override fun stop() {
        // The view is detached before the latch is released, so by the time onRunJob resumes, the
        // presenter no longer holds this job.
        presenter.detachView()

        actionLatch?.countDown()
    }

    override fun removePreviousPackets() {
        val remoteViews = RemoteViews(context.packageName, R.layout.widget)
        // Clears every page from the flipper, so new product pages start from empty.
        remoteViews.removeAllViews(R.id.view_flipper)

        partiallyUpdateWidgets(remoteViews)
    }

    override fun showProgressIndicator() {
        val remoteViews = RemoteViews(context.packageName, R.layout.widget)
        remoteViews.setViewVisibility(R.id.progress_bar, View.VISIBLE)

        partiallyUpdateWidgets(remoteViews)
    }

    override fun hideProgressIndicator() {
        val remoteViews = RemoteViews(context.packageName, R.layout.widget)
        // GONE releases the bar's space, unlike the arrows, which stay INVISIBLE.
        remoteViews.setViewVisibility(R.id.progress_bar, View.GONE)

        partiallyUpdateWidgets(remoteViews)
    }

    override fun showMessage(@StringRes resourceId: Int, vararg arguments: Any) {
        val string = context.getString(resourceId)
        val remoteViews = RemoteViews(context.packageName, R.layout.widget)
        // Only the resource string is shown. The text and its visibility are set in one update.
        remoteViews.setTextViewText(R.id.error_text_view, string)
        remoteViews.setViewVisibility(R.id.error_text_view, View.VISIBLE)

        partiallyUpdateWidgets(remoteViews)
    }

    override fun hideError() {
        val remoteViews = RemoteViews(context.packageName, R.layout.widget)
        remoteViews.setViewVisibility(R.id.error_text_view, View.GONE)

        partiallyUpdateWidgets(remoteViews)
    }

    override fun hideContent() {
        val remoteViews = RemoteViews(context.packageName, R.layout.widget)
        remoteViews.setViewVisibility(R.id.widget_content_relative_layout, View.INVISIBLE)

        partiallyUpdateWidgets(remoteViews)
    }

    override fun showContent() {
        val remoteViews = RemoteViews(context.packageName, R.layout.widget)
        remoteViews.setViewVisibility(R.id.widget_content_relative_layout, View.VISIBLE)

        partiallyUpdateWidgets(remoteViews)
    }

    /**
     * Change two arrows or newly added layouts in {@link RemoteViews} and partially update the changes to the widget
     */
    protected fun partiallyUpdateWidgets(remoteViews: RemoteViews) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // Targets every instance of WidgetProvider. With no widgets placed, the loop does nothing.
        val ids = appWidgetManager.getAppWidgetIds(ComponentName(context, WidgetProvider::class.java))
        for (id in ids) {
            // A partial update applies only the recorded actions on top of each widget's current
            // views.
            appWidgetManager.partiallyUpdateAppWidget(id, remoteViews)
        }
    }

    /**
     * Fully update the widgets with the given {@link RemoteViews}
     */
    private fun updateWidgets(remoteViews: RemoteViews) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val ids = appWidgetManager.getAppWidgetIds(ComponentName(context, WidgetProvider::class.java))
        for (id in ids) {
            // updateAppWidget replaces each widget's whole view tree with this RemoteViews.
            appWidgetManager.updateAppWidget(id, remoteViews)
        }
    }

    companion object {

        /**
         * The extra used to identify which action a user wants to make when clicking a button in the widget
         */
        const val EXTRA_WIDGET_ACTION = "com.zenmemex.selfcare.ui.widget.manager.WIDGET_ACTION"
    }
}
