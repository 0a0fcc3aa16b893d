/*
 * Holds the discover screen's state as mutable flows for categories, banners and free apps, with
 * callbacks that report which feature or banner was clicked.
 */
package discover

import app.nortalia.item.FreeAppItem as FreeAppUiItem
import app.promo.PromotionalBannerUiItem
import kotlinx.coroutines.flow.MutableStateFlow

data class DiscoverUiItem(
    val discoverCategoryUiItems: MutableStateFlow<List<DiscoverCategory>>,
    val promotionalBannerUiItems: MutableStateFlow<List<PromotionalBannerUiItem>>,
    val freeAppUiItems: MutableStateFlow<List<FreeAppUiItem>>,
    val onFeatureClick: (Feature) -> Unit,
    val onBannerClick: (PromotionalBannerUiItem) -> Unit
)
