/*
 * The presenter receives page-load progress; the view needs only the base network view calls.
 */
package com.zenmemex.selfcare.ui.web

import com.zenmemex.selfcare.ui.base.network.BaseNetworkContract

interface WebContract {

    interface Presenter : BaseNetworkContract.Presenter<View> {

        fun checkProgress(progress: Int)
    }

    interface View : BaseNetworkContract.View
}
