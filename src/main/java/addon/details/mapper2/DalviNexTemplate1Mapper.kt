/*
 * Builds a SelectableListItem from an AddonSelectionTemplate by passing each source field through
 * an injected mapper. The same options list goes to two price mappers: PriceTypeMapper fills list
 * and PriceTypeDeactivationMapper fills items. Both use the default showDiscount of false. The
 * available buttons get their active and pending flags from the template's items.
 */
package addon.details.mapper2

import addon.details.AddonSelectionTemplate
import androidx.compose.runtime.mutableStateOf
import app.dalvinex.SelectableListItem

class DalviNexTemplate1Mapper(
    private val dalviNexPriceTypeTemplate1UiMapper: PriceTypeMapper,
    private val dalviNexDeactivationConfirmationPriceTypeTemplate1UiMapper: PriceTypeDeactivationMapper,
    private val dalviNexSelectionTemplate1UiMapper: ItemListMapper,
    private val dalviNexButtonTypeTemplate1UiMapper: DalviNexButtonTypeMapper,
    private val dalviNexPaymentMethodUiMapper: RangeMapper,
) {

    fun map(dalviNexTemplate1Item: AddonSelectionTemplate):SelectableListItem{
        // status is null when mapList returns null; otherwise the mapped value is wrapped in a
        // fresh mutableStateOf.
        return SelectableListItem(
            name = dalviNexTemplate1Item.name,
            type = dalviNexTemplate1Item.type,
            description = dalviNexTemplate1Item.description,
            list = dalviNexPriceTypeTemplate1UiMapper.mapPriceTypes(
                priceTypes = dalviNexTemplate1Item.options
            ),
            items =  dalviNexDeactivationConfirmationPriceTypeTemplate1UiMapper.mapPriceTypes(
                priceTypes = dalviNexTemplate1Item.options
            ),
            status = dalviNexSelectionTemplate1UiMapper.mapList(
                dalviNexTemplate1Item.items
            )?.let { mutableStateOf(it) },
            paymentMethod = dalviNexPaymentMethodUiMapper.map(dalviNexTemplate1Item.statusInfo),
            enabled = dalviNexTemplate1Item.enabled,
            availableButtons = mutableStateOf(
                dalviNexButtonTypeTemplate1UiMapper.mapButtonTypes(
                    dalviNexButtonTypes = dalviNexTemplate1Item.availableButtons,
                    isActive = dalviNexTemplate1Item.items?.firstOrNull{
                        // isActive is true when any item has isActivated set, and isPending is
                        // true whenever items is non-null and non-empty. For example, items null
                        // gives isActive false and isPending false, so the Activate flag is true.
                        // One item that is not activated gives isActive false and isPending true,
                        // so the Activate flag becomes false.
                        it.isActivated
                    }!= null,
                    isPending = !dalviNexTemplate1Item.items.isNullOrEmpty()
                )
            ),
            effectPeriod = dalviNexTemplate1Item.priceInfo,
            chargeType = dalviNexTemplate1Item.chargeType,
            footer = dalviNexTemplate1Item.postLoginOrderUrl
        )
    }

}
