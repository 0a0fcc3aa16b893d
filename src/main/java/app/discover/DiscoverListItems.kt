package app.discover

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/*
 * The discover list's headers and its last item under the names discoverContent calls: the
 * decompiled lambdas of DiscoverComposableSingletons (their index argument is unused).
 */

/** The pinned "Discover" title at the top of the list. */
@Composable
fun LazyItemScope.DiscoverStickyHeaderText() = DiscoverComposableSingletons.stickyHeaderText(this, 0)

/** The pinned title over the free apps. */
@Composable
fun LazyItemScope.DiscoverStickyHeaderProgress() = DiscoverComposableSingletons.stickyHeaderProgress(this, 0)

/** The last item: the room the page's bottom navigation takes. */
@Composable
fun LazyItemScope.DiscoverPageNavigation() = DiscoverComposableSingletons.itemContent(this)
