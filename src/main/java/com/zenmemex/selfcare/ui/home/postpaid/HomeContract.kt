/*
 * Defines the contract for the postpaid home screen: a View that shows already-formatted charges,
 * usage counters, progress values, product lists, a banner and an other-products section, and a
 * Presenter that fetches this data. HomePresenter implements Presenter and pushes results into
 * View, so the View never formats numbers itself.
 */
package com.zenmemex.selfcare.ui.home.postpaid

import com.zenmemex.selfcare.data.json_objects.get_account_info_postpaid.OtherProductItem
import com.zenmemex.selfcare.data.objects.SubProduct
import com.zenmemex.selfcare.data.objects.account.ProductPostpaid
import com.zenmemex.selfcare.ui.base.network.BaseNetworkContract

interface HomeContract {

    interface View  : BaseNetworkContract.View {

        fun showTotalCharges(totalCharges: String)

        fun showMonthCharges(charges: String)

        fun showUsedMinutes(minutes: String)

        fun showTotalMinutes(minutes: String)

        /**
         * Receives a value computed by the presenter's usage-percent logic, which is 0 when the
         * total reaches its usage cap.
         */
        fun showMinutesProgress(progress: Int)

        fun showUsedSms(sms: String)

        fun showTotalSms(sms: String)

        fun showSmsProgress(progress: Int)

        fun showUsedMb(mb: String)

        fun showTotalMb(mb: String)

        fun showMbProgress(progress: Int)

        fun showMonthBusinessCharges(charges: String)

        /**
         * HomePresenter calls this together with hideMonthBusinessChargesAsterisk only when
         * business charges are exactly zero.
         */
        fun hideMonthBusinessCharges()

        fun hideMonthBusinessChargesAsterisk()

        fun showProducts(productPostpaidList: List<ProductPostpaid>)

        fun showSkeleton()

        fun hideSkeleton()

        fun setMinutesSubProducts(subProductList: List<SubProduct>)

        fun setMbSubProducts(subProductList: List<SubProduct>)

        fun setSmsSubProducts(subProductList: List<SubProduct>)

        fun showRedFamilyPlanCard()

        /**
         * The image URL is already absolute; the advertisement URL comes straight from the banner
         * markup.
         */
        fun showBanner(imageUrl: String, advertisementUrl: String)

        fun showOtherProductsLayout()

        fun hideOtherProductsLayout()

        fun showOtherProductsMonthCharges(charges: String)

        fun showOtherProducts(otherProductItemList: List<OtherProductItem>)

    }

    interface Presenter : BaseNetworkContract.Presenter<View> {

        fun loadData()

        fun loadBanner()

    }

}
