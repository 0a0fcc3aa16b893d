/*
 * Extension members give the dashboard models the names DashboardScreen reads, each forwarding to
 * exactly one existing member with no conversion.
 */
package app.dashboard

import androidx.compose.ui.graphics.Color
import app.dashboard.ui2.ContentUiState
import app.dashboard.ui2.SelectedProduct
import bottomnav.HelpBottomNavUiItem
import discover.DiscoverUiItem

// The names DashboardScreen calls the built models by (it reads another version of them).

/** The content's retry (only an error has one). */
fun ContentUiState.onRetry() = onRetryClick()

/** The salutation's line: its text (the primary or other line's greeting) and the line's name. */
val SelectedProduct.greetingRes: Int get() = type
/**
 * name reads productName, and greetingRes above reads the product's type as the greeting's
 * resource.
 */
val SelectedProduct.name: String get() = productName

/** A bottom navigation item's icon and its background as the floating button draws it. */
val HelpBottomNavUiItem.iconRes: Int get() = maxLines
/**
 * backgroundColor is the item's fadeDuration and iconRes above is its maxLines, both returned as
 * they are.
 */
val HelpBottomNavUiItem.backgroundColor: Color get() = fadeDuration

/** Discover's categories, banners, free apps and their clicks. */
val DiscoverUiItem.discoverItemsStateFlow get() = discoverCategoryUiItems
val DiscoverUiItem.selectedStateFlow get() = promotionalBannerUiItems
val DiscoverUiItem.upcomingActivitiesStateFlow get() = freeAppUiItems
/**
 * onSeeAllClicked is the feature click and onItemClicked the banner click. selectedStateFlow
 * carries the promotional banners and upcomingActivitiesStateFlow the free apps.
 */
val DiscoverUiItem.onSeeAllClicked get() = onFeatureClick
val DiscoverUiItem.onItemClicked get() = onBannerClick
