/*
 * Defines the two sides of the services screen. The presenter loads data and reacts to item taps,
 * and the view only shows, hides or navigates when the presenter tells it to.
 */
package com.zenmemex.selfcare.ui.services_cybee

import com.zenmemex.selfcare.data.objects.services.categorized.CategoryService
import com.zenmemex.selfcare.ui.base.network.BaseNetworkContract

interface ServicesContract {
    interface Presenter : BaseNetworkContract.Presenter<View> {
        /**
         * The parameters are nullable as they come from a list item, while the view's
         * openDeactivateService takes them non-null.
         */
        fun loadService(serviceId: Int, parameter1: String?, parameter2: String?, parameter3: String?)
        fun loadServices(forceUpdate: Boolean)
    }

    interface View : BaseNetworkContract.View {
        fun hideEmptyCybee()
        fun hideEmptyServices()
        fun openDeactivateService(serviceId: Int, parameter1: String, parameter2: String, parameter3: String)
        fun showCybee(serviceList: List<CategoryService>)
        fun showEmptyCybee()
        fun showEmptyServices()
        fun showLayout()
        fun showServices(serviceList: List<CategoryService>)
    }
}
