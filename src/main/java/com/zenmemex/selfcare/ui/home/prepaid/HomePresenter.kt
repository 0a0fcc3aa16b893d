/*
 * Loads the prepaid account and drives the home screen from it. loadData subscribes to the account
 * repository and shows a skeleton while the request is in progress. On success it shows the
 * formatted balance, the Euro pocket-money card, and the minutes, SMS and MB totals, each with its
 * own list of products. The three totals live in fields that showTotals zeroes and the add*Usage
 * helpers then fill, so they reflect only the last account received. Each product is turned into a
 * SubProductPrepaid carrying label resources and a formatted expiry. loadBanner separately fetches
 * banner HTML off the UI thread and pulls an image and a link out of it.
 */
package com.zenmemex.selfcare.ui.home.prepaid

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior
import com.zenmemex.selfcare.behaviors.combiner.ResourceFactory
import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.behaviors.date.DateBehavior
import com.zenmemex.selfcare.data.account.AccountRepository
import com.zenmemex.selfcare.data.objects.SubProductPrepaid
import com.zenmemex.selfcare.data.objects.account.AccountInfoPrepaid
import com.zenmemex.selfcare.data.objects.account.ProductPrepaid
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.data.source.remote.StateCallback
import com.zenmemex.selfcare.di.Internet
import com.zenmemex.selfcare.rx.BaseSchedulerProvider
import com.zenmemex.selfcare.ui.base.network.BaseNetworkPresenter
import io.reactivex.disposables.CompositeDisposable
import org.jsoup.Jsoup
import javax.inject.Inject

class HomePresenter @Inject
constructor(dataSource: DataSource,
            @Internet internetConnection: Connection,
            baseSchedulerProvider: BaseSchedulerProvider,
            compositeDisposable: CompositeDisposable,
            private val calculateBehavior: CalculateBehavior,
            private val dateBehavior: DateBehavior,
            private val resourceFactory: ResourceFactory,
            private val accountRepository: AccountRepository)
    : BaseNetworkPresenter<HomeContract.View>(dataSource, internetConnection, baseSchedulerProvider,
        compositeDisposable), HomeContract.Presenter {

    // Running totals shared by showTotals and the add*Usage helpers; they are only valid right
    // after showTotals has reset and refilled them.
    private var minutesLeft: Int = 0
    private var smsLeft: Int = 0
    private var mbLeft: Int = 0

    // The view must be attached, because the non-null assertion throws otherwise.
    private fun showBalance2(accountInfo: AccountInfoPrepaid) {
        val formattedBalance = calculateBehavior.formatNumber(accountInfo.balance)
        this.view!!.showBalance(formattedBalance)
    }

    // Uses only the first plus item whose type is exactly "Euro" and then stops. If the list is
    // null or has no such item, no pocket-money call reaches the view. That item's expiry date and
    // its formatted result must both be non-null.
    private fun showPocketMoney2(accountInfo: AccountInfoPrepaid) {
        val plusInfo = accountInfo.plusList ?: return
        for (info in plusInfo) {
            val type = info.type
            val activeBalance = info.activeBalance
            val expiryDate = info.expiryDate
            if (type == "Euro") {
                view!!.showPocketMoney(activeBalance.toString())
                val formattedExpiry = dateBehavior.formatDate(expiryDate!!)
                view!!.showPocketMoneyExpiration(formattedExpiry!!)
                view!!.showPocketMoneyCard()
                break
            }
        }
    }

    // Zeroing first matters because the counters are fields: without it, a second successful load
    // would add onto the previous totals.
    private fun showTotals(accountInfo: AccountInfoPrepaid) {
        minutesLeft = 0
        smsLeft = 0
        mbLeft = 0
        val freebieArray = accountInfo.freebiesList
        val rewardArray = accountInfo.rewardsList
        val plusArray = accountInfo.plusList
        val mobileInternetArray = accountInfo.mobileInternet

        // Merges the sources in the order freebies, rewards, plus, then mobile internet, and rows
        // keep that order in each filtered list. Mobile internet is a single product, so it is
        // added as one element.
        val subProductList = ArrayList<ProductPrepaid>()

        if (freebieArray != null) {
            subProductList.addAll(freebieArray)
        }
        if (rewardArray != null) {
            subProductList.addAll(rewardArray)
        }
        if (plusArray != null) {
            subProductList.addAll(plusArray)
        }
        if (mobileInternetArray != null) {
            subProductList.add(mobileInternetArray)
        }

        // Sums balances by type. For example, freebies Minutes 100 and International 20 plus a
        // reward Minutes 30 give minutesLeft 150.
        addFreebieUsage(freebieArray)
        addRewardUsage(rewardArray)
        addPlusUsage(plusArray)
        addMobileInternetUsage(mobileInternetArray)

        view!!.showTotalMinutesLeft(minutesLeft.toString())
        view!!.setMinutesSubProducts(filterMinutesProducts(subProductList))

        view!!.showTotalSmsLeft(smsLeft.toString())
        view!!.setSmsSubProducts(filterSmsProducts(subProductList))

        view!!.showTotalMbLeft(mbLeft.toString())
        view!!.setMbSubProducts(filterMbProducts(subProductList))
    }

    // Keeps only type "MB". A null list gives an empty result, and items with a null or other type
    // are dropped.
    private fun filterMbProducts(subProductList: List<ProductPrepaid>?): List<SubProductPrepaid> {
        val filteredSubProductList = ArrayList<SubProductPrepaid>()

        subProductList ?: return filteredSubProductList

        for (subProduct in subProductList) {
            if (subProduct.type == "MB") {
                val subProductPrepaid = toSubProduct(subProduct)
                filteredSubProductList.add(subProductPrepaid)
            }
        }

        return filteredSubProductList
    }

    // International items are grouped with minutes here, which matches how they are counted in the
    // totals.
    private fun filterMinutesProducts(subProductList: List<ProductPrepaid>?): List<SubProductPrepaid> {
        val filteredSubProductList = ArrayList<SubProductPrepaid>()

        subProductList ?: return filteredSubProductList

        for (subProduct in subProductList) {
            if (subProduct.type == "Minutes" || subProduct.type == "International") {
                val subProductPrepaid = toSubProduct(subProduct)
                filteredSubProductList.add(subProductPrepaid)
            }
        }

        return filteredSubProductList
    }

    // Matching is exact and case-sensitive, so a type of "SMS" would be left out.
    private fun filterSmsProducts(subProductList: List<ProductPrepaid>?): List<SubProductPrepaid> {
        val filteredSubProductList = ArrayList<SubProductPrepaid>()

        subProductList ?: return filteredSubProductList

        for (subProduct in subProductList) {
            if (subProduct.type == "Sms") {
                val subProductPrepaid = toSubProduct(subProduct)
                filteredSubProductList.add(subProductPrepaid)
            }
        }

        return filteredSubProductList
    }

    // Returns without doing anything when offline. The fetch runs on the io scheduler and delivers
    // its result on the ui scheduler. Errors are swallowed, so the banner simply stays unshown.
    override fun loadBanner() {
        if (!internetConnection.isConnected()) {
            return
        }

        compositeDisposable!!.add(dataSource.bottomAdImage
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ showBottomBanner(it) }, { }))
    }

    // Progress shows the skeleton and both outcomes hide it; on success it is hidden only after
    // all three display steps have run.
    override fun loadData() {
        subscribe(accountRepository.getAccountInfoPrepaid(),
                object : StateCallback<AccountInfoPrepaid> {
                    override fun onProgress() {
                        view!!.showSkeleton()
                    }

                    override fun onSuccess(data: AccountInfoPrepaid) {
                        showBalance2(data)
                        showPocketMoney2(data)
                        showTotals(data)
                        view!!.hideSkeleton()
                    }

                    override fun onFailure(throwable: Throwable) {
                        view!!.hideSkeleton()
                        this@HomePresenter.view!!.showMessage(R.string.account_info_error)
                    }
                })
    }

    // Items without a type are skipped, and types other than the four known ones add nothing.
    private fun addFreebieUsage(freebiesArray: List<ProductPrepaid>?) {
        freebiesArray ?: return

        for (item in freebiesArray) {
            val prepaidItem = item.type ?: continue
            val itemBalance = item.activeBalance
            when (prepaidItem) {
                "Minutes", "International" -> minutesLeft += itemBalance
                "MB" -> mbLeft += itemBalance
                "Sms" -> smsLeft += itemBalance
            }
        }
    }

    // Added to mbLeft whatever its type is.
    private fun addMobileInternetUsage(mobileInternet: ProductPrepaid?) {
        mobileInternet ?: return

        mbLeft += mobileInternet.activeBalance
    }

    // An unrecognised type falls back to R.string.unknown instead of failing.
    private fun getTypeLabelRes(type: String): Int {
        return when (type) {
            "Minutes" -> R.string.minutes
            "International" -> R.string.international_minutes
            "Sms" -> R.string.sms
            "MB" -> R.string.mobile_internet
            else -> R.string.unknown
        }
    }

    // Maps a product id to the label of the group the product belongs to
    private fun getProductNameRes(id: Int): Int = when (id) {
        21,20,23,22 -> R.string.freebie
        25,26,29,27,30 -> R.string.reward
        32,33,31 -> R.string.plus
        4 -> R.string.mobile_internet
        else -> R.string.unknown
    }

    // Like freebies and rewards, plus items of type International are added to the minutes
    // total, matching filterMinutesProducts, which lists them.
    private fun addPlusUsage(plusArray: List<ProductPrepaid>?) {
        plusArray ?: return

        for (item in plusArray) {
            val prepaidItem = item.type ?: continue
            val itemBalance = item.activeBalance
            when (prepaidItem) {
                "Minutes", "International" -> minutesLeft += itemBalance
                "MB" -> mbLeft += itemBalance
                "Sms" -> smsLeft += itemBalance
            }
        }
    }

    // Uses the same per-type summing as addFreebieUsage.
    private fun addRewardUsage(rewardArray: List<ProductPrepaid>?) {
        rewardArray ?: return

        for (item in rewardArray) {
            val prepaidItem = item.type ?: continue
            val itemBalance = item.activeBalance
            when (prepaidItem) {
                "Minutes", "International" -> minutesLeft += itemBalance
                "MB" -> mbLeft += itemBalance
                "Sms" -> smsLeft += itemBalance
            }
        }
    }

    // Requires type, id and expiryDate to be non-null, because the assertions throw otherwise. The
    // unit resource is picked from the type by resourceFactory.
    private fun toSubProduct(product: ProductPrepaid): SubProductPrepaid {
        val typeNameId = getTypeLabelRes(product.type!!)
        val groupNameId = getProductNameRes(product.id!!)
        val shortNameId = product.activeBalance.toString()
        val expiry = dateBehavior.formatDate(product.expiryDate!!)
        val unitOfMeasureId = resourceFactory.getUnitOfMeasureId(product.type)
        return SubProductPrepaid(
                typeNameId, groupNameId, shortNameId, expiry, unitOfMeasureId)
    }

    // Reads the src of the first img and the href of the first a element. If either element is
    // missing, the first() assertion throws and the catch swallows it, so no banner is shown. The
    // src is appended to a fixed banner base address.
    private fun showBottomBanner(content: String) {
        try {
            val doc = Jsoup.parse(content)
            val path = doc.select("img").first()!!.attr("src")
            val link = doc.select("a").first()!!.attr("href")
            if (path == null || link == null) {
                return
            }
            val img = "https://banners.provider.example/widgets/selfcare_banners/$path"
            this.view!!.showBanner(img, link)
        } catch (ignored: Exception) {
        }

    }

    companion object
}
