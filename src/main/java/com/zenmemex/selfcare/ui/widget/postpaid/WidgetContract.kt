/*
 * Declares the postpaid widget view and presenter contracts on top of the base widget contracts.
 */
package com.zenmemex.selfcare.ui.widget.postpaid

import com.zenmemex.selfcare.ui.base.widget.BaseWidgetContract

interface WidgetContract {
    interface View : BaseWidgetContract.View

    interface Presenter : BaseWidgetContract.Presenter<View>
}
