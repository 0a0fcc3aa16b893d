/*
 * Renders postpaid usage products into the home screen widget and schedules the background job
 * that refreshes it. The presenter zips account and usage info, clears earlier packets on success,
 * then calls showBrareTia once per combined product. This leaves the view flipper with one child
 * per product. Each call builds a product layout and fills it from the Product plus the shared
 * mobile number and refresh time. It then nests that layout in the widget layout and hands it to
 * partiallyUpdateWidgets. setupPresenter injects dependencies through the application component.
 */
package com.zenmemex.selfcare.ui.widget.postpaid

import android.widget.RemoteViews
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.SelfCareApplication
import com.zenmemex.selfcare.data.objects.Product
import com.zenmemex.selfcare.ui.base.widget.BaseWidgetJob
import com.evernote.android.job.JobRequest
import com.evernote.android.job.util.support.PersistableBundleCompat

class WidgetPostpaidJob : BaseWidgetJob<WidgetContract.View, WidgetPresenter>(), WidgetContract.View {

    override fun setupPresenter() {
        (context.applicationContext as SelfCareApplication).applicationComponent.inject(this)
    }

    override fun showBrareTia(product: Product, mobileNumber: String, lastRefresh: String) {
        val brareTia = RemoteViews(
                context.packageName,
                R.layout.widget_product_postpaid
        )

        // The progress bar has a maximum of 100, so percent works as a 0 to 100 fill; a percent of
        // 40 fills 40 of 100, and a null percent throws instead of drawing an empty bar.
        brareTia.setImageViewResource(R.id.image_view, product.imageId)
        brareTia.setTextViewText(R.id.product_name_text_view, product.name)
        // The percent is expected to be present for postpaid products.
        brareTia.setProgressBar(R.id.usage_progress_bar, 100, product.percent!!, false)
        val unitOfMeasure = context.getString(product.unitOfMeasureId)
        // Show used data, and unit
        brareTia.setTextViewText(
                R.id.used_text_view,
                context.getString(R.string.format_data_unit, product.usedData, unitOfMeasure)
        )
        // Show total data
        brareTia.setTextViewText(
                R.id.total_text_view, context.getString(R.string.format_used_from_unit, product.totalData)
        )
        // Show last update section.
        brareTia.setTextViewText(
                R.id.last_update_text_view,
                if (product.lastUpdate != null) context.getString(
                        R.string.format_last_update,
                        product.lastUpdate
                ) else ""
        )
        // Show mobile number, and last refresh
        brareTia.setTextViewText(R.id.mobile_number_text_view, mobileNumber)
        brareTia.setTextViewText(R.id.last_refresh_text_view, lastRefresh)

        // The product page is added as a child of view_flipper inside a fresh widget layout, so
        // each call adds one flipper page rather than replacing the others.
        val views = RemoteViews(context.packageName, R.layout.widget)
        views.addView(R.id.view_flipper, brareTia)
        partiallyUpdateWidgets(views)
    }

    companion object {

        const val TAG = "widget_postpaid"

        /**
         * Queues an immediate job under TAG, carrying the widget action as an extra;
         * setUpdateCurrent makes a new request replace any pending one with the same tag.
         */
        fun schedule(widgetAction: String) {
            val extras = PersistableBundleCompat()
            extras.putString("com.zenmemex.selfcare.ui.widget.manager.WIDGET_ACTION", widgetAction)
            JobRequest.Builder(TAG)
                    .addExtras(extras)
                    .setUpdateCurrent(true)
                    .startNow()
                    .build()
                    .schedule()
        }
    }
}
