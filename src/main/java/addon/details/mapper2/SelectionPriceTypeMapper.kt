/*
 * Picks a single pricing option for the current selection. It collects the ids of the selected
 * items and looks up the combination whose optionIds equal them. Selection state then decides
 * between that combination's price and an empty SelectionPrice. The result always holds exactly
 * one element.
 */
package addon.details.mapper2

import addon.ui2.AddonItem
import addon.ui2.PricingOption
import app.dalvinex.DalviNexOptionPriceCombinationsUiItem

class SelectionPriceTypeMapper {

    fun mapSelectionPrices(
        selections: List<AddonItem>?,
        selectionTemplate: List<DalviNexOptionPriceCombinationsUiItem>?
    ): List<PricingOption>{
        // Ids are kept in the order the selections appear. This is null when selections is null.
        val selectedIds = selections?.mapNotNull {
            if (it.selected.value) it.itemId else null
        }

        // The lookup uses list equality, so order matters: optionIds [a, b] does not match
        // selected ids [b, a]. The first equal combination wins.
        val dalviNexTemplate = selectionTemplate?.find { addonTemplate ->
            addonTemplate.optionIds == selectedIds
        }

        // A matching combination with an option price shows it as discount, otherwise a plain monthly price
        val templatePricingOption = if (dalviNexTemplate?.discountedPrice == null) {
            // With no matching combination, the price falls back to an empty string.
            PricingOption.Monthly(
                price = dalviNexTemplate?.price ?: ""
            )
        } else {
            PricingOption.MonthlyWithDiscount(
                price = dalviNexTemplate.price,
                discount = dalviNexTemplate.discountedPrice
            )
        }

        // Null selections use the template option directly. An empty list gives SelectionPrice
        // with an empty string.
        val pricingOption = selections?.let {
            if(it.isNotEmpty()){
                // An item counts if it is enabled or currently selected. If no item counts, the
                // result is SelectionPrice with an empty string, even when a combination matched.
                val listOfSelected = it.filter { selectedItem -> selectedItem.isEnabled || selectedItem.selected.value }
                if(listOfSelected.isNotEmpty()){
                    templatePricingOption
                } else{
                    PricingOption.SelectionPrice(
                        ""
                    )
                }
            } else{
                PricingOption.SelectionPrice(
                    ""
                )
            }
        } ?: templatePricingOption

        return listOf(pricingOption)
    }

}
