/*
 * Names the view and presenter types, adding nothing to the base network contract.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager

import com.zenmemex.selfcare.ui.base.network.BaseNetworkContract

interface TopUpManagerContract {

    interface View : BaseNetworkContract.View

    interface Presenter : BaseNetworkContract.Presenter<View>
}
