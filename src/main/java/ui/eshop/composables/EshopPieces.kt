/*
 * Each function forwards to its eshop counterpart with named arguments, so only the parameter
 * names change and no value is altered or read.
 */
package ui.eshop.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import ui.eshop.EShopInfoUiItem
import ui.eshop.EshopTabUiItem

/*
 * The e-shop's pieces (package eshop) under the names and parameters the TV package screen calls
 * them with, in the pieces' own order.
 */

/** The decoration: its title, the title's spoken text, its image and the part of it the background covers. */
@Composable
fun EshopDecoration(
    productId: String,
    largeIcon: String,
    @DrawableRes iconSize: Int,
    aspectRatio: Float,
    modifier: Modifier = Modifier,
) = eshop.EshopDecoration(title = productId, description = largeIcon, icon = iconSize, iconSize = aspectRatio, modifier = modifier)

/**
 * The label, hint, tabs, selected tab and click handler become the row's title,
 * contentDescription, selections, selectedSelection and onSelectionClick. The selection stays a
 * lambda, so the row reads it, not this function.
 */
@Composable
fun EshopTabRow(
    label: String,
    hint: String,
    tabs: List<EshopTabUiItem>,
    selectedTab: () -> EshopTabUiItem?,
    onTabSelected: (EshopTabUiItem) -> Unit,
    modifier: Modifier = Modifier,
) = eshop.EshopTabRow(
    title = label, contentDescription = hint, selections = tabs, selectedSelection = selectedTab,
    onSelectionClick = onTabSelected, modifier = modifier,
)

/**
 * info may return null; it is passed on unread as selectedInfo.
 */
@Composable
fun EShopInfoSection(info: () -> EShopInfoUiItem?, modifier: Modifier = Modifier) =
    eshop.EShopInfoSection(selectedInfo = info, modifier = modifier)

/**
 * Not composable; it forwards the scroll state and the scope unchanged.
 */
fun scrollAfterDelay(scrollState: ScrollState, coroutineScope: CoroutineScope) =
    eshop.scrollAfterDelay(scrollState = scrollState, coroutineScope = coroutineScope)
