/*
 * Chooses a filter and a catalog layout from the digital option, then maps the filtered offerings
 * into UI items. Combo and Other get ribbon catalogs, Plan gets a grid of three items per row, and
 * a null option gives no catalog. Each branch runs its own filter on the same input list before
 * handing the result to the item mapper.
 */
package app.topup.offering

import Za.StringResIds
import app.bundle.offering.OfferingDetail
import app.offerings.ProductOfferingFilter
import topupdata.ProductOfferingDataFilter
import topupplan.ProductOfferingPlanFilter
import evbevo.DigitalOption
import topup.selectoffering.EvlaVelUiCatalog
import util.model.TextBuilder

class TopUpOfferingSelector(
    private val filterTopUpComboProductOfferingCatalogUseCase: ProductOfferingFilter,
    private val filterTopUpDataProductOfferingCatalogUseCase: ProductOfferingDataFilter,
    private val filterTopUpPlanProductOfferingCatalogUseCase: ProductOfferingPlanFilter,
    private val evlaVelUiMapper: TopUpOfferingItemMapper
) {

    fun select(productOfferingItems: List<OfferingDetail>, digitalOption: DigitalOption?): EvlaVelUiCatalog? {
        // The when has no else branch, so every option subtype and null must be listed here.
        return when (digitalOption) {
            is DigitalOption.Combo -> {
                // Only Combo filters through filterActiveOfferings; the other branches call
                // filterOfferings.
                val catalogItems = filterTopUpComboProductOfferingCatalogUseCase.filterActiveOfferings(productOfferingItems)

                EvlaVelUiCatalog.EvlaVelRibbonCatalog(
                    title = TextBuilder.ResourceText(
                        resId = StringResIds.topUpComboTitle,
                        formatArg = StringResIds.topUpComboSubtitle
                    ),
                    evlaVelRibbonUiItems = evlaVelUiMapper.toUiItems(catalogItems)
                )
            }

            is DigitalOption.Plan -> {
                val catalogItems = filterTopUpPlanProductOfferingCatalogUseCase.filterOfferings(productOfferingItems)

                EvlaVelUiCatalog.EvlaVelCatalog(
                    title = TextBuilder.ResourceText(
                        StringResIds.topUpPlanTitle
                    ),
                    maxItemsInRow = 3,
                    evlaVelUiItems = evlaVelUiMapper.toUiItems(catalogItems)
                )
            }

            is DigitalOption.Other -> {
                val catalogItems = filterTopUpDataProductOfferingCatalogUseCase.filterOfferings(productOfferingItems)

                EvlaVelUiCatalog.EvlaVelRibbonCatalog(
                    title = TextBuilder.ResourceText(
                        StringResIds.topUpDataTitle
                    ),
                    evlaVelRibbonUiItems = evlaVelUiMapper.toUiItems(catalogItems)
                )
            }

            // Without an option, no filter runs at all.
            null -> null
        }
    }
}
