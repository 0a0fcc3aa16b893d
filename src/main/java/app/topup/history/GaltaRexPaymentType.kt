/*
 * Payment sources for top-up history rows, each with a resource title, a colour and an icon
 * resource, defaulting to colorSlot1 and Dimens.l1.
 */
package app.topup.history

import Za.Dimens
import androidx.compose.ui.graphics.Color
import Za.StringResIds
import app.ui.theme.ColorPalette
import util.model.TextBuilder

sealed class GaltaRexPaymentType(
    val title: TextBuilder,
    val timestamp: Color = ColorPalette.colorSlot1,
    val iconRes: Int = Dimens.l1,
){

    data object VisaPayment: GaltaRexPaymentType(TextBuilder.ResourceText(StringResIds.fo))

    data object ScratchPayment: GaltaRexPaymentType(TextBuilder.ResourceText(StringResIds.Xn))

    /**
     * Types that carry a number pass it as the format argument of their title resource.
     */
    data class PostPaidPaymentFrom(
        val postPaidNumber: String
    ): GaltaRexPaymentType(TextBuilder.ResourceText(StringResIds.Wn,arrayOf(postPaidNumber)))

    /**
     * Only the colour is overridden here, so the default icon stays.
     */
    data class PostPaidPaymentToUiItem(
        val postPaidNumber: String
    ): GaltaRexPaymentType(TextBuilder.ResourceText(StringResIds.Vn,arrayOf(postPaidNumber)),ColorPalette.colorSlot5)

    /**
     * Money transfers override both colour and icon; this one repeats the default colour
     * explicitly.
     */
    data class MoneyTransferFrom(
        val postPaidNumber: String
    ): GaltaRexPaymentType(TextBuilder.ResourceText(StringResIds.Rn,arrayOf(postPaidNumber)),ColorPalette.colorSlot1, Dimens.D0)

    data class MoneyTransferTo(
        val postPaidNumber: String
    ): GaltaRexPaymentType(TextBuilder.ResourceText(StringResIds.Sn,arrayOf(postPaidNumber)),ColorPalette.colorSlot16, Dimens.D0)

}
