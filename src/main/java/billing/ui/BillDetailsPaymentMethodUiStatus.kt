/*
 * Models the payment-method row of a bill's details as a closed set of states. Each state fixes,
 * through constructor defaults, whether the row is enabled, its colour, an optional icon resource,
 * its text and an accessibility description.
 */
package billing.ui

import Za.StringResIds
import androidx.compose.ui.graphics.Color
import app.ui.theme.ColorPalette
import util.model.TextBuilder

/**
 * Defaults give a disabled row in colorSlot5 with no icon and empty text; contentDescription
 * defaults to plain text of whatever description was passed.
 */
sealed class BillDetailsPaymentMethodUiStatus(
    val isEnabled: Boolean = false,
    val duration: Color = ColorPalette.colorSlot5,
    val iconResId: Int? = null,
    val description: String = "",
    val contentDescription: TextBuilder = TextBuilder.PlainText(description)
) {
    /**
     * Shows cardDescription, but the accessibility text is a resource formatted with
     * cardContentDescription as its single argument.
     */
    data class SavedCard(val cardDescription: String, val cardContentDescription: String) :
        BillDetailsPaymentMethodUiStatus(
            description = cardDescription,
            contentDescription = TextBuilder.ResourceText(
                StringResIds.savedCardContentDescription,
                arrayOf<Any>(cardContentDescription)
            )
        )

    /**
     * Leaves contentDescription at its default, so it becomes plain text of billDescription.
     */
    data class BillPaymentMethod(val billDescription: String) :
        BillDetailsPaymentMethodUiStatus(
            description = billDescription
        )

    /**
     * Icon-only state: description stays empty.
     */
    data object NotApplicable :
        BillDetailsPaymentMethodUiStatus(
            iconResId = StringResIds.paymentMethodNotApplicable,
            contentDescription = TextBuilder.ResourceText(
                StringResIds.paymentMethodNotApplicableDescription
            )
        )

    /**
     * The only state that sets isEnabled to true and overrides the colour default.
     */
    data object More :
        BillDetailsPaymentMethodUiStatus(
            isEnabled = true,
            duration = ColorPalette.colorSlot1,
            iconResId = StringResIds.paymentMethodMore,
            contentDescription = TextBuilder.ResourceText(
                StringResIds.paymentMethodMore
            )
        )
}
