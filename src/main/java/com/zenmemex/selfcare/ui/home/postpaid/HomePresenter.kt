/*
 * Loads postpaid account data and usage together, turns them into display strings, percentages and
 * sub-product lists, and pushes them to HomeContract.View. loadData zips the account-info and
 * usage streams from AccountRepository into one UsageZip. On success it hands that UsageZip to
 * four show helpers in a fixed order: usage, total charges, plan charges, then other products.
 * loadBanner is independent: it fetches banner HTML, parses it with Jsoup and shows an image link.
 * Both paths check view for null because the view may be detached when results arrive.
 */
package com.zenmemex.selfcare.ui.home.postpaid

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior
import com.zenmemex.selfcare.behaviors.combiner.ResourceFactory
import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.behaviors.date.DateBehavior
import com.zenmemex.selfcare.data.account.AccountRepository
import com.zenmemex.selfcare.data.objects.SubProduct
import com.zenmemex.selfcare.data.objects.UsageZip
import com.zenmemex.selfcare.data.objects.account.AccountInfoPostpaid
import com.zenmemex.selfcare.data.objects.account.Characteristic
import com.zenmemex.selfcare.data.objects.usage.BrareTia
import com.zenmemex.selfcare.data.objects.usage.SubBrareTia
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.data.source.remote.StateCallback
import com.zenmemex.selfcare.di.Internet
import com.zenmemex.selfcare.rx.BaseSchedulerProvider
import com.zenmemex.selfcare.ui.base.network.BaseNetworkPresenter
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import org.jsoup.Jsoup

/**
 * CalculateBehavior formats money and computes percentages, DateBehavior formats update dates, and
 * ResourceFactory maps usage type strings to resource ids.
 */
class HomePresenter @Inject constructor(
        dataSource: DataSource,
        @Internet internetConnection: Connection,
        schedulerProvider: BaseSchedulerProvider,
        compositeDisposable: CompositeDisposable,
        private val calculateBehavior: CalculateBehavior,
        private val dateBehavior: DateBehavior,
        private val resourceFactory: ResourceFactory,
        private val accountRepository: AccountRepository
) : BaseNetworkPresenter<HomeContract.View>(dataSource, internetConnection, schedulerProvider, compositeDisposable), HomeContract.Presenter {

    companion object {

        /**
         * Any usage total at or above this value is shown with a 0 percent progress instead of a
         * computed ratio.
         */
        private const val MAX_USAGE = 166666

    }

    /**
     * Without a connection nothing is requested and the banner simply stays hidden.
     */
    override fun loadBanner() {
        if(!internetConnection.isConnected()) {
            return
        }

        // Errors from the banner request are swallowed by the empty handler, so a failed banner
        // leaves the rest of the screen unaffected.
        compositeDisposable!!.add(dataSource.bottomAdImage
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ showBottomBanner(it) }, { }))
    }

    /**
     * The skeleton is shown while the request is in progress and hidden on both success and
     * failure, so it never stays visible after a result.
     */
    override fun loadData() {
        subscribe(createUsageObservable(), object : StateCallback<UsageZip> {

            override fun onSuccess(data: UsageZip) {
                view?.hideSkeleton()

                // The usage list is asserted non-null here, so a UsageZip without usage data
                // throws inside onSuccess.
                showUsage(data.accountInfoPostpaid.characteristicList, data.brareTiaList!!)
                showTotalCharges2(data.accountInfoPostpaid)
                showPostpaidCharges(data.accountInfoPostpaid)
                showOtherProducts2(data.accountInfoPostpaid)
            }

            override fun onFailure(throwable: Throwable) {
                view?.apply {
                    hideSkeleton()
                    showMessage(R.string.account_info_error)
                }
            }

            override fun onProgress() {
                view?.showSkeleton()
            }

        })
    }

    private fun createUsageObservable(): Observable<UsageZip> {
        // zip emits only after both sources have emitted, pairing their first items; an error from
        // either source fails the whole load and reaches onFailure.
        return Observable.zip(
                accountRepository.getAccountInfoPostpaid(),
                accountRepository.getUsageInfo(),
                BiFunction<AccountInfoPostpaid, List<BrareTia>, UsageZip> { accountInfoPostpaid, brareTiaList ->
                    UsageZip(
                            accountInfoPostpaid,
                            brareTiaList
                    )
                })
    }

    /**
     * The red family card is only ever shown here, never hidden, so it depends on the view's
     * initial state when the flag is false.
     */
    private fun showTotalCharges2(postpaid: AccountInfoPostpaid) {
        val charges = calculateBehavior.formatNumber(postpaid.amountDue)
        view?.showTotalCharges(charges)

        if(accountRepository.isRedFamily) {
            view?.showRedFamilyPlanCard()
        }
    }

    private fun showPostpaidCharges(postpaid: AccountInfoPostpaid) {
        val charges = calculateBehavior.formatNumber(postpaid.planMonthlyCharges)
        view?.showMonthCharges(charges)

        // Exact comparison with 0.0: only a value of precisely zero hides both the business figure
        // and its asterisk; any other value, even a tiny one, is formatted and shown.
        if(postpaid.businessMonthCharges == 0.0) {
            view?.apply {
                hideMonthBusinessChargesAsterisk()
                hideMonthBusinessCharges()
            }
        }
        else {
            val businessCharges = calculateBehavior.formatNumber(postpaid.businessMonthCharges)
            view?.showMonthBusinessCharges(businessCharges)
        }

        view?.apply {
            // The product list is asserted non-null, so account info without it throws here.
            showProducts(postpaid.productPostpaidList!!)
        }
    }

    /**
     * Each usage entry updates the section matching its type; types other than VOICE, SMS and GPRS
     * are ignored. The sub-product lists are rebuilt from the whole list, not just the current
     * entry, so each section gets every entry with its unit.
     */
    private fun showUsage(characteristicList: List<Characteristic>?, brareTiaList: List<BrareTia>) {
        brareTiaList.forEach({
            // Destructuring follows BrareTia's component order: type, skipped field, used,
            // total.
            val (type, _, usedData, totalData) = it

            when(type) {
                "VOICE" -> view?.apply {
                    showUsedMinutes(usedData.toString())
                    showTotalMinutes(totalData.toString())

                    val percentage = calculateUsagePercent(usedData, totalData)
                    showMinutesProgress(percentage)

                    val subProductList = toMinutesSubProducts(brareTiaList)
                    setMinutesSubProducts(subProductList)
                }
                "SMS" -> view?.apply {
                    showUsedSms(usedData.toString())
                    showTotalSms(totalData.toString())

                    val percentage = calculateUsagePercent(usedData, totalData)
                    showSmsProgress(percentage)

                    val subProductList = toSmsSubProducts(brareTiaList)
                    setSmsSubProducts(subProductList)
                }
                "GPRS" -> view?.apply {
                    showUsedMb(usedData.toString())
                    showTotalMb(totalData.toString())

                    val percentage = calculateUsagePercent(usedData, totalData)
                    showMbProgress(percentage)

                    val subProductList = toMbSubProducts(characteristicList, brareTiaList)
                    setMbSubProducts(subProductList)
                }
            }
        })
    }

    /**
     * Example: used 50 and total 200 go to calculatePercentage; a total of 166666 or more returns
     * 0 without calling it.
     */
    private fun calculateUsagePercent(used: Int, total:Int): Int {
        if(total >= MAX_USAGE) {
            return 0
        }

        return calculateBehavior.calculatePercentage(used, total)
    }

    private fun toMinutesSubProducts(brareTiaList: List<BrareTia>): List<SubProduct> {
        val subProductList = ArrayList<SubProduct>()

        brareTiaList.forEach({
            // Lower-casing makes the unit match case-insensitive, so "MIN" and "Min" both count; a
            // null unit never matches.
            val unitOfMeasure = it.unitOfMeasure?.toLowerCase()

            if(unitOfMeasure == "min") { // define main minutes sub-product
                subProductList += it.toSubProduct()
            }
        })

        return subProductList
    }

    private fun toSmsSubProducts(brareTiaList: List<BrareTia>): List<SubProduct> {
        val subProductList = ArrayList<SubProduct>()

        brareTiaList.forEach({
            val unitOfMeasure = it.unitOfMeasure?.toLowerCase()

            if(unitOfMeasure == "sms") { // define main sms sub-product
                subProductList += it.toSubProduct()
            }
        })

        return subProductList
    }

    /**
     * Only MB entries carry the first characteristic's name as info. Example: one MB entry whose
     * sub-list has types BASIC and X yields two sub-products: the main entry, then X.
     */
    private fun toMbSubProducts(characteristicList: List<Characteristic>?, brareTiaList: List<BrareTia>): List<SubProduct> {
        val subProductList = ArrayList<SubProduct>()

        brareTiaList.forEach({
            val unitOfMeasure = it.unitOfMeasure?.toLowerCase()

            if(unitOfMeasure == "mb") {
                subProductList += it.toSubProduct(characteristicList) // define main mb sub-product

                // The label-less return skips only this entry's sub-list; the outer loop carries
                // on with the next usage entry.
                if(it.subBrareTiaList == null) {
                    return@forEach
                }

                it.subBrareTiaList.forEach({
                    // BASIC is skipped because the main entry added above already represents it.
                    if(it.type == "BASIC") { // exclude main sub-product usage object
                        return@forEach
                    }

                    subProductList += it.toSubBrareTia()// other mb sub-products
                })
            }
        })

        return subProductList
    }

    /**
     * Throws if type or lastUpdate is null. The package name comes from the first characteristic,
     * and an empty list gives no package name.
     */
    private fun BrareTia.toSubProduct(characteristicList: List<Characteristic>? = null): SubProduct {
        return SubProduct(shortNameId = resourceFactory.getShortNameId(this.type!!),
                usedData = this.usedData,
                totalData = this.totalData,
                lastUpdate = dateBehavior.formatDate(this.lastUpdate!!),
                unitOfMeasureId = resourceFactory.getUnitOfMeasureId(this.type),
                percent = if(this.totalData >= MAX_USAGE) 0 else calculateBehavior.calculatePercentage(this.usedData, this.totalData),
                info = characteristicList?.firstOrNull()?.name)
    }

    /**
     * Builds a sub-product the same way as BrareTia.toSubProduct but never sets info, and also
     * throws when type or lastUpdate is null.
     */
    private fun SubBrareTia.toSubBrareTia(): SubProduct {
        return SubProduct(shortNameId = resourceFactory.getShortNameId(this.type!!),
                usedData = this.usedData,
                totalData = this.totalData,
                lastUpdate = dateBehavior.formatDate(this.lastUpdate!!),
                unitOfMeasureId = resourceFactory.getUnitOfMeasureId(this.type),
                percent = if(this.totalData >= MAX_USAGE) 0 else calculateBehavior.calculatePercentage(this.usedData, this.totalData),
                info = null)
    }

    private fun showOtherProducts2(postpaid: AccountInfoPostpaid) {
        val otherProductItemList = postpaid.otherProductItemList
        // A null list hides the section, but an empty list still shows it with only the header row
        // and the others charge.
        if(otherProductItemList == null) {
            view?.hideOtherProductsLayout()
            return
        }

        view?.showOtherProductsLayout()

        val charges = calculateBehavior.formatNumber(postpaid.monthlyChargeOthers)
        view?.apply {
            showOtherProductsMonthCharges(charges)
            showOtherProducts(otherProductItemList)
        }
    }

    /**
     * A missing img or a element makes first() return null, the assertion throws, and the catch
     * returns silently, so malformed markup just shows no banner.
     */
    private fun showBottomBanner(rawHtml: String) {
        try {
            val banner = Jsoup.parse(rawHtml)

            val imageSrc = banner.select("img").first()!!.attr("src")
            val advertisementHref = banner.select("a").first()!!.attr("href")

            if(imageSrc == null || advertisementHref == null) {
                return
            }

            // The src attribute is treated as a relative path and appended to a fixed base URL,
            // while href is passed on unchanged.
            val imageUrl = "https://banners.example/widgets/selfcare_banners/" + imageSrc

            view?.showBanner(imageUrl, advertisementHref)
        }
        catch(error: Exception) {
            return
        }
    }

}
