/*
 * Turns a list of product offerings into a catalog UI model whose filter, title and row width
 * depend on the selected digital option. Each option branch runs the offerings through its own
 * filter, then passes what remains through the shared item mapper. With no option selected there
 * is no catalog.
 */
package mapper2

import topup.selectoffering.EvlaVelUiCatalog
import app.topup.offering.TopUpOfferingItemMapper
import Za.StringResIds
import evbevo.DigitalOption
import app.offerings.ProductOfferingFilter
import app.bundle.offering.OfferingDetail as ProductOffering
import topupdata.ProductOfferingDataFilter
import topupplan.ProductOfferingPlanFilter
import util.model.TextBuilder

class RecurringCatalogUiMapper(
    private val filterTopUpComboProductOfferingCatalogUseCase: ProductOfferingFilter,
    private val filterTopUpDataProductOfferingCatalogUseCase: ProductOfferingDataFilter,
    private val filterTopUpPlanProductOfferingCatalogUseCase: ProductOfferingPlanFilter,
    private val evlaVelUiMapper: TopUpOfferingItemMapper
) {
    /**
     * Returns null only when digitalOption is null; an empty filtered list still produces a
     * catalog object.
     */
    fun buildUiState(
        productOfferingItems: List<ProductOffering>,
        digitalOption: DigitalOption?
    ): EvlaVelUiCatalog? {
        // The when is used as an expression, so it must cover every DigitalOption case; a new
        // subtype needs its own branch choosing a filter, a title and a row width.
        return when (digitalOption) {
            is DigitalOption.Combo -> {
                // Combo is the only branch that filters for active offerings; Plan and Other call
                // filterOfferings on their own filters.
                val filteredOfferings =
                    filterTopUpComboProductOfferingCatalogUseCase.filterActiveOfferings(productOfferingItems)
                // The Combo title pairs the title resource with the subtitle resource id as its
                // format argument, and it shows two items per row.
                EvlaVelUiCatalog.EvlaVelCatalog(
                    title = TextBuilder.ResourceText(
                        resId = StringResIds.topUpComboTitle,
                        formatArg = StringResIds.topUpComboSubtitle
                    ),
                    maxItemsInRow = 2,
                    evlaVelUiItems = evlaVelUiMapper.toUiItems(filteredOfferings),
                )
            }

            is DigitalOption.Plan -> {
                val filteredOfferings =
                    filterTopUpPlanProductOfferingCatalogUseCase.filterOfferings(productOfferingItems)
                // Plan shows three items per row, against two for Combo and Other, and its title
                // has no format argument.
                EvlaVelUiCatalog.EvlaVelCatalog(
                    title = TextBuilder.ResourceText(StringResIds.topUpPlanTitle),
                    maxItemsInRow = 3,
                    evlaVelUiItems = evlaVelUiMapper.toUiItems(filteredOfferings),
                )
            }

            is DigitalOption.Other -> {
                val filteredOfferings =
                    filterTopUpDataProductOfferingCatalogUseCase.filterOfferings(productOfferingItems)
                EvlaVelUiCatalog.EvlaVelCatalog(
                    title = TextBuilder.ResourceText(StringResIds.topUpDataTitle),
                    maxItemsInRow = 2,
                    evlaVelUiItems = evlaVelUiMapper.toUiItems(filteredOfferings),
                )
            }

            null -> null
        }
    }
}
