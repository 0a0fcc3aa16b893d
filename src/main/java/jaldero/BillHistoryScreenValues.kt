/*
 * Adapts the bill history view model and its UI models to the names the screen reads. Extension
 * properties expose the view model's Compose State holders and values derived from the bills.
 * Extension functions forward each screen handler to one view model method. Nothing is stored
 * here: every getter reads the underlying item each time it is accessed, so it reflects the
 * current state.
 */
package jaldero

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import bill.history.AggregateIssuedBillUiItem
import bill.history.AggregateNextBillUiItem
import billing.composables.BillBasicStickyHeader
import billing.ui.model.AmountItem
import billing.ui.model.BillHistoryUiItem
import billing.ui.model.DeviceTypeUi
import net.landevan.meltalix.ui.billing.history.BillHistoryViewModel
import resources.R

// The bill history screen reads the view model's state and the bills under these names.
internal val BillHistoryUiItem.nextBillUiItem: State<AggregateNextBillUiItem?> get() = nextBill
internal val BillHistoryUiItem.issuedBillUiItems: State<List<AggregateIssuedBillUiItem>?> get() = issuedBills
/**
 * The chart list is read from chartIssuedBills, a State separate from the issuedBills list above.
 */
internal val BillHistoryUiItem.jaldeRoUiItems: State<List<AggregateIssuedBillUiItem>?> get() = chartIssuedBills
internal val BillHistoryUiItem.showNextBannerUi: State<Boolean> get() = showNextBillBanner

/** The bill's status message (its text; empty without one). */
internal val AggregateIssuedBillUiItem.message: String get() = statusMessageUiStatus?.text.orEmpty()
/** A bill the list pages past: the empty bills shown only in the chart. */
internal val AggregateIssuedBillUiItem.isHidden: Boolean get() = isEmpty

/**
 * The month and year are joined by one space with no trimming, so an empty month leaves a leading
 * space.
 */
internal val AggregateNextBillUiItem.title: String get() = "$month $year"
internal val AggregateNextBillUiItem.period: String get() = toBeIssued
/**
 * True when the next bill has at least one charge; an empty charge list gives false.
 */
internal val AggregateNextBillUiItem.expenses: Boolean get() = charges.isNotEmpty()
/**
 * Keeps only the products that are DeviceTypeUi instances, in their original order, and drops any
 * other product type.
 */
internal val AggregateNextBillUiItem.deviceTypes: List<DeviceTypeUi> get() = products.filterIsInstance<DeviceTypeUi>()
/**
 * Banner visibility here follows only the auto-bill flag and does not read showNextBillBanner.
 */
internal val AggregateNextBillUiItem.isBannerVisible: Boolean get() = autoBillEnabled
internal val DeviceTypeUi.nameRes: Int get() = titleRes
/**
 * The item's format is already a FontWeight and is returned as it is.
 */
internal val AmountItem.fontWeight: FontWeight get() = format

/** The issued bills' sticky header. */
@Composable
fun IssuedBillsHeader() = BillBasicStickyHeader(stringResource(R.string.issued_bills))

// The screen's handlers, on the view model's own.
internal fun BillHistoryViewModel.onCloseClick() = onRetryClicked()
internal fun BillHistoryViewModel.onIssuedBillClick(item: AggregateIssuedBillUiItem) = onIssuedBillClicked(item)
internal fun BillHistoryViewModel.onNextBillClick(item: AggregateNextBillUiItem) = onBillClicked(item)
internal fun BillHistoryViewModel.onLoadMoreClick() = onLoadMore()
internal fun BillHistoryViewModel.onSeePaymentOverdue() = onPayBillClicked()
/**
 * Dismissing the banner only forwards to onNextBillDismissed and changes no state here.
 */
internal fun BillHistoryViewModel.hideNextBillBanner() = onNextBillDismissed()
internal fun BillHistoryViewModel.retryGetBilling() = refresh()
internal fun BillHistoryViewModel.onSeeMoreClick(billId: String) = onBillIdClicked(billId)
/**
 * Takes a nullable item and passes it unchanged to onIssuedBillClicked, the same method
 * onIssuedBillClick calls with a non-null item.
 */
internal fun BillHistoryViewModel.onViewBillDetails(item: AggregateIssuedBillUiItem?) = onIssuedBillClicked(item)
internal fun BillHistoryViewModel.onSupportClick() = onHelpClicked()
// The three info sheets are the view model's remaining handlers, in the screen's order (the graph's SERVICE, CONTACT, HISTORY).
internal fun BillHistoryViewModel.onNegativeInfoClick() = onServiceClicked()
internal fun BillHistoryViewModel.onChargeInfoClick() = onContactClicked()
internal fun BillHistoryViewModel.onRenteRixClick() = onHistoryClicked()
