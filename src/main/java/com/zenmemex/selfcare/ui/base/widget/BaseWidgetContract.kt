package com.zenmemex.selfcare.ui.base.widget

import com.zenmemex.selfcare.data.objects.Product
import com.zenmemex.selfcare.ui.base.network.BaseNetworkContract

/**
 * Contract to allow communication of the Presenter and the View of a widget
 */
interface BaseWidgetContract {

    /**
     * Implemented by a background job that draws on the home-screen widget, not by an on-screen
     * view, so each call turns into a widget update.
     */
    interface View : BaseNetworkContract.View {

        /**
         * Show the arrow to allow next product usage insight page
         */
        fun showRightArrow()

        /**
         * Hide the arrow to allow next product usage insight page
         */
        fun hideRightArrow()

        /**
         * Show the arrow to allow previous product usage insight page
         */
        fun showLeftArrow()

        /**
         * Hide the arrow to allow previous product usage insight page
         */
        fun hideLeftArrow()

        /**
         * Override this method to handle the event of the user pressing the 'update' button
         */
        fun onUpdate()

        /**
         * Override this method to handle the event of the user pressing the 'refresh' button
         */
        fun onRefresh()

        /**
         * Override this method to handle the event of the user pressing the 'previous' button
         */
        fun onPrevious()

        /**
         * Override this method to handle the event of the user pressing the 'next' button
         */
        fun onNext()

        /**
         * Override this method to update the user interface to show the user the product's usage indicators (text or bar or pie chart)
         *
         * @param product the object that contains the product usage
         * @param mobileNumber the mobile number that holds the product
         * @param lastRefresh timestamp of last time the mobile number was refreshed
         */
        fun showBrareTia(product: Product, mobileNumber: String, lastRefresh: String)

        /**
         * Hide the panel that contains the product's usage indicators (text or bar or pie chart)
         */
        fun hideContent()

        fun hideError()

        /**
         * Show the panel that contains the product's usage indicators (text or bar or pie chart)
         */
        fun showContent()

        /**
         * Override this method to allow the app to know that it should stop its process
         */
        fun stop()

        /**
         * Override this method to allow removing previously shown product usage views
         */
        fun removePreviousPackets()
    }

    /**
     * Presenter for the widget
     */
    interface Presenter<V : View> : BaseNetworkContract.Presenter<V> {

        /**
         * Load the usage data to show in the widget
         */
        fun loadUsageData()

        /**
         * Handles user interaction on buttons in the widget
         *
         * @param action the action triggered by the user
         */
        fun handleUserAction(action: String)
    }
}
