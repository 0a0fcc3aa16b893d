/*
 * Declares the view and presenter contract for the Cybee service list; the view adds only a way to
 * open one service's fragment.
 */
package com.zenmemex.selfcare.ui.services_cybee.cybee

import android.support.v4.app.Fragment

import com.zenmemex.selfcare.ui.base.services.BaseServicesContract

interface AllCybeeContract {

    interface View : BaseServicesContract.View {

        fun openActivateCybee(fragment: Fragment)
    }

    interface Presenter : BaseServicesContract.Presenter<View>
}
