/*
 * Converts app feature categories and features into their discover-screen counterparts. Each
 * category keeps its kind and has every feature mapped one by one through mapFeature. Both when
 * expressions have no else branch, so a new category or feature subtype will not compile until a
 * branch is added here.
 */
package promo.banner

import app.feature.Category
import app.feature.Feature as AppFeature
import discover.DiscoverCategory
import discover.Feature

class FeatureCategoryMapper {
    /**
     * A null category list yields an empty list rather than null.
     */
    fun mapCategories(list: List<Category>?): List<DiscoverCategory> =
        list?.map { mapCategory(it) } ?: emptyList()

    /**
     * The feature order inside each category is kept as mapped.
     */
    fun mapCategory(category: Category): DiscoverCategory = when (category) {
        is Category.AssistanceCategory -> {
            val mappedFeatures = category.features.map { mapFeature(it) }
            DiscoverCategory.AssistanceCategory(discoveryFeatures = mappedFeatures)
        }

        is Category.BasicsCategory -> {
            val mappedFeatures = category.features.map { mapFeature(it) }
            DiscoverCategory.BasicsCategory(discoveryFeatures = mappedFeatures)
        }

        is Category.NetworkCategory -> {
            val mappedFeatures = category.features.map { mapFeature(it) }
            DiscoverCategory.NetworkCategory(discoveryFeatures = mappedFeatures)
        }
    }

    /**
     * Most features map to the discover feature of the same name. The exceptions: ToggleFeature
     * becomes CheckFiberAvailabilityFeature and carries over its enabled flag, WhyCarrierFeature
     * becomes WhyUsFeature, and OffersFeature becomes PlainFeature.
     */
    fun mapFeature(feature: AppFeature): Feature = when (feature) {
        is AppFeature.ToggleFeature -> Feature.CheckFiberAvailabilityFeature(feature.enabled)
        AppFeature.TopUpFeature -> Feature.TopUpFeature
        AppFeature.MelsaVikFeature -> Feature.MelsaVikFeature
        AppFeature.PrepaidIdentification -> Feature.PrepaidIdentificationFeature
        AppFeature.StoreLocatorFeature -> Feature.StoreLocatorFeature
        AppFeature.EshopFeature -> Feature.EshopFeature
        AppFeature.MyMessagesFeature -> Feature.MyMessagesFeature
        AppFeature.SpeedCheckerFeature -> Feature.SpeedCheckerFeature
        AppFeature.WhyCarrierFeature -> Feature.WhyUsFeature
        AppFeature.RateUsFeature -> Feature.RateUsFeature
        AppFeature.BuySoEasyWithEsimFeature -> Feature.BuySoEasyWithEsimFeature
        AppFeature.BuyTvAppFeature -> Feature.BuyTvAppFeature
        AppFeature.OffersFeature -> Feature.PlainFeature
    }
}
