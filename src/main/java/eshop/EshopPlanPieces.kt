/*
 * Each function forwards to the kit's same-named function, renaming the mobile plans and SIM type
 * screens' parameters to the kit's. Named arguments choose the target overload. For example, icon
 * and iconSize exist only on the kit's EshopDecoration, so that call cannot resolve back to its
 * wrapper. A wrapper's parameter names must therefore stay distinct from the target's. Selected
 * values are passed as lambdas, so the kit reads the current tab or info only when it invokes
 * them.
 */
package eshop

import androidx.annotation.DrawableRes
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import ui.eshop.EShopInfoUiItem
import ui.eshop.EshopTabUiItem

/*
 * The e-shop's pieces under the parameters the mobile plans screen calls them with.
 */

/** The decoration with its image, the background covering [progress] of the image. */
@Composable
fun EshopDecoration(title: String, modifier: Modifier = Modifier, @DrawableRes imageRes: Int, progress: Float) =
    EshopDecoration(title = title, icon = imageRes, iconSize = progress, modifier = modifier)

/** The tab row under its header, [infoSection] the selected tab. */
@Composable
fun EshopTabRow(
    onTabSelected: (EshopTabUiItem) -> Unit,
    modifier: Modifier = Modifier,
    tabs: List<EshopTabUiItem>,
    headerTitle: String,
    infoSection: () -> EshopTabUiItem?,
) = EshopTabRow(
    title = headerTitle, selections = tabs, selectedSelection = infoSection, onSelectionClick = onTabSelected, modifier = modifier,
)

/**
 * infoSection is handed on uncalled, so the section reads the selected info itself.
 */
@Composable
fun EShopInfoSection(modifier: Modifier = Modifier, infoSection: () -> EShopInfoUiItem?) =
    EShopInfoSection(selectedInfo = infoSection, modifier = modifier)

/**
 * This is not composable, so a click handler can call it; scope becomes the named coroutineScope
 * argument, which selects the target.
 */
fun scrollAfterDelay(scrollState: ScrollState, scope: CoroutineScope) =
    scrollAfterDelay(scrollState = scrollState, coroutineScope = scope)

/** The tab row as the SIM type page calls it: its header, the picker's label, the tabs and the selected one. */
@Composable
fun EshopTabRow(
    header: String,
    selectByPickerLabel: String,
    tabItems: List<EshopTabUiItem>,
    tabItemSelected: () -> EshopTabUiItem?,
    onTabSelected: (EshopTabUiItem) -> Unit,
    modifier: Modifier = Modifier,
) = EshopTabRow(
    title = header, contentDescription = selectByPickerLabel, selections = tabItems, selectedSelection = tabItemSelected,
    onSelectionClick = onTabSelected, modifier = modifier,
)
