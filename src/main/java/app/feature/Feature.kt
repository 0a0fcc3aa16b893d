/*
 * Closed set of feature identifiers: twelve singleton data objects plus ToggleFeature, a plain
 * class whose instances compare by reference, not by enabled.
 */
package app.feature

/**
 * Sealed, so an exhaustive when over Feature needs every subclass listed or an else branch.
 */
sealed class Feature {
    data object TopUpFeature : Feature()

    data object MelsaVikFeature : Feature()

    data object EshopFeature : Feature()

    data object WhyCarrierFeature : Feature()

    data object StoreLocatorFeature : Feature()

    data object BuySoEasyWithEsimFeature : Feature()

    data object BuyTvAppFeature : Feature()

    data object MyMessagesFeature : Feature()

    data object OffersFeature : Feature()

    data object PrepaidIdentification : Feature()

    data object SpeedCheckerFeature : Feature()

    data object RateUsFeature : Feature()

    /**
     * Feature whose availability is switched on or off by [enabled].
     */
    class ToggleFeature(val enabled: Boolean) : Feature()
}
