package com.zenmemex.selfcare.ui.base.network

import android.support.annotation.StringRes

import com.zenmemex.selfcare.ui.base.BaseContract

interface BaseNetworkContract {

    /**
     * Views that run network calls expose progress and message feedback to their presenter.
     */
    interface View: BaseContract.View {

        fun showProgressIndicator()

        fun hideProgressIndicator()

        fun showMessage(@StringRes resourceId: Int, vararg arguments: Any)
    }

    /**
     * Contravariant in V, so a presenter for a general view also fits a more specific one.
     */
    interface Presenter<in V : BaseNetworkContract.View>
        : BaseContract.Presenter<V>
}
