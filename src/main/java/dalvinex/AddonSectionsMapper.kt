/*
 * Chooses the pricing sections for an addon action. Deactivate prefers a matching fallback option,
 * and every other type takes the given options. Both fall back to mapping the raw price items.
 */
package dalvinex

import addon.ui2.AddonItem
import addon.ui2.PricingOption
import domain.AddonDetailsType

class AddonSectionsMapper(
    private val dalviNexConfirmationSelectionDeactivationPriceTypeUiMapper: DalviNexConfirmationSelectionDeactivationPriceTypeUiMapper,
    private val dalviNexConfirmationSelectionPriceTypeUiMapper: DalviNexConfirmationSelectionPriceTypeUiMapper
) {
    internal fun selectSections(
        dalviNexType: AddonDetailsType,
        options: List<PricingOption?>?,
        fallbackOptions: List<PricingOption?>?,
        prices: List<AddonItem>?
    ): List<PricingOption?>? {
        // Null is returned only when all three inputs are null or empty; any one non-empty list is
        // enough to proceed.
        if (!options.isNullOrEmpty() || !fallbackOptions.isNullOrEmpty() || !prices.isNullOrEmpty()) {
            return when (dalviNexType) {
                AddonDetailsType.Deactivate -> {
                    // Only the first deactivation option of either kind is kept, wrapped as a
                    // one-item list.
                    fallbackOptions?.firstOrNull { it is PricingOption.ConfirmationDeactivationOnceOff || it is PricingOption.ConfirmationDeactivationFree }
                        ?.let { listOf(it) }
                    ?: dalviNexConfirmationSelectionDeactivationPriceTypeUiMapper.map(prices)
                }

                else -> {
                    options ?: dalviNexConfirmationSelectionPriceTypeUiMapper.map(prices)
                }
            }
        }
        return null
    }
}
