package com.zenmemex.selfcare.ui.widget.postpaid

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.combiner.PostpaidProductCombiner
import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.behaviors.date.DateBehavior
import com.zenmemex.selfcare.data.account.AccountRepository
import com.zenmemex.selfcare.data.objects.UsageZip
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.data.source.remote.StateCallback
import com.zenmemex.selfcare.di.Internet
import com.zenmemex.selfcare.rx.BaseSchedulerProvider
import com.zenmemex.selfcare.ui.base.widget.BaseWidgetPresenter
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class WidgetPresenter @Inject
constructor(
        dataSource: DataSource,
        @Internet
        internetConnection: Connection,
        schedulerProvider: BaseSchedulerProvider,
        compositeDisposable: CompositeDisposable,

        private val dateBehavior: DateBehavior,
        private val postpaidProductCombiner: PostpaidProductCombiner,
        private val accountRepository: AccountRepository
) : BaseWidgetPresenter<WidgetContract.View>(
        dataSource,
        internetConnection,
        schedulerProvider,
        compositeDisposable
), WidgetContract.Presenter {

    /**
     * Displays the list of products on the widget.
     *
     * @param usageZip The usage data that need to be displayed on the screen.
     */
    private fun showUsageProducts(usageZip: UsageZip) {
        // The number is shown exactly as its string form, with no formatting.
        val mobileNumber = accountRepository.mobileNumber.toString()
        val lastRefresh: String? = dateBehavior.getCurrentDate()

        // Combine the usage list into the products that need to be displayed on the widget.
        val products = postpaidProductCombiner.combineProducts(usageZip.brareTiaList!!)

        // Arrows are hidden only for exactly one product; an empty list still shows both arrows.
        updateArrowVisibility(products.size)

        for (product in products) {
            // The refresh time is asserted non-null, so a null current date throws while the first
            // product is being shown.
            view?.showBrareTia(product, mobileNumber, lastRefresh!!)
        }
    }

    /**
     * Creates the observable that will zip the accountInfoPostpaid and the usageInfo calls.
     *
     * @return The zipped observable that manages to update the UI.
     */
    private fun createUsageZipObservable(): Observable<UsageZip> {
        // Zip waits for both account info and usage, so the widget updates only when both have
        // arrived and fails if either fails.
        return Observable.zip(
                accountRepository.getAccountInfoPostpaid(),
                accountRepository.getUsageInfo(),
                BiFunction { accountInfo, brareTiaList ->
                    UsageZip(
                            accountInfo,
                            brareTiaList
                    )
                }
        )
    }

    override fun loadUsageData() {
        subscribe(createUsageZipObservable(), object : StateCallback<UsageZip> {
            override fun onFailure(throwable: Throwable) {
                view?.run {
                    showMessage(R.string.error_usage_info)
                    // Every final state calls stop so the job finishes; progress does not call it,
                    // because more states follow.
                    stop()
                }
            }

            override fun onOffline() {
                view?.run {
                    hideContent()
                    stop()
                }
            }

            override fun onProgress() {
                view?.run {
                    hideContent()
                    hideError()
                }
            }

            override fun onSuccess(data: UsageZip) {
                // If we have no usage list on the usageZip object, there's nothing to show.
                if (data.brareTiaList == null) {
                    view?.run {
                        showMessage(R.string.no_usage_data)
                        stop()
                    }
                    return
                }

                // There is data to show on the screen, hide the rest of the views first.
                view?.run {
                    hideError()
                    // Old pages must be removed before new ones are added, because each product
                    // render appends to the flipper.
                    removePreviousPackets()
                }

                // And show the update to the user.
                showUsageProducts(data)

                view?.run {
                    showContent()
                    // Content is shown only after every product has been added, so a half-filled
                    // flipper is never visible.
                    stop()
                }
            }

        })
    }

    /**
     * Shows or hides the arrows depending on the products that the account has.
     *
     * @param productCount the number of products the user has.
     */
    private fun updateArrowVisibility(productCount: Int) {
        if (productCount == 1) {
            view?.run {
                hideLeftArrow()
                hideRightArrow()
            }
        } else {
            view?.run {
                showLeftArrow()
                showRightArrow()
            }
        }
    }
}
