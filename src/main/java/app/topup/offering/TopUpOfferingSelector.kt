package app.topup.offering

import Za.StringResIds
import app.offerings.ProductOfferingFilter
import dataofferings.DataProductOfferingFilter
import planofferings.PlanProductOfferingFilter
import evbevo.DigitalOption
import topup.selectoffering.EvlaVelUiCatalog
import util.model.TextBuilder

/**
 * Picks one of three offering filters by digital option and wraps the result in a header and item
 * list for the top-up selection screen.
 */
class TopUpOfferingSelector(
    private val filterTopUpComboProductOfferingCatalogUseCase: ProductOfferingFilter,
    private val filterTopUpDataProductOfferingCatalogUseCase: DataProductOfferingFilter,
    private val filterTopUpPlanProductOfferingCatalogUseCase: PlanProductOfferingFilter,
    private val evlaVelUiMapper: TopUpOfferingItemMapper
) {

    /**
     * Returns null when no digital option is given, so callers must handle a missing catalog.
     */
    fun select(productOfferingItems: List<Any?>, digitalOption: DigitalOption?): EvlaVelUiCatalog? {
        return when (digitalOption) {
            is DigitalOption.Combo -> {
                // Combo uses filterActiveOfferings while the other options use filter; the two are
                // not interchangeable.
                val catalogItems = filterTopUpComboProductOfferingCatalogUseCase.filterActiveOfferings(productOfferingItems)

                // Combo and Other render as ribbon catalogs; only Plan uses the grid catalog with
                // a column count.
                EvlaVelUiCatalog.EvlaVelRibbonCatalog(
                    headerText = TextBuilder.ResourceText(
                        prefix = StringResIds.topUpComboTitle,
                        suffix = StringResIds.topUpComboSubtitle
                    ),
                    offerings = evlaVelUiMapper.toUiItems(catalogItems)
                )
            }

            is DigitalOption.Plan -> {
                val catalogItems = filterTopUpPlanProductOfferingCatalogUseCase.filter(productOfferingItems)

                // Plan offerings are laid out in three columns.
                EvlaVelUiCatalog.EvlaVelCatalog(
                    headerText = TextBuilder.ResourceText(
                        StringResIds.topUpPlanTitle
                    ),
                    columns = 3,
                    offerings = evlaVelUiMapper.toUiItems(catalogItems)
                )
            }

            is DigitalOption.Other -> {
                val catalogItems = filterTopUpDataProductOfferingCatalogUseCase.filter(productOfferingItems)

                EvlaVelUiCatalog.EvlaVelRibbonCatalog(
                    headerText = TextBuilder.ResourceText(
                        StringResIds.topUpDataTitle
                    ),
                    offerings = evlaVelUiMapper.toUiItems(catalogItems)
                )
            }

            // A null option yields no catalog rather than an empty one.
            null -> null
        }
    }
}
