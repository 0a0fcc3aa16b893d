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
        return DalviNexOptionPriceCombinationsUiItem(
            price = optionPriceCombinationsItem.price,
            discountedPrice = formatSignedEuro(optionPriceCombinationsItem.discount),
            optionPrice = optionPriceCombinationsItem.optionIds?.let { formatSignedEuro(it) }
        )
    }

}
