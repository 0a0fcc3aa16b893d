package addon.details.mapper2

import addon.details.AddonSelectionTemplate
import androidx.compose.runtime.mutableStateOf
import app.dalvinex.SelectableListItem

class DalviNexTemplate1Mapper(
    private val dalviNexPriceTypeTemplate1UiMapper: PriceTypeMapper,
    private val dalviNexDeactivationConfirmationPriceTypeTemplate1UiMapper: PriceTypeDeactivationMapper,
    private val dalviNexSelectionTemplate1UiMapper: SelectionTemplate1Mapper,
    private val dalviNexButtonTypeTemplate1UiMapper: DalviNexButtonTypeMapper,
    private val dalviNexPaymentMethodUiMapper: AddonPaymentMethodMapper,
) {

    fun map(dalviNexTemplate1Item: AddonSelectionTemplate):SelectableListItem{
        return SelectableListItem(
            name = dalviNexTemplate1Item.name,
            type = dalviNexTemplate1Item.type,
            description = dalviNexTemplate1Item.description,
            priceTypes = dalviNexPriceTypeTemplate1UiMapper.mapPriceTypes(
                priceTypes = dalviNexTemplate1Item.options
            ),
            deactivationPriceTypes =  dalviNexDeactivationConfirmationPriceTypeTemplate1UiMapper.mapPriceTypes(
                priceTypes = dalviNexTemplate1Item.options
            ),
            selectionState = dalviNexSelectionTemplate1UiMapper.mapSelections(
                selections = dalviNexTemplate1Item.items
            )?.let { mutableStateOf(it) },
            paymentMethod = dalviNexPaymentMethodUiMapper.mapPaymentMethod(dalviNexTemplate1Item.statusInfo),
            isEnabled = dalviNexTemplate1Item.isEnabled,
            serviceActions = mutableStateOf(
                dalviNexButtonTypeTemplate1UiMapper.mapButtonTypes(
                    dalviNexButtonTypes = dalviNexTemplate1Item.availableButtons,
                    isActive = dalviNexTemplate1Item.items?.firstOrNull{
                        // Active means at least one item is activated; false when items is null.
                        it.isActivated
                    }!= null,
                    isPending = !dalviNexTemplate1Item.items.isNullOrEmpty()
                )
            ),
            priceInfo = dalviNexTemplate1Item.priceInfo,
            chargeType = dalviNexTemplate1Item.chargeType,
            postLoginOrderUrl = dalviNexTemplate1Item.postLoginOrderUrl
        )
    }

}
