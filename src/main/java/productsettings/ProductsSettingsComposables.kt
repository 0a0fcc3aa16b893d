/*
 * Shows a products settings screen driven by a State that holds the UI state holder, with a
 * header, a loading wrapper and a body chosen by the holder's state. The public entry point
 * delegates to a private content composable. That composable first registers a side effect that
 * forwards the holder's navigation requests to the parent, then draws the header and either the
 * product list or an error view with retry. Tapping a product row passes that product's name and
 * MSISDN to the holder's onProductClick event.
 */
package productsettings

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.IconSizes
import app.ui.buttons.loadingContent
import app.ui.buttons.screenHeader
import sideeffect.launchedNonNullWithLifecycle
import app.ui.error.ErrorView
import modifiers.listItemBorder
import ui.composable.model.NavigationRequest
import app.productsettings.ProductsSettingsUiItem
import app.productsettings.ProductsSettingsUiState
import app.productsettings.ProductsSettingsUiStateHolder
import app.resources.DrawableResIds
import Za.StringResIds
import app.ui.theme.j
import app.util.toAccessibilityText
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

/**
 * Renders the products settings screen.
 */
@Composable
fun ProductsSettingsScreen(
    uiState: State<ProductsSettingsUiStateHolder>,
    onParentNavigate: (NavigationRequest) -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // Passes all four arguments through unchanged, so the content composable gets the same State
    // object and callbacks as the caller.
    ProductsSettingsContent(
        uiState = uiState,
        onParentNavigate = onParentNavigate,
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
    )
}

@Composable
private fun ProductsSettingsContent(
    uiState: State<ProductsSettingsUiStateHolder>,
    onParentNavigate: (NavigationRequest) -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // The caller's onBackClick is not handed to the side effect, so only the header's back button
    // ever calls it. Navigation requests go to onParentNavigate.
    SetupSideEffects(
        uiState = uiState,
        onNavigate = onParentNavigate,
        // No extra action after forwarding the request
        onBackClick = {},
    )
    Column(Modifier.fillMaxWidth().systemBarsPadding()) {
        Column {
            screenHeader(
                title = stringResource(StringResIds.productsSettingsTitle),
                showCloseButton = true,
                onCloseClick = onCloseClick,
                onBackClick = onBackClick,
            )
            // isLoading is true only when the state is LoadingState. In the content and error
            // states it is false, and the block below decides what appears.
            loadingContent(
                isLoading = uiState.value.state is ProductsSettingsUiState.LoadingState,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Box {
                    // Check uiState state before displaying body
                    when (uiState.value.state) {
                        // The product list and the click handler both come from uiState.value, so
                        // a new holder value recomposes the list with its current products and
                        // event handlers.
                        ProductsSettingsUiState.ContentState -> {
                            // Render main content
                            ProductsSettingsDefault(
                                products = uiState.value.products,
                                onItemClick = uiState.value.onEvent.onProductClick,
                            )
                        }
                        // Retry is wired to the holder's updateProducts event. Leaving the error
                        // state depends on the holder publishing a new state.
                        ProductsSettingsUiState.ErrorState -> {
                            // Show error state
                            ErrorView(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(ThemeSpacing.horizontalPadding),
                                message = stringResource(StringResIds.productsSettingsError),
                                onRetryClick = uiState.value.onEvent.updateProducts,
                            )
                        }
                        ProductsSettingsUiState.LoadingState -> {
                            // The container shows the loading indicator
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun ProductsSettingsDefault(
    products: List<ProductsSettingsUiItem>,
    onItemClick: (String, String) -> Unit,
) {
    // The separator colour fills the list background, and the horizontal padding insets the rows
    // from it. The vertical content padding applies only above the first row and below the last.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorPalette.separator)
            .padding(horizontal = ThemeSpacing.horizontalPadding),
        contentPadding = PaddingValues(vertical = ThemeSpacing.listVerticalPadding),
    ) {
        // The lastIndex is passed so that each row can work out its corners and divider. With
        // three products lastIndex is 2: row 0 rounds its top corners, row 2 rounds its bottom
        // corners, and row 2 has no divider.
        itemsIndexed(products) { index, item ->
            ProductSettingItem(
                index = index,
                lastIndex = products.lastIndex,
                item = item,
                onItemClick = onItemClick,
            )
        }
    }
}

@Composable
private fun ProductSettingItem(
    index: Int,
    lastIndex: Int,
    item: ProductsSettingsUiItem?,
    onItemClick: (String, String) -> Unit,
) {
    // A null item renders nothing and takes no space in the list.
    item?.let { product ->
        val isFirst = remember(index) { derivedStateOf { index == 0 } }
        // The remember keys include lastIndex, so when the list grows or shrinks the former last
        // row stops rounding its bottom corners. With a single product, index 0 equals lastIndex
        // 0, so that row rounds all four corners.
        val isLast = remember(index, lastIndex) { derivedStateOf { index == lastIndex } }

        // Create rounding mask
        val shape = RoundedCornerShape(
            topStart = if (isFirst.value) ThemeSpacing.cornerRadius else 0.dp,
            topEnd = if (isFirst.value) ThemeSpacing.cornerRadius else 0.dp,
            bottomStart = if (isLast.value) ThemeSpacing.cornerRadius else 0.dp,
            bottomEnd = if (isLast.value) ThemeSpacing.cornerRadius else 0.dp,
        )

        // Order matters here: the border is applied before the clip. The clip then shapes the
        // surface background and the click ripple. Padding comes after clickable, so the whole row
        // width, padding included, responds to taps.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .listItemBorder(isFirst.value, index == lastIndex)
                .clip(shape)
                .background(MaterialTheme.colorScheme.surface)
                .clickable { onItemClick(product.name, product.MSISDN) }
                .padding(horizontal = ThemeSpacing.horizontalPadding),
        ) {
            Row(
                modifier = Modifier.padding(vertical = ThemeSpacing.itemSpacing),
                horizontalArrangement = Arrangement.spacedBy(ThemeSpacing.itemSpacing),
            ) {
                // The leading icon has no description and its semantics are cleared, which takes
                // it out of the accessibility tree.
                Image(
                    painter = painterResource(product.iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .size(IconSizes.regular)
                        .clearAndSetSemantics { },
                )
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = product.name,
                        style = MaterialTheme.typography.j(),
                    )
                    Text(
                        text = product.MSISDN,
                        modifier = Modifier.clearAndSetSemantics {
                            // Screen readers get the MSISDN as converted by toAccessibilityText
                            // instead of the raw number text.
                            contentDescription = toAccessibilityText(product.MSISDN)
                        },
                        style = MaterialTheme.typography.bodySmall.copy(lineHeight = 22.sp),
                    )
                }
                Image(
                    painter = painterResource(DrawableResIds.trailingArrow),
                    contentDescription = null,
                    modifier = Modifier.size(IconSizes.regular),
                )
            }

            // Divider
            if (index != lastIndex) {
                // Dividers are drawn only between rows, so the rounded bottom of the last row has
                // no line beneath it.
                Divider(color = ColorPalette.separator)
            }
        }
    }
}

/**
 * Registers side effects for products settings flow.
 */
@Composable
private fun SetupSideEffects(
    uiState: State<ProductsSettingsUiStateHolder>,
    onNavigate: (NavigationRequest) -> Unit,
    onBackClick: () -> Unit,
) {
    // The lambda reads onNavigate from the current holder value each time it is evaluated. The
    // block receives that value as action.
    launchedNonNullWithLifecycle({ uiState.value.onNavigate }) { action ->
        onNavigate(action)
        // This runs after the request has been forwarded. From the content composable it is an
        // empty lambda.
        onBackClick()
    }
}
