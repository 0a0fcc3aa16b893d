package discover

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The click callbacks take nullable arguments, so handlers must deal with null.
 */
data class DiscoverUiItem(
    val discoverCategoryUiItems: MutableStateFlow<List<DiscoverCategory>>,
    val promotionalBannerUiItems: MutableStateFlow<List<PromotionalBannerUiItem>>,
    val freeAppUiItems: MutableStateFlow<List<FreeAppUiItem>>,
    val onFeatureClick: (Feature?) -> Unit,
    val onBannerClick: (PromotionalBannerUiItem?) -> Unit
)
