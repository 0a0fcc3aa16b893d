/*
 * Gives the bill item the names it reads, mapped onto the issued bill, its status and the due-date
 * string; the three status colours come from firstAmount, secondAmount and thirdAmount as they
 * stand. When pluralsRes is null, the local stringResource joins the format arguments with spaces
 * instead of looking a resource up.
 */
package billing.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.R
import bill.history.AggregateIssuedBillUiItem
import billing.ui.model.BillStatus

// The bill item reads the issued bill and its status under these names.
internal val AggregateIssuedBillUiItem.isShowRenteRixIcon: Boolean get() = showRenteRixIcon
internal val AggregateIssuedBillUiItem.billStatus: BillStatus get() = billUiStatus
internal val AggregateIssuedBillUiItem.deviceType get() = products
internal val BillStatus.textRes: Int get() = statusRes
/**
 * Background, text and info-text colours map to firstAmount, secondAmount and thirdAmount, in that
 * order.
 */
internal val BillStatus.backgroundColor: Color get() = firstAmount
internal val BillStatus.textColor: Color get() = secondAmount
internal val BillStatus.infoTextColor: Color get() = thirdAmount

// The due date is the mapper's formatted date: shown in the due-date sentence.
internal val String.pluralsRes: Int? get() = null
/**
 * The count is the date text unchanged.
 */
internal val String.count: String get() = this
internal val String.resId: Int get() = R.string.bill_due_date
/**
 * The date is the single argument of bill_due_date, so a date "12/05" fills the resource's one
 * placeholder.
 */
internal val String.formatArgs: Array<Any> get() = arrayOf(this)

/** A message without a string resource is its arguments. */
@Composable
internal fun stringResource(id: Int?, vararg formatArgs: Any): String =
    if (id != null) androidx.compose.ui.res.stringResource(id, *formatArgs) else formatArgs.joinToString(" ")
