/*
 * Renders a dashboard settings screen where products are moved between a selected list and an
 * available list, and the result is saved. The public entry point passes its state holder and
 * callbacks to a private content composable. That composable wires up navigation side effects,
 * draws a header, and shows either the product editor or an error view inside a loading container.
 * The editor draws both lists in one LazyColumn above a fixed save button, and every row comes
 * from one shared item composable. User actions are only forwarded to lambdas on the holder's
 * events object, so the code here never changes the holder's state itself.
 */
package dashboard.settings

import app.util.toAccessibilityText
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import ui.composable.model.NavigationRequest
import common.TextHighlight
import components.IconSizes
import app.ui.buttons.button
import app.ui.buttons.loadingContent
import components.StyledText
import app.ui.buttons.screenHeader
import dashboard.settings2.DashboardSettingsUiStateHolder
import sideeffect.launchedNonNullWithLifecycle
import app.ui.error.ErrorView
import dashboard.settings2.DashboardUiState
import dashboard.settings2.ProductItem
import androidx.compose.foundation.clickable
import modifiers.itemBorder
import util.model.TextBuilder as UiText
import app.ui.theme.ColorPalette.cardBackground
import app.ui.theme.ThemeSpacing.contentPadding
import app.ui.theme.ColorPalette.iconTint
import app.ui.theme.ThemeSpacing.itemPadding
import app.ui.theme.ThemeSpacing.itemSpacing
import app.ui.theme.ColorPalette.primaryText
import app.ui.theme.ColorPalette.screenBackground
import app.ui.theme.ColorPalette.secondaryText

/**
 * Public entry point; it passes every argument unchanged to the private content composable.
 */
@Composable
fun DashboardSettingsScreen(
    uiState: State<DashboardSettingsUiStateHolder>,
    onNavigate: (NavigationRequest) -> Unit,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit
) {

    DashboardSettingsContent(
        uiState = uiState,
        onNavigate = onNavigate,
        onCloseClick = onCloseClick,
        onBackClick = onBackClick
    )
}

@Composable
private fun DashboardSettingsContent(
    uiState: State<DashboardSettingsUiStateHolder>,
    onNavigate: (NavigationRequest) -> Unit,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit
) {

    // Navigation requests are handled here before any UI is drawn. initializeNavigationUiItem is
    // passed as the callback that runs after each navigation has been handed to onNavigate.
    SetupSideEffects(
        uiState = uiState,
        onNavigate = onNavigate,
        onNavigated = uiState.value.events.initializeNavigationUiItem
    )

    Box(
        modifier =
        Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(screenBackground)
    ) {

        Column {

            screenHeader(
                title = stringResource(R.string.dashboard_settings_title),
                showCloseButton = true,
                onCloseClick = onCloseClick,
                onBackClick = onBackClick
            )

            // The loading flag comes from the holder, and the body receives a modifier from
            // loadingContent that it applies to the Box wrapping the state-specific content.
            loadingContent(
                Modifier,
                uiState.value.isLoading
            ) { modifier ->

                Box(modifier = modifier) {

                    // The branch is chosen by the holder's state on every recomposition. Only
                    // DefaultState and ErrorState are drawn here.
                    when (uiState.value.state) {

                        DashboardUiState.DefaultState -> {

                            // List A is the selected products and list B is the available ones.
                            // That is why onClickB is the add event and onClickA is the remove
                            // event, and why showAddHint controls product activation.
                            DashboardSettingsDefault(
                                productsA = uiState.value.selectedProducts,
                                productsB = uiState.value.availableProducts,
                                isEnabled = uiState.value.canSave,
                                showProductActivation = uiState.value.showAddHint,
                                onClickB = uiState.value.events.onAddClick,
                                onClickA = uiState.value.events.onRemoveClick,
                                onSaveClick = uiState.value.events.onSaveClick
                            )
                        }
                        DashboardUiState.ErrorState -> {

                            // Retry calls the holder's refresh event; the error view itself shows
                            // a generic message.
                            ErrorView(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(contentPadding),
                                message = stringResource(R.string.generic_error_message),
                                onRetryClick = uiState.value.events.onRefreshClick
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Lays out the editor. The LazyColumn takes weight 1f so it scrolls in the space left above the
 * save button, which keeps the button pinned at the bottom.
 */
@Composable
private fun DashboardSettingsDefault(
    productsA: List<ProductItem>,
    productsB: List<ProductItem>,
    isEnabled: Boolean,
    showProductActivation: Boolean,
    onClickB: (ProductItem) -> Unit,
    onClickA: (ProductItem) -> Unit,
    onSaveClick: () -> Unit
) {

    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable semantics block below.
    val headerDescription = stringResource(R.string.dashboard_settings_header_description)

    Column {

        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(horizontal = contentPadding)
        ) {

            item {
                Spacer(modifier = Modifier.height(itemPadding))
            }

            item {
                // Renders the header resource with the description string as its format argument
                // and one bold highlighted span. clearAndSetSemantics replaces everything the
                // styled text would announce with headerDescription alone.
                StyledText(
                    Modifier
                        .fillMaxWidth()
                        .clearAndSetSemantics {
                            contentDescription = headerDescription
                        },
                    UiText.ResourceText(
                        R.string.dashboard_settings_header,
                        formatArg = R.string.dashboard_settings_header_description
                    ),
                    listOf(
                        TextHighlight.Styled(
                            UiText.ResourceText(R.string.dashboard_settings_header_highlight),
                            SpanStyle(fontWeight = FontWeight.Bold)
                        )
                    ),
                    MaterialTheme.typography.subtitle1.copy(
                        color = secondaryText,
                        letterSpacing = 0.sp,
                        lineHeight = 22.sp
                    )
                )
            }

            item {
                Spacer(modifier = Modifier.height(itemSpacing))
            }

            // Rows are keyed by uniqueId so animateItem can animate placement changes, and null
            // fade specs mean only movement is animated. Both lists share one LazyColumn key
            // space, so each uniqueId may appear only once across the two lists. A product moved
            // between them keeps its key and slides to its new position.
            itemsIndexed(
                items = productsA,
                key = { _, product -> product.uniqueId }
            ) { index, product ->
                Column(modifier = Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null)) {
                    // Selected rows show the remove icon. They are disabled while
                    // showProductActivation is true.
                    DashboardSettingsProductItem(
                        index = index,
                        lastIndex = productsA.lastIndex,
                        iconRes = R.drawable.ic_remove,
                        product = product,
                        isDisabled = showProductActivation,
                        onClick = onClickA
                    )
                    // Dividers go only between rows: with three products, dividers follow index 0
                    // and 1 but not index 2.
                    if (index != productsA.lastIndex && productsA.size != 1) {
                        Divider(color = screenBackground)
                    }
                }
            }

            item {
                Spacer(modifier = Modifier.height(itemSpacing))
            }

            // While showProductActivation is true, the available list and its spacers are left out
            // entirely, so only the disabled selected rows remain.
            if (!showProductActivation) {
                // The key is derived from list sizes. For example, 2 selected and 3 available give
                // key 6, so this spacer's key changes whenever either list changes size.
                item(key = productsA.size + productsB.size + 1) {
                    Spacer(modifier = Modifier.height(itemPadding))
                }

                // Available rows are built the same way as selected rows, but with the add icon,
                // always enabled, and the add callback.
                itemsIndexed(
                    items = productsB,
                    key = { _, product -> product.uniqueId }
                ) { index, product ->
                    Column(modifier = Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null)) {
                        DashboardSettingsProductItem(
                            index = index,
                            lastIndex = productsB.lastIndex,
                            iconRes = R.drawable.ic_add,
                            product = product,
                            isDisabled = false,
                            onClick = onClickB
                        )
                        if (index != productsB.lastIndex && productsB.size != 1) {
                            Divider(color = screenBackground)
                        }
                    }
                }

                item {
                    Spacer(modifier = Modifier.height(itemSpacing))
                }
            }

            // The empty message depends on both lists, including productsB even when it is hidden
            // by showProductActivation.
            if (productsA.isEmpty() && productsB.isEmpty()) {
                item(key = "products_not_found") {
                    Text(text = stringResource(R.string.products_not_found))
                }
            }
        }

        // Sits outside the LazyColumn so it never scrolls away. Its enabled state is the holder's
        // canSave flag.
        button(
            text = stringResource(R.string.save),
            modifier = Modifier
                .fillMaxWidth()
                .padding(contentPadding),
            enabled = isEnabled,
            onClick = onSaveClick
        )
    }
}

@Composable
private fun DashboardSettingsProductItem(
    index: Int,
    lastIndex: Int,
    iconRes: Int,
    product: ProductItem,
    isDisabled: Boolean,
    onClick: (ProductItem) -> Unit,
) {
    // Only the first and last rows of a list get rounded corners
    val topCornerRadius by animateDpAsState(
        targetValue = if (index == 0) itemSpacing else 0.dp,
        animationSpec = tween(durationMillis = 400),
        label = "DashboardItemCornerAnim"
    )
    // A row rounds its top when index is 0 and its bottom when index equals lastIndex. A
    // single-row list has index 0 equal to lastIndex 0, so both ends round. When a row gains or
    // loses first or last position after a list change, its radius animates over 400 ms instead of
    // jumping.
    val bottomCornerRadius by animateDpAsState(
        targetValue = if (index == lastIndex) itemSpacing else 0.dp,
        animationSpec = tween(durationMillis = 400),
        label = "DashboardItemCornerAnim"
    )

    // itemBorder gets the first and last flags but a zero corner radius, so the visible rounding
    // comes only from the background shape. The padding is applied after the background, so the
    // card colour also fills the padded area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .itemBorder(
                isFirst = index == 0,
                isLast = index == lastIndex,
                cornerRadius = 0.dp
            )
            .background(
                cardBackground,
                RoundedCornerShape(
                    topStart = topCornerRadius,
                    topEnd = topCornerRadius,
                    bottomStart = bottomCornerRadius,
                    bottomEnd = bottomCornerRadius
                )
            )
            .padding(
                top = itemPadding,
                bottom = itemPadding,
                start = itemPadding,
                end = contentPadding
            ),
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only this icon is clickable, not the whole row. Its description is picked by comparing
        // iconRes with ic_add, so any other resource is announced as remove. When disabled, clicks
        // are ignored and the icon is greyed.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = if (iconRes == R.drawable.ic_add) {
                stringResource(R.string.add_to_dashboard)
            } else {
                stringResource(R.string.remove_from_dashboard)
            },
            modifier = Modifier.clickable(
                enabled = !isDisabled,
                onClick = { onClick(product) }
            ),
            tint = if (isDisabled) secondaryText else iconTint
        )

        // Row.spacedBy also adds itemSpacing on each side of this spacer, so the gap between the
        // two icons is three times itemSpacing.
        Spacer(modifier = Modifier.width(itemSpacing))

        // The product icon is decorative, so it has no content description and the title carries
        // the meaning.
        Icon(
            painter = painterResource(product.icon),
            contentDescription = null,
            modifier = Modifier.size(IconSizes.regular),
            tint = if (isDisabled) secondaryText else primaryText
        )

        // The title takes the remaining width. Its semantics are replaced with the accessibility
        // form of the title produced by toAccessibilityText.
        Text(
            text = product.title,
            modifier = Modifier
                .weight(1f)
                .clearAndSetSemantics {
                    contentDescription = toAccessibilityText(product.title)
                },
            style = MaterialTheme.typography.body1.copy(
                color = if (isDisabled) secondaryText else primaryText
            )
        )
    }
}

/**
 * Connects the holder's navigation request to the caller's navigator without drawing anything.
 */
@Composable
private fun SetupSideEffects(
    uiState: State<DashboardSettingsUiStateHolder>,
    onNavigate: (NavigationRequest) -> Unit,
    onNavigated: () -> Unit
) {

    // The request is read through a lambda on the holder. Each value handled is first passed to
    // onNavigate, then onNavigated is called, so the holder is told about a navigation only after
    // it has been dispatched.
    launchedNonNullWithLifecycle(
        value = { uiState.value.navigationRequest },
        onValue = { destination ->
            onNavigate(destination)
            onNavigated()
        }
    )
}
