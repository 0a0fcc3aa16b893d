/*
 * Extension functions and properties give the bill details composables the names they read. Each
 * one forwards to a view model handler or a UI item field under another name. Nothing is stored:
 * every getter reads the underlying field on each access, so values always follow the item passed
 * in. Two handlers do nothing, and two getters return fixed values.
 */
package app.billing.details

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import app.ui.theme.a
import app.ui.theme.b
import app.ui.theme.e
import app.ui.theme.h
import app.ui.theme.n
import billing.ui.AggregateBillDetailsUiItem
import billing.ui.BillDetailsPaymentMethodUiStatus
import billing.ui.InvoicingUiItem
import billing.ui.OutstandingBillDetailsUiItem
import billing.ui.PaymentStatus
import billing.ui.ServiceBillUiItem
import billing.ui.model.BillStatus
import billing.ui.model.DeviceTypeUi
import net.landevan.meltalix.ui.billing.details.BillDetailsViewModel
import resources.R
import util.model.StringResBuilder
import util.model.TextBuilder

// The bill details screen's names for the view model's handlers and the bill's state (BillDetailsComposable.kt,
// BillDetailsMainComposables.kt and BillBreakdownComposables.kt read them so).

internal fun BillDetailsViewModel.onCloseClick() = onReturnToHome()
/**
 * Back and close reach different handlers: back goes to onBackClicked and close to onReturnToHome.
 */
internal fun BillDetailsViewModel.onBackClick() = onBackClicked()
/** The outstanding months' card: the line's outstanding bills. */
internal fun BillDetailsViewModel.onNordaRiaClick() = onPayBillClicked()
/**
 * Hides the banner through clearNordaRia; isBannerVisible reads showNordaRiaBanner.
 */
internal fun BillDetailsViewModel.hideNordaRiaBanner() = clearNordaRia()
/**
 * The tapped item goes to onPayClicked unchanged.
 */
internal fun BillDetailsViewModel.onPayNowBillClick(item: AggregateBillDetailsUiItem) = onPayClicked(item)
internal fun BillDetailsViewModel.onZenveZaBillClick() = onViewBillClicked()
internal fun BillDetailsViewModel.onSupportClick() = onHelpClicked()
/**
 * Retry goes straight to the view model's onRetry.
 */
internal fun BillDetailsViewModel.onRetryClick() = onRetry()
// The view model has no handler for the invoicing row or the payment method's "more": their taps do nothing.
internal fun BillDetailsViewModel.onInvoicingClick() = Unit
internal fun BillDetailsViewModel.onMoreClick() = Unit

internal val AggregateBillDetailsUiItem.billingPeriod: String get() = month
internal val AggregateBillDetailsUiItem.totalAmount: String get() = amount
/**
 * Only OverdueStatus counts as overdue.
 */
internal val AggregateBillDetailsUiItem.isOverdue: Boolean get() = billStatus == BillStatus.OverdueStatus
/** The days left in the bill's period. */
internal val AggregateBillDetailsUiItem.dueDate: String get() = dueInDays
/**
 * Gives billNumber's text.
 */
internal val AggregateBillDetailsUiItem.billingDate: String get() = billNumber
internal val AggregateBillDetailsUiItem.serviceBills: List<ServiceBillUiItem> get() = serviceBillUiItems
/**
 * Only PaidStatus maps to Paid; every other status, overdue included, shows Open.
 */
internal val AggregateBillDetailsUiItem.paymentStatus: payments.PaymentStatus
    get() = if (billStatus == BillStatus.PaidStatus) payments.PaymentStatus.Paid else payments.PaymentStatus.Open
internal val AggregateBillDetailsUiItem.moreItem: BillDetailsPaymentMethodUiStatus get() = billDetailsPaymentMethodUiStatus

/** The method's text is its description (its icon, not a text, tells "more"). */
internal val BillDetailsPaymentMethodUiStatus.textRes: Int? get() = null
/**
 * Because textRes is always null, the shown text always comes from description.
 */
internal val BillDetailsPaymentMethodUiStatus.text: String get() = description
/**
 * The row is clickable exactly when the status's isEnabled is true.
 */
internal val BillDetailsPaymentMethodUiStatus.isClickable: Boolean get() = isEnabled
/**
 * The colour is read from the status's duration property.
 */
internal val BillDetailsPaymentMethodUiStatus.color: Color get() = duration

internal val OutstandingBillDetailsUiItem.isBannerVisible get() = showNordaRiaBanner

internal val PaymentStatus.textRes: Int get() = titleResId
/**
 * A function here rather than a property, mirroring payable.
 */
internal fun PaymentStatus.isEnabled(): Boolean = payable
/**
 * Like InvoicingUiItem's colour, this one is read from duration.
 */
internal val PaymentStatus.color: Color get() = duration

internal val InvoicingUiItem.color: Color get() = duration

// The status's badge and highlight colours (BillStatus's three colour slots) and labels.
internal val BillStatus.backgroundColor: Color get() = firstAmount
internal val BillStatus.textColor: Color get() = secondAmount
internal val BillStatus.borderColor: Color get() = thirdAmount
/**
 * Shares secondAmount with textColor, so the due text matches the status text.
 */
internal val BillStatus.dueTextColor: Color get() = secondAmount
internal val BillStatus.labelRes: Int get() = statusRes
/** The days left until the next bill. */
internal val BillStatus.quantityStringRes: Int get() = R.plurals.bill_due_in_days

internal val ServiceBillUiItem.serviceType: DeviceTypeUi get() = type
/**
 * Null when the service bill carries no alriTia status.
 */
internal val ServiceBillUiItem.alriTia: billing.ui.AlriTiaUiItem? get() = alriTiaUiStatus
internal val ServiceBillUiItem.footnote: StringResBuilder? get() = displayAmountDifference
/**
 * Exposes params as the format arguments for the string resource.
 */
internal val StringResBuilder.formatArgs: Array<out Any> get() = params

/**
 * Composable only so that the bill screen can call it; it returns build()'s result.
 */
@Composable
internal fun TextBuilder.asString(): String = build()

// The theme's members under the hidden names the screen reads (as app.ui.theme's).
internal val Typography.h: TextStyle get() = h()
internal val Typography.a: TextStyle get() = a()
internal val ColorScheme.e: Color get() = e()
internal val ColorScheme.n: Color get() = n()
internal val Shapes.b: Shape get() = b()
