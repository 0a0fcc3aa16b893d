package billing.ui.model

import androidx.compose.ui.graphics.Color
import app.ui.theme.ColorPalette
import Za.Colors
import Za.StringResIds

/**
 * The three amount fields are filled from ColorPalette slots or Color.Transparent, not from money values;
 * styleRes always stays the Colors.a default.
 */
sealed class BillStatus(
    val statusRes: Int,
    val styleRes: Int = Colors.a,
    val firstAmount: Color,
    val secondAmount: Color,
    val thirdAmount: Color,
) {
    /**
     * All three amounts come from Color.Transparent, and statusRes matches DueDateStatus.
     */
    data object NoBillStatus : BillStatus(
        statusRes = StringResIds.s9,
        firstAmount = Color.Transparent,
        secondAmount = Color.Transparent,
        thirdAmount = Color.Transparent,
    )
    /**
     * Has the same values as UnbilledStatus, so the two look identical in use.
     */
    data object UnpaidStatus : BillStatus(
        statusRes = StringResIds.k5,
        firstAmount = ColorPalette.colorSlot9,
        secondAmount = ColorPalette.colorSlot2,
        thirdAmount = ColorPalette.colorSlot19,
    )
    /**
     * Every field equals UnpaidStatus; only the object's type tells them apart.
     */
    data object UnbilledStatus : BillStatus(
        statusRes = StringResIds.k5,
        firstAmount = ColorPalette.colorSlot9,
        secondAmount = ColorPalette.colorSlot2,
        thirdAmount = ColorPalette.colorSlot19,
    )
    /**
     * Shares UnpaidStatus's three amounts but has its own statusRes.
     */
    data object PartiallyPaidStatus : BillStatus(
        statusRes = StringResIds.M4,
        firstAmount = ColorPalette.colorSlot9,
        secondAmount = ColorPalette.colorSlot2,
        thirdAmount = ColorPalette.colorSlot19,
    )
    /**
     * Differs from the unpaid group in the first and third slots.
     */
    data object PaidStatus : BillStatus(
        statusRes = StringResIds.L4,
        firstAmount = ColorPalette.colorSlot1,
        secondAmount = ColorPalette.colorSlot2,
        thirdAmount = ColorPalette.colorSlot18,
    )
    /**
     * Only the first amount uses Color.Transparent; the other two come from palette slots.
     */
    data object DueDateStatus : BillStatus(
        statusRes = StringResIds.s9,
        firstAmount = Color.Transparent,
        secondAmount = ColorPalette.colorSlot5,
        thirdAmount = ColorPalette.colorSlot19,
    )
    /**
     * The first two amounts use the same slot, colorSlot16.
     */
    data object OverdueStatus : BillStatus(
        statusRes = StringResIds.K4,
        firstAmount = ColorPalette.colorSlot16,
        secondAmount = ColorPalette.colorSlot16,
        thirdAmount = ColorPalette.colorSlot18,
    )

    companion object {
        /** The status whose bills carry a notice (their overdue message): the history screen's notice banner. */
        val Notice: BillStatus get() = OverdueStatus
    }
}
