/*
 * Schedules the widget's manager job for system updates and for the widget's own refresh, previous
 * and next broadcasts. The appWidgetIds are not passed on, so one job serves every instance.
 */
package com.zenmemex.selfcare.ui.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent

import com.zenmemex.selfcare.ui.widget.manager.ManagerJob

/**
 * The home-screen widget: every update and every button of it (refresh, previous, next) runs the
 * manager job with the matching action, which signs in if needed and fills the widget.
 */
class WidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        ManagerJob.schedule(WidgetAction.UPDATE)
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (val action = intent.action) {
            // Other broadcasts go to the base class, which dispatches the standard widget ones,
            // such as update, to onUpdate.
            WidgetAction.REFRESH, WidgetAction.PREVIOUS, WidgetAction.NEXT -> ManagerJob.schedule(action)
            else -> super.onReceive(context, intent)
        }
    }
}
