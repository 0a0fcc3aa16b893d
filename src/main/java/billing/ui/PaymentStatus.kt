/*
 * Gives each bill payment state, as used by payBillButtonStatus in AggregateBillDetailsUiItem, a
 * colour, a title resource and a payable flag.
 */
package billing.ui

import Za.StringResIds
import androidx.compose.ui.graphics.Color
import app.ui.theme.ColorPalette

/**
 * duration holds the colour; payable is true only for overdue, unpaid and partially paid.
 */
sealed class PaymentStatus(
    val duration: Color,
    val titleResId: Int,
    val payable: Boolean
) {
    data object OverdueStatus : PaymentStatus(
        ColorPalette.colorSlot1,
        StringResIds.payBillTitle,
        true
    )

    data object UnpaidStatus : PaymentStatus(
        ColorPalette.colorSlot1,
        StringResIds.payBillTitle,
        true
    )

    data object PartiallyPaidStatus : PaymentStatus(
        ColorPalette.colorSlot1,
        StringResIds.payBillTitle,
        true
    )

    /**
     * The only state with the paid title; it shares colorSlot7 with UnbilledStatus.
     */
    data object PaidStatus : PaymentStatus(
        ColorPalette.colorSlot7,
        StringResIds.billPaidTitle,
        false
    )

    /**
     * Keeps the pay-bill title but is not payable.
     */
    data object UnbilledStatus : PaymentStatus(
        ColorPalette.colorSlot7,
        StringResIds.payBillTitle,
        false
    )
}
