/*
 * Builds a ListOptionsItem from an AddonSelectionWithPricesTemplate. The selection items and the
 * option-price combinations are each mapped once and then reused. The price list is computed from
 * the items' selected flags as they stand at mapping time. Buttons come from
 * DalviNexButtonTypeTemplate2Mapper, so their flags are always false whatever the item state.
 */
package addon.details.mapper2

import addon.details.AddonSelectionWithPricesTemplate
import androidx.compose.runtime.mutableStateOf
import app.dalvinex.ListOptionsItem

class DalviNexTemplate2Mapper(
    private val dalviNexPriceTypeTemplate2UiMapper: SelectionPriceTypeMapper,
    private val dalviNexSelectionTemplate2UiMapper: SelectionTemplate2Mapper,
    private val dalviNexButtonTypeTemplate2UiMapper: DalviNexButtonTypeTemplate2Mapper,
    private val dalviNexPaymentMethodUiMapper: RangeMapper,
    private val dalviNexOptionPriceCombinationsUiMapper: OptionPriceCombinationsMapper,
) {

    fun map(dalviNexTemplate2Item: AddonSelectionWithPricesTemplate):ListOptionsItem{
        // selections is null when items is null or empty, and then status is also null. The same
        // AddonItem objects feed both the price lookup and status.
        val selections = dalviNexSelectionTemplate2UiMapper.mapSelectionTemplates(
            selectionTemplate1Items = dalviNexTemplate2Item.items
        )
        // The mapped combinations are used twice: to find the price that matches the selected ids,
        // and as the items field.
        val optionPriceCombinations = dalviNexOptionPriceCombinationsUiMapper.mapOptionPriceCombinations(
            optionPriceCombinations = dalviNexTemplate2Item.optionPriceCombinationsItems
        )
        // footer is always null here, unlike in DalviNexTemplate1Mapper, which fills it from
        // postLoginOrderUrl.
        return ListOptionsItem(
            name = dalviNexTemplate2Item.name,
            type = dalviNexTemplate2Item.type,
            description = dalviNexTemplate2Item.description,
            list =  dalviNexPriceTypeTemplate2UiMapper.mapSelectionPrices(
                selections = selections,
                selectionTemplate = optionPriceCombinations

            ),
            status = selections?.let { mutableStateOf(it) },
            paymentMethod = dalviNexPaymentMethodUiMapper.map(dalviNexTemplate2Item.statusInfo),
            enabled = dalviNexTemplate2Item.enabled,
            availableButtons = mutableStateOf(
                dalviNexButtonTypeTemplate2UiMapper.mapButtonTypes(
                    dalviNexTemplate2Item.availableButtons
                )
            ),
            items = optionPriceCombinations,
            effectPeriod = dalviNexTemplate2Item.priceInfo,
            chargeType = dalviNexTemplate2Item.chargeType,
            footer = null
        )
    }

}
