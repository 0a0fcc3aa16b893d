/*
 * Contract for categorized-service screens: the view renders a CategoryService list, and the
 * presenter loads that list, optionally forcing refresh, or loads one service by id.
 */
package com.zenmemex.selfcare.ui.base.services

import com.zenmemex.selfcare.data.objects.services.categorized.CategoryService
import com.zenmemex.selfcare.ui.base.network.BaseNetworkContract

interface BaseServicesContract {

    interface View : BaseNetworkContract.View {

        fun showServices(serviceList: List<CategoryService>)

    }

    interface Presenter<V : View> : BaseNetworkContract.Presenter<V> {

        fun loadServices(forceUpdate: Boolean)

        fun loadService(serviceId: Int)

    }
}
