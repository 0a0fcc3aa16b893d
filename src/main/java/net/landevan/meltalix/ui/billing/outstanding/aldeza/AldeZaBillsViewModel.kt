/*
 * Loads the outstanding bills and their overview, maps them to UI state for the screen, and turns
 * user choices into close or navigation events. start stores the bill id and begins collecting the
 * loader's flow. Each successful result replaces the cached bills and summary and publishes newly
 * mapped state. continueClicked reads that cache, so calling it before any success yields an empty
 * id list and a total of 0.0.
 */
package net.landevan.meltalix.ui.billing.outstanding.aldeza

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavOptions
import app.billing.BillStatus
import app.bills.outstanding.OutstandingAggregateBill
import app.bills.outstanding.NordaRiaOverview
import app.bills.outstanding.NordaRiaResult
import app.ui.fragment.BaseViewModel
import event.EventChannel
import app.fetch.NavigationHelper
import Za.BillDestination
import nordaria.NordaRiaMapper
import app.period.NordaRiaUiState as AldeZaBillsUi
import app.settings.usecase.GetLanguageUseCase
import app.billing2.BillingProductLoader

class AldeZaBillsViewModel(
    private val aldeZaBillsUiMapper: NordaRiaMapper,
    private val languageUseCase: GetLanguageUseCase,
    private val getNordaRiaUseCase: BillingProductLoader,
) : BaseViewModel() {

    /**
     * These hold the bills and overview from the latest successful load. Until then they stay
     * empty and null.
     */
    private var bills = listOf<OutstandingAggregateBill>()
    private var summary: NordaRiaOverview? = null
    private var billId: String? = null

    private val closeEventChannel = EventChannel<Unit>()
    val closeEvents: LiveData<Unit> = closeEventChannel

    private val navigateEventChannel = EventChannel<Triple<Int, Bundle?, NavOptions?>>()
    val navigateEvents: LiveData<Triple<Int, Bundle?, NavOptions?>> = navigateEventChannel

    private val retryEvents = MutableLiveData<AldeZaBillsUi>()
    val retryEventsLiveData: LiveData<AldeZaBillsUi> = retryEvents

    fun start(billId: String) {
        this.billId = billId
        loadBills()
    }

    private fun loadBills() {
        launchInViewModelScope {
            // Results other than Success are ignored, so the earlier cache and UI state stay as
            // they were.
            getNordaRiaUseCase.loadProductDetails().collect { result ->
                if (result is NordaRiaResult.Success) {
                        val bills = result.bill
                        this@AldeZaBillsViewModel.bills = bills.outstandingAggregateBills
                        summary = bills.nordaRiaOverview

                        // Each successful emission publishes a fresh mapped state through
                        // retryEventsLiveData.
                        retryEvents.value = aldeZaBillsUiMapper.map(
                            nordaRiaOverview = bills.nordaRiaOverview,
                            nordaRia = bills.outstandingAggregateBills,
                            languageResult = languageUseCase.execute()
                        )
                }
            }
        }
    }

    fun closeClicked() {
        closeEventChannel.value = Unit
    }

    fun continueClicked(includeUnpaidBills: Boolean) {
        val selectedBills: List<String>
        val totalAmount: Double

        if (includeUnpaidBills) {
            selectedBills = bills.map { it.id }
            totalAmount = summary?.total ?: 0.0
        } else {
            // Bills with status Unpaid or PartiallyPaid are dropped here. For example, bills A
            // (Unpaid), B (PartiallyPaid) and C (any other status) leave only ["C"]. The total
            // comes from the overview's totalOverdue rather than from summing the bills that are
            // kept.
            selectedBills = bills.filterNot { it.status == BillStatus.Unpaid || it.status == BillStatus.PartiallyPaid }
                .map { it.id }
            totalAmount = summary?.totalOverdue ?: 0.0
        }

        // The destination id, arguments and options are packed into one Triple for the fragment to
        // unpack. The total is sent as text, so 12.5 becomes "12.5".
        navigateEventChannel.value = Triple(
            BillDestination.PayBills,
            bundleOf(
                "outstandingBillIds" to selectedBills.toTypedArray(),
                "billId" to billId,
                "totalAmount" to totalAmount.toString()
            ),
            NavigationHelper.navOptions(BillDestination.Bills, true)
        )
    }
}
