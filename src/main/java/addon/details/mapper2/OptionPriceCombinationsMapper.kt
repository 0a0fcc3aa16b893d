/*
 * Converts option-price combinations into UI items by formatting price and discount with
 * formatSignedEuro and keeping optionIds unchanged. A null input list gives null rather than an
 * empty list.
 */
package addon.details.mapper2

import addon.details.OptionPriceCombinationItem
import app.dalvinex.DalviNexOptionPriceCombinationsUiItem
import app.fetch.formatSignedEuro

class OptionPriceCombinationsMapper {

    fun mapOptionPriceCombinations(optionPriceCombinations: List<OptionPriceCombinationItem>?): List<DalviNexOptionPriceCombinationsUiItem>?{
        return optionPriceCombinations?.map {
            mapOptionPriceCombination(it)
        }
    }

    fun mapOptionPriceCombination(optionPriceCombinationsItem: OptionPriceCombinationItem): DalviNexOptionPriceCombinationsUiItem{
        // discountedPrice stays null when discount is null. SelectionPriceTypeMapper relies on
        // that null to pick a plain Monthly price over MonthlyWithDiscount.
        return DalviNexOptionPriceCombinationsUiItem(
            optionIds = optionPriceCombinationsItem.optionIds,
            price = formatSignedEuro(optionPriceCombinationsItem.price),
            discountedPrice = optionPriceCombinationsItem.discount?.let { formatSignedEuro(it) }
        )
    }

}
