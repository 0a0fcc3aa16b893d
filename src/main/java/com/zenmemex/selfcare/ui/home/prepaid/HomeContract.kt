/*
 * Declares the view and presenter pair for the prepaid home screen, built on the
 * BaseNetworkContract view and presenter. The presenter loads the data and the banner, then pushes
 * the results back through the View's show and set calls.
 */
package com.zenmemex.selfcare.ui.home.prepaid

import com.zenmemex.selfcare.data.objects.SubProductPrepaid
import com.zenmemex.selfcare.ui.base.network.BaseNetworkContract

interface HomeContract {

    interface View : BaseNetworkContract.View {

        fun showSkeleton()
        fun hideSkeleton()
        fun showBanner(imageUrl: String, advertisementUrl: String)
        fun showBalance(balance: String)
        fun showPocketMoneyCard()
        fun showPocketMoney(pocketMoney: String)
        fun showPocketMoneyExpiration(date: String)
        /**
         * Each usage kind, MB, minutes and SMS, gets a total-left string here and its own
         * sub-product list below.
         */
        fun showTotalMbLeft(mb: String)
        fun showTotalMinutesLeft(minutes: String)
        fun showTotalSmsLeft(sms: String)
        fun setMbSubProducts(subProductList: List<SubProductPrepaid>)
        fun setMinutesSubProducts(subProductList: List<SubProductPrepaid>)
        fun setSmsSubProducts(subProductList: List<SubProductPrepaid>)
    }

    interface Presenter : BaseNetworkContract.Presenter<View> {

        fun loadData()
        fun loadBanner()
    }
}
