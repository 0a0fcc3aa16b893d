/*
 * Declares a limit screen in two parts: a presenter that loads the limit and takes a new one as
 * raw text, and a view that shows the limit, hides the keyboard and flags bad input.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings

import com.zenmemex.selfcare.ui.base.network.BaseNetworkContract

interface TopUpSettingsContract {

    interface Presenter : BaseNetworkContract.Presenter<View> {

        fun loadLimit()

        fun setLimit(limit: String)
    }

    interface View : BaseNetworkContract.View {

        fun closeKeyboard()

        fun showInvalidLimit()

        fun showInvalidMaxLimit()

        fun showLimit(limit: String)
    }
}
