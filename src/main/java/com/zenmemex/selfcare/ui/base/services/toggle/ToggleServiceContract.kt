/*
 * Pairs a service toggle screen with its presenter: the presenter loads a service by id and
 * switches it on or off, and the view shows its details and the response text, then closes.
 */
package com.zenmemex.selfcare.ui.base.services.toggle

import com.zenmemex.selfcare.ui.base.network.BaseNetworkContract

interface ToggleServiceContract {

    interface View : BaseNetworkContract.View {
        fun showServiceName(name: String)
        fun showServiceDescription(description : String)
        fun showServicePrice(price: String)
        fun showFreeService()
        fun showServiceResponse(response: String)
        fun finish()
    }

    interface Presenter<V : View> : BaseNetworkContract.Presenter<V> {
        fun loadService(serviceId: Int)

        /**
         * The three optional parameters default to null for callers, so they can be left out.
         */
        fun activateService(serviceId: Int, parameter1: String? = null, parameter2: String? = null, parameter3: String? = null)
        fun deactivateService(serviceId: Int, parameter1: String? = null, parameter2: String? = null, parameter3: String? = null)
    }

}
