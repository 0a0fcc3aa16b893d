/*
 * Renders the prepaid widget's balance and product pages and schedules the background job that
 * refreshes it. Each show method builds its own page layout and fills it from its arguments. It
 * then nests the page as a child of view_flipper in a fresh widget layout and passes that to
 * partiallyUpdateWidgets, so each call adds one flipper page. showBalance uses the balance layout.
 * showPocketMoney and showBrareTia fill the prepaid product layout the same way, showing the
 * amount left and the expiry date rather than usage against a total. schedule queues the job under
 * this file's own tag.
 */
package com.zenmemex.selfcare.ui.widget.prepaid

import android.widget.RemoteViews
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.SelfCareApplication
import com.zenmemex.selfcare.data.objects.Product
import com.zenmemex.selfcare.ui.base.widget.BaseWidgetJob
import com.evernote.android.job.JobRequest
import com.evernote.android.job.util.support.PersistableBundleCompat

class WidgetPrepaidJob : BaseWidgetJob<WidgetContract.View, WidgetPresenter>(), WidgetContract.View {

    override fun setupPresenter() {
        (context.applicationContext as SelfCareApplication).applicationComponent.inject(this)
    }

    /**
     * The balance arrives as a preformatted string and is only wrapped by format_balance; the
     * expiry date is wrapped by format_expires.
     */
    override fun showBalance(balance: String, expiryDate: String, mobileNumber: String, lastRefresh: String) {
        val balanceText = context.getString(R.string.format_balance, balance)

        val balanceView = RemoteViews(
            context.packageName,
            R.layout.widget_balance
        )
        balanceView.setTextViewText(R.id.balance_text_view, balanceText)
        balanceView.setTextViewText(
            R.id.balance_expire_text_view,
            context.getString(R.string.format_expires, expiryDate)
        )
        balanceView.setTextViewText(R.id.balance_mobile_number_text_view, mobileNumber)
        balanceView.setTextViewText(R.id.balance_last_refresh_text_view, lastRefresh)

        // The page is added to the flipper rather than replacing its contents, so nothing here
        // clears pages from earlier calls.
        val views = RemoteViews(context.packageName, R.layout.widget)
        views.addView(R.id.view_flipper, balanceView)
        partiallyUpdateWidgets(views)
    }

    /**
     * A null expiryDate leaves the last update text empty instead of showing a formatted expiry.
     */
    override fun showPocketMoney(product: Product, mobileNumber: String, lastRefresh: String) {
        val brareTia = RemoteViews(
            context.packageName,
            R.layout.widget_product_prepaid
        )

        brareTia.setImageViewResource(R.id.image_view, product.imageId)
        // The unit resource is resolved first because format_data_unit_left takes the active
        // balance and the unit text as its two arguments.
        val unitOfMeasure = context.getString(product.unitOfMeasureId)
        // Show data left, activeBalance, and unit
        brareTia.setTextViewText(
            R.id.used_text_view,
            context.getString(R.string.format_data_unit_left, product.activeBalance, unitOfMeasure)
        )
        // Show expiry date in the last update section.
        brareTia.setTextViewText(
            R.id.last_update_text_view,
            if (product.expiryDate != null) context.getString(R.string.format_expires, product.expiryDate) else ""
        )
        // Show mobile number, and last refresh
        brareTia.setTextViewText(R.id.mobile_number_text_view, mobileNumber)
        brareTia.setTextViewText(R.id.last_refresh_text_view, lastRefresh)

        val views = RemoteViews(context.packageName, R.layout.widget)
        views.addView(R.id.view_flipper, brareTia)
        partiallyUpdateWidgets(views)
    }

    /**
     * Builds exactly the same page as showPocketMoney, from the same layout and fields, so a
     * layout or field change must be made in both to keep the pages alike.
     */
    override fun showBrareTia(product: Product, mobileNumber: String, lastRefresh: String) {
        val brareTia = RemoteViews(
            context.packageName,
            R.layout.widget_product_prepaid
        )

        brareTia.setImageViewResource(R.id.image_view, product.imageId)
        val unitOfMeasure = context.getString(product.unitOfMeasureId)
        // Show data left, activeBalance, and unit
        brareTia.setTextViewText(
            R.id.used_text_view,
            context.getString(R.string.format_data_unit_left, product.activeBalance, unitOfMeasure)
        )
        // Show expiry date in the last update section.
        brareTia.setTextViewText(
            R.id.last_update_text_view,
            if (product.expiryDate != null) context.getString(R.string.format_expires, product.expiryDate) else ""
        )
        // Show mobile number, and last refresh
        brareTia.setTextViewText(R.id.mobile_number_text_view, mobileNumber)
        brareTia.setTextViewText(R.id.last_refresh_text_view, lastRefresh)

        val views = RemoteViews(context.packageName, R.layout.widget)
        views.addView(R.id.view_flipper, brareTia)
        partiallyUpdateWidgets(views)
    }

    companion object {

        const val TAG = "widget_prepaid"

        /**
         * Works the same way as the postpaid schedule but under widget_prepaid, so each job
         * replaces only its own pending requests, not the other's.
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
