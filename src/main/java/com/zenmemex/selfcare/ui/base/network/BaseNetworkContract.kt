/*
 * Network views also show or hide progress and show formatted string-resource messages. Presenters
 * are typed to such views.
 */
package com.zenmemex.selfcare.ui.base.network

import android.support.annotation.StringRes

import com.zenmemex.selfcare.ui.base.BaseContract

interface BaseNetworkContract {

    interface View: BaseContract.View {

        fun showProgressIndicator()

        fun hideProgressIndicator()

        fun showMessage(@StringRes resourceId: Int, vararg arguments: Any)
    }

    interface Presenter<V : BaseNetworkContract.View>
        : BaseContract.Presenter<V>
}
