/*
 * Turns a stream of bill details into ProductInfo items for the payment-methods screen, and relays
 * close requests as one-off events. load starts collecting in the view model scope. Each
 * successful result replaces the published list, and any other result is skipped. requestClose
 * sends a Unit through the event channel that the dialog observes.
 */
package net.landevan.meltalix.ui.billing.billpaymentmethods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import billdetails.BillDetailsResult
import app.ui.fragment.BaseViewModel
import event.EventChannel
import billpayment.BillPaymentMethodMapper
import app.products.info.ProductInfo
import billdetails.GetBillDetailsUseCase

class BillPaymentMethodsViewModel(
    private val paymentMethodsUiMapper: BillPaymentMethodMapper,
    private val getBillDetailsUseCase: GetBillDetailsUseCase,
) : BaseViewModel() {
    private val mCloseSignals = EventChannel<Unit>()
    val closeSignals: LiveData<Unit> = mCloseSignals

    private val mMethodItemsLive = MutableLiveData<List<ProductInfo>>()
    val methodItemsLive: LiveData<List<ProductInfo>> = mMethodItemsLive

    private fun loadPaymentMethods() {
        launchInViewModelScope {
            getBillDetailsUseCase().collect {
                if (it is BillDetailsResult.Success) {
                    val billPaymentMethods =
                        it.bill.serviceBills.map { billPaymentDetails ->
                            paymentMethodsUiMapper.map(billPaymentDetails.paymentMethod, billPaymentDetails.details)
                        }
                    // The list is replaced on each success, with one item per service bill in bill
                    // order, so an empty serviceBills publishes an empty list.
                    mMethodItemsLive.value = billPaymentMethods
                }
            }
        }
    }

    fun load() {
        loadPaymentMethods()
    }

    fun requestClose() {
        mCloseSignals.send(Unit)
    }
}
