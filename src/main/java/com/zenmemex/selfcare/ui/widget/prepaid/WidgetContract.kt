package com.zenmemex.selfcare.ui.widget.prepaid

import com.zenmemex.selfcare.data.objects.Product
import com.zenmemex.selfcare.ui.base.widget.BaseWidgetContract

interface WidgetContract {
    /**
     * The prepaid view adds balance and pocket money pages on top of the base product pages.
     */
    interface View : BaseWidgetContract.View {
        /**
         * Shows the balance details to the user.
         *
         * @param balance      The balance to show on the screen.
         * @param expiryDate   The user's expiry date.
         * @param mobileNumber The user's mobile number.
         * @param lastRefresh  Last refresh time
         */
        fun showBalance(balance: String, expiryDate: String, mobileNumber: String, lastRefresh: String)

        /**
         * Shows the pocket money to the user.
         *
         * @param product      The user's pocket money product.
         * @param mobileNumber The user's mobile number.
         * @param lastRefresh  Last refresh time.
         */
        fun showPocketMoney(product: Product, mobileNumber: String, lastRefresh: String)
    }

    /**
     * The presenter adds nothing beyond the base contract for prepaid.
     */
    interface Presenter : BaseWidgetContract.Presenter<View>
}
