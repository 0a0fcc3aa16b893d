package discover

import Ga.z_2

/**
 * The click callbacks take nullable arguments, so handlers must deal with null.
 */
data class DiscoverUiItem(
    val discoverCategoryUiItems: z_2<DiscoverCategory>,
    val promotionalBannerUiItems: z_2<PromotionalBannerUiItem>,
    val freeAppUiItems: z_2<FreeAppUiItem>,
    val onFeatureClick: (Feature?) -> Unit,
    val onBannerClick: (PromotionalBannerUiItem?) -> Unit
)
