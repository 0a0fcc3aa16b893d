/*
 * Maps product offerings to money transfer UI items. Each item keeps the raw offering value as its
 * amount and shows the formatted price on a ribbon.
 */
package app.offering.items

import app.fetch.formatEuro
import app.offering3.ProductOffering
import app.ui.ribbon.AmountRibbonTile
import moneytransfer.offering.ui.MoneyTransferOfferingUiItem
import util.model.TextBuilder

class OfferingItemMapper {

    fun createItem(
        offering: ProductOffering,
        backgroundResId: Any
    ): MoneyTransferOfferingUiItem {
        val price = formatPrice(offering.value)

        return MoneyTransferOfferingUiItem(
            amount = offering.value,
            ribbon = AmountRibbonTile(
                key = backgroundResId,
                text = TextBuilder.PlainText(price)
            )
        )
    }

    fun createItems(products: List<ProductOffering>): List<MoneyTransferOfferingUiItem> {
        // The list index becomes the ribbon key, so three offerings get keys 0, 1 and 2.
        return products.mapIndexed { index, offering ->
            createItem(offering, backgroundResId = index)
        }
    }

    private fun formatPrice(offering: String): String {
        val offeringDouble = offering.toDoubleOrNull()
        val prefix = "\u20ac"
        // A numeric value goes through formatEuro. Anything else is shown raw with the euro sign
        // prepended, so "abc" becomes "€abc".
        return offeringDouble?.formatEuro() ?: prefix + offering
    }
}
