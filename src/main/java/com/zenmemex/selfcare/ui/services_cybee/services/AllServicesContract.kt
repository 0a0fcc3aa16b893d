/*
 * Pairs a presenter from the shared services contract with a view that can also show a service's
 * activation fragment.
 */
package com.zenmemex.selfcare.ui.services_cybee.services

import android.support.v4.app.Fragment
import com.zenmemex.selfcare.ui.base.services.BaseServicesContract

interface AllServicesContract {

    interface Presenter : BaseServicesContract.Presenter<View>

    interface View : BaseServicesContract.View {
        fun openActivateService(fragment: Fragment)
    }
}
