/*
 * Loads the prepaid account through the repository and turns each load state into calls on the
 * widget view: progress hides content and error, failure shows an error message, offline hides
 * content, and success rebuilds the pages. On success, one page is added per combined product,
 * then the balance page, then an optional Euro pocket page. The arrows are shown only when there
 * is more than one page. Every view call goes through view?, so nothing happens on the view while
 * none is attached.
 */
package com.zenmemex.selfcare.ui.widget.prepaid

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior
import com.zenmemex.selfcare.behaviors.combiner.PrepaidProductCombiner
import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.behaviors.date.DateBehavior
import com.zenmemex.selfcare.data.account.AccountRepository
import com.zenmemex.selfcare.data.objects.Product
import com.zenmemex.selfcare.data.objects.account.AccountInfoPrepaid
import com.zenmemex.selfcare.data.objects.account.ProductPrepaid
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.data.source.remote.StateCallback
import com.zenmemex.selfcare.di.Internet
import com.zenmemex.selfcare.rx.BaseSchedulerProvider
import com.zenmemex.selfcare.ui.base.widget.BaseWidgetPresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class WidgetPresenter : BaseWidgetPresenter<WidgetContract.View>, WidgetContract.Presenter {

    private val dateBehavior: DateBehavior
    private val accountRepository: AccountRepository
    private val calculateBehavior: CalculateBehavior
    private val prepaidProductCombiner: PrepaidProductCombiner

    @Inject
    constructor(dataSource: DataSource,
                @Internet
                internetConnection: Connection,
                schedulerProvider: BaseSchedulerProvider,
                compositeDisposable: CompositeDisposable,
                dateBehavior: DateBehavior,
                calculateBehavior: CalculateBehavior,
                prepaidProductCombiner: PrepaidProductCombiner,
                accountRepository: AccountRepository)
            : super(dataSource, internetConnection, schedulerProvider, compositeDisposable) {
        this.dateBehavior = dateBehavior
        this.calculateBehavior = calculateBehavior
        this.prepaidProductCombiner = prepaidProductCombiner
        this.accountRepository = accountRepository
    }

    override fun loadUsageData() {
        // Each of the four callbacks below handles one load state and touches the view only when
        // one is attached.
        subscribe(accountRepository.getAccountInfoPrepaid(), object : StateCallback<AccountInfoPrepaid> {
            override fun onProgress() {
                view?.apply {
                    hideContent()
                    hideError()
                }
            }

            override fun onSuccess(data: AccountInfoPrepaid) {
                // Clearing and hiding the error happen before any page of this result is added,
                // and content is shown only after every page is in place.
                view?.apply {
                    hideError()
                    removePreviousPackets()
                }
                showAccountInfo(data)
                view?.apply {
                    showContent()
                    stop()
                }
            }

            override fun onFailure(throwable: Throwable) {
                view?.apply {
                    showMessage(R.string.error_usage_info)
                    stop()
                }
            }

            override fun onOffline() {
                view?.apply {
                    hideContent()
                    stop()
                }
            }
        })
    }

    private fun showAccountInfo(accountInfoPrepaid: AccountInfoPrepaid) {

        // mobileNumber, the current date and expirationDate are required: a null in any of them
        // throws a NullPointerException here, before any page is added.
        val mobileNumber = accountInfoPrepaid.mobileNumber!!
        val currentTime = dateBehavior.getCurrentDate()!!
        val balance = calculateBehavior.formatNumber(accountInfoPrepaid.balance)
        val expirationDate = dateBehavior.formatDate(accountInfoPrepaid.expirationDate!!)
        val freebiesList = accountInfoPrepaid.freebiesList
        val rewardsList = accountInfoPrepaid.rewardsList
        val plusList = accountInfoPrepaid.plusList
        val mobileInternet = accountInfoPrepaid.mobileInternet

        // With all four lists null only the balance page exists, so both arrows are hidden without
        // calling the combiner; lists that are present but empty still go to the combiner and the
        // page count decides the arrows.
        if (freebiesList == null && rewardsList == null && mobileInternet == null && plusList == null) {
            view?.apply {
                showBalance(balance, expirationDate!!, mobileNumber, currentTime)
                hideLeftArrow()
                hideRightArrow()
            }
            return
        }

        // Each list is copied into a mutable list for the combiner; a null list stays null.
        val products = prepaidProductCombiner.combineProducts(freebiesList?.toMutableList(),
                rewardsList?.toMutableList(),
                plusList?.toMutableList(),
                mobileInternet)

        // The extra one is the balance page. Two combined products give 3 pages and both arrows.
        // Zero products and no Euro pocket give 1 page and no arrows.
        val euroPocketProduct = plusList?.let { findEuroPocketProduct(it) }
        // Example with a Euro entry: one combined product, plus the balance page, plus the Euro
        // pocket page gives 3, so both arrows show.
        val size = products.size + 1 + (if (euroPocketProduct != null) 1 else 0)
        updateArrowVisibility(size)

        // Page order is products first, then balance, then the Euro pocket page, matching the
        // count above.
        products.forEach {
            view?.showBrareTia(it, mobileNumber, currentTime)
        }

        view?.showBalance(balance, expirationDate!!, mobileNumber, currentTime)

        // Same lookup as for the count, so the Euro page is added exactly when it was counted.
        plusList?.let {
            findEuroPocketProduct(it)?.let {
                view?.showBrareTia(it, mobileNumber, currentTime)
            }
        }
    }

    /**
     * Takes the first entry whose type equals "Euro" exactly (case-sensitive) and builds a display
     * Product from it, with the pocket-money label and icon, its activeBalance as text and its
     * formatted expiryDate. The return inside apply leaves the function, so null is returned only
     * when no entry matches. A matching entry with a null expiryDate throws.
     */
    private fun findEuroPocketProduct(products: List<ProductPrepaid>): Product? {
        val prepaid = products.find { it.type == "Euro" }
        prepaid?.apply {
            return Product(type, null, 0, null, null, null,
                    R.string.euro_pocket_money, null, R.drawable.icon_pocket_money,
                    activeBalance.toString(),
                    dateBehavior.formatDate(expiryDate!!))
        }
        return null
    }

    /**
     * Only a count of exactly 1 hides the arrows; any other count shows both, so the two arrows
     * always change together.
     */
    private fun updateArrowVisibility(size: Int) {
        if (size == 1) {
            view?.apply {
                hideLeftArrow()
                hideRightArrow()
            }
        } else {
            view?.apply {
                showLeftArrow()
                showRightArrow()
            }
        }
    }
}
