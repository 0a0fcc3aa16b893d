package app.discover

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.nortalia.item.FreeAppItem
import app.promo.PromotionalBannerUiItem
import discover.DiscoverCategory
import discover.Feature

/** Discover's sticky header, categories, banners and free apps under the name the dashboard calls: discoverContent. */
fun LazyListScope.discoverSectionsContent(
    discoverCategories: List<DiscoverCategory>,
    promotionalBannerUiItems: State<List<PromotionalBannerUiItem>>,
    freeApps: List<FreeAppItem>,
    onFeatureClick: (Feature) -> Unit,
    onPromotionalBannerClick: (PromotionalBannerUiItem) -> Unit,
) = discoverContent(discoverCategories, promotionalBannerUiItems, freeApps, onFeatureClick, onPromotionalBannerClick)
