/*
 * Defines the two fixed billing plans offered as e-shop tabs, each pairing a tab header with the
 * info body shown beneath it, with every text given as a string resource reference. plans lists
 * them in tab order, and EvnoNoState selects its first entry by default.
 */
package evnono

import Za.StringResIds
import ui.eshop.EShopInfoUiItem
import ui.eshop.EshopTabUiItem
import util.model.TextBuilder

sealed class BillingPlan(
    val header: EshopTabUiItem,
    val body: EShopInfoUiItem,
) {
    /**
     * Key 0 identifies the first tab. Monthly sets no content descriptions, so those fields keep
     * their defaults.
     */
    data object Monthly :
        BillingPlan(
            header =
                EshopTabUiItem(
                    key = 0,
                    text = TextBuilder.ResourceText(StringResIds.monthlyTabText),
                ),
            body =
                EShopInfoUiItem(
                    title = TextBuilder.ResourceText(StringResIds.monthlyTitle),
                    description = TextBuilder.ResourceText(StringResIds.monthlyDescription),
                    descriptionContentDescription =
                        TextBuilder.ResourceText(StringResIds.monthlyDescriptionContentDescription),
                ),
        )

    /**
     * Unlike Monthly, this plan also supplies accessibility content descriptions for its tab and
     * its body.
     */
    data object SoEasy :
        BillingPlan(
            header =
                EshopTabUiItem(
                    key = 1,
                    text = TextBuilder.ResourceText(StringResIds.soEasyTabText),
                    contentDescription =
                        TextBuilder.ResourceText(StringResIds.soEasyTabContentDescription),
                ),
            body =
                EShopInfoUiItem(
                    title = TextBuilder.ResourceText(StringResIds.soEasyTitle),
                    description = TextBuilder.ResourceText(StringResIds.soEasyDescription),
                    contentDescription =
                        TextBuilder.ResourceText(StringResIds.soEasyContentDescription),
                    descriptionContentDescription =
                        TextBuilder.ResourceText(StringResIds.soEasyDescriptionContentDescription),
                ),
        )

    companion object {
        // The order here is the tab order, and Monthly being first makes it the default selection.
        val plans: List<BillingPlan> =
            listOf(
                Monthly,
                SoEasy,
            )
    }
}
