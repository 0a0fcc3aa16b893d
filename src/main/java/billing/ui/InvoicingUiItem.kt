/*
 * Gives each of the two invoicing states, active and inactive, its own title string resource and
 * theme palette colour.
 */
package billing.ui

import Za.StringResIds
import androidx.compose.ui.graphics.Color
import app.ui.theme.ColorPalette

sealed class InvoicingUiItem(val titleResId: Int, val duration: Color) {
    data object ActiveUIItem : InvoicingUiItem(StringResIds.invoicingActiveTitle, ColorPalette.colorSlot1)
    data object InactiveUIItem : InvoicingUiItem(StringResIds.invoicingInactiveTitle, ColorPalette.colorSlot15)
}
