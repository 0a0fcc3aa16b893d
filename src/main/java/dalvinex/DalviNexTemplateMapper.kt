/*
 * Builds a DalviNexConfirmationUiItem from a DalviNexItem, handing each field to an injected
 * mapper. The item's concrete type decides the path. A ListOptionsItem adds a price disclaimer. A
 * SelectableListItem gets a resolved name, the name-aware action mapper and its own items as
 * fallback options. Any other item uses its plain name, the fallback action mapper and its price
 * list.
 */
package dalvinex

import addon.model.DalviNexConfirmationUiItem
import addon.ui.DalviNexStatusMapper
import addon.ui2.DalviNexItem
import app.dalvinex.ListOptionsItem
import app.dalvinex.SelectableListItem

class DalviNexTemplateMapper(
    private val dalviNexTitleTypeUiMapper: DalviNexStatusMapper,
    private val dalviNexConfirmationNameTemplate1UiMapper: AddonNameResolver,
    private val dalviNexConfirmationDescriptionTypeTemplate1UiMapper: DalviNexMapper,
    private val dalviNexConfirmationDescriptionTypeTemplate2UiMapper: DalviNexFallbackMapper,
    private val dalviNexPriceDisclaimerUiMapper: DalviNexPriceDisclaimerUiMapper,
    private val dalviNexConfirmationPriceTypeUiMapper: AddonSectionsMapper
) {


    internal fun mapTemplate(dalviNexTemplateUiItem: DalviNexItem): DalviNexConfirmationUiItem {
        val isListTemplate = dalviNexTemplateUiItem is ListOptionsItem
        // The disclaimer is built from originalPrice only for list templates; other templates
        // leave it null.
        val priceDisclaimerUiItem =
            if (isListTemplate) dalviNexPriceDisclaimerUiMapper.map(dalviNexTemplateUiItem.originalPrice?.value) else null
        val baseName = dalviNexTemplateUiItem.name
        val isSelectableTemplate = dalviNexTemplateUiItem is SelectableListItem

        // For example, a selectable item named Roaming whose selected price option has the title
        // Weekly becomes Weekly Roaming.
        val name = if (isSelectableTemplate) {
            dalviNexConfirmationNameTemplate1UiMapper.resolveName(dalviNexTemplateUiItem.originalPrice?.value, baseName)
        } else {
            baseName
        }
        val description = if (isSelectableTemplate) {
            dalviNexConfirmationDescriptionTypeTemplate1UiMapper.mapToDetails(dalviNexTemplateUiItem.type.value, name)
        } else {
            dalviNexConfirmationDescriptionTypeTemplate2UiMapper.mapToDetails(dalviNexTemplateUiItem.type.value, name)
        }

        // Selectable templates use their own items, the others fall back to the price list
        val pricingOptions = if (isSelectableTemplate) {
            (dalviNexTemplateUiItem as SelectableListItem).items
        } else {
            dalviNexTemplateUiItem.price?.value
        }

        val title = dalviNexTitleTypeUiMapper.map(dalviNexTemplateUiItem.type.value)

        // The price value is passed as the primary options and pricingOptions as the fallback
        // list, which AddonSectionsMapper consults only for Deactivate.
        val prices = dalviNexConfirmationPriceTypeUiMapper.selectSections(
            dalviNexTemplateUiItem.type.value,
            dalviNexTemplateUiItem.price?.value,
            pricingOptions,
            dalviNexTemplateUiItem.originalPrice?.value
        )

        // The item's status is passed straight through as the payment method field.
        val paymentMethodItem = dalviNexTemplateUiItem.status
        return DalviNexConfirmationUiItem(
            title,
            description,
            prices,
            paymentMethodItem,
            priceDisclaimerUiItem
        )
    }
}
