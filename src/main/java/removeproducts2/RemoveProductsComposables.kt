/*
 * Renders a screen that lists a customer's products and lets them remove added services.
 * RemoveProductsScreen passes its inputs to RemoveProductsContent. That function reads the shared
 * State on each recomposition and chooses what to show: a loading indicator, an error view with
 * retry, or the Default layout built by RemoveProductsDefault. The Default layout is one
 * LazyColumn. It holds an optional primary card, made of a title, a user header row and stacked
 * primary items, then an added-services section of separate cards or an empty illustration. Remove
 * clicks turn the tapped item into a NavigationRequest through toTrackingEvent and send it to
 * onNavigate, and the help button sends a fixed help request.
 */
package removeproducts2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.help.ContentWithHelpButton
import app.resources.DrawableResIds
import resources.NavigationIds
import Za.StringResIds
import app.fetch.spaceOutDigits
import util.model.TextBuilder
import app.ui.buttons.textButton as AppTextButton
import app.ui.buttons.screenHeader as AppTopBar
import app.ui.components.IconSize
import app.ui.buttons.loadingContent as LoadingContainer
import app.ui.error.ErrorView
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import ui.composable.model.NavigationRequest
import ui.composable.removeSymmetricPadding
import ui.removeproducts.RemoveProductsUiGroup
import ui.removeproducts.RemoveProductsUiState
import ui.removeproducts.UiItem

/**
 * Emits a Box and a Text straight into the caller's layout with no wrapping container, so they
 * only stack vertically because the caller wraps them in a Column.
 */
@Composable
private fun EmptyAddedServices() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = ThemeSpacing.spacing16),
        contentAlignment = Alignment.Center,
    ) {
        // The illustration is 48% of the Box width, and aspectRatio(1f) makes its height equal
        // that width, so a 400dp-wide box gives a 192dp square. Its semantics are cleared so only
        // the text below is announced.
        Image(
            painter = painterResource(id = DrawableResIds.emptyServicesIllustration),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(0.48f)
                .aspectRatio(1f)
                .clearAndSetSemantics {},
        )
    }
    Text(
        text = stringResource(StringResIds.noAddedServices),
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.bodyLarge.copy(
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp,
        ),
    )
}

/**
 * Draws one added service as a standalone card with all corners rounded. Each call is its own
 * card, unlike the primary items, which stack into a shared card.
 */
@Composable
private fun RemoveOtherProductItem(
    title: String,
    contentDescription: String,
    @DrawableRes icon: Int,
    showActionButton: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Modifier order matters: the bottom padding comes before background, so the 16dp gap between
    // cards stays outside the surface colour, while the horizontal padding after background insets
    // the content inside the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = ThemeSpacing.spacing16)
            .removeSymmetricPadding(horizontal = true, vertical = true)
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(ThemeSpacing.cornerRadius))
            .padding(horizontal = ThemeSpacing.spacing16),
    ) {
        Row(
            modifier = Modifier.padding(vertical = ThemeSpacing.spacingSmall),
        ) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .size(IconSize.medium)
                    .clearAndSetSemantics {},
            )
            // weight(1f) gives the text column all the row width left after the fixed-size icon.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = ThemeSpacing.spacingSmall),
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleMedium,
                )
                // Screen readers get the digits spaced out so they are read one by one
                val spacedDescription = contentDescription.spaceOutDigits()
                // The visible text stays as given, but its semantics are replaced so screen
                // readers get the digit-spaced copy computed above.
                Text(
                    text = contentDescription,
                    modifier = Modifier.clearAndSetSemantics { this.contentDescription = spacedDescription },
                    style = MaterialTheme.typography.bodyLarge.copy(lineHeight = 22.sp),
                )
                // Defaults to false, but RemoveProductsDefault passes true for every added
                // service, so each card shows the remove button.
                if (showActionButton) {
                    // The button spans half the text column's width and has zero content padding,
                    // so the text sets its size.
                    AppTextButton(
                        text = stringResource(StringResIds.removeProduct),
                        onClick = onClick,
                        modifier = Modifier
                            .fillMaxWidth(0.5f)
                            .padding(top = ThemeSpacing.spacing16),
                        textStyle = MaterialTheme.typography.bodyLarge.copy(
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            lineHeight = 22.sp,
                        ),
                        contentPadding = PaddingValues(0.dp),
                    )
                }
            }
        }
    }
}

/**
 * Draws one row of the primary-product card. position is 1-based and count is the number of items,
 * so position == count marks the last row. With 3 items, rows 1 and 2 get square bottom corners
 * and a divider, and row 3 gets rounded bottom corners, no divider and vertical
 * removeSymmetricPadding.
 */
@Composable
private fun RemovePrimaryProductItem(
    title: String,
    contentDescription: String,
    @DrawableRes icon: Int,
    position: Int,
    count: Int,
    showActionButton: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Only the last item of the group gets rounded bottom corners
    val bottomCornerRadius = if (position == count) ThemeSpacing.cornerRadius else 0.dp
    // Only bottom corners are ever rounded here because the user header row above supplies the
    // card's rounded top. mergeDescendants makes the row one accessibility node.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .removeSymmetricPadding(horizontal = false, vertical = position == count)
            .background(
                MaterialTheme.colorScheme.surface,
                RoundedCornerShape(bottomEnd = bottomCornerRadius, bottomStart = bottomCornerRadius),
            )
            .padding(horizontal = ThemeSpacing.spacing16)
            .semantics(mergeDescendants = true) {},
    ) {
        Row(
            modifier = Modifier.padding(vertical = ThemeSpacing.spacingSmall),
        ) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .size(IconSize.medium)
                    .clearAndSetSemantics {},
            )
            // As the only weighted child in the Row, 0.9f still receives all the remaining width,
            // just as 1f does in the other item types.
            Column(
                modifier = Modifier
                    .weight(0.9f)
                    .padding(horizontal = ThemeSpacing.spacingSmall),
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleMedium,
                )
                // Computed on each recomposition and used only for the semantics of the Text
                // below.
                val spacedDescription = contentDescription.spaceOutDigits()
                Text(
                    text = contentDescription,
                    modifier = Modifier.clearAndSetSemantics { this.contentDescription = spacedDescription },
                    style = MaterialTheme.typography.bodyLarge.copy(lineHeight = 22.sp),
                )
                if (showActionButton) {
                    AppTextButton(
                        text = stringResource(StringResIds.removeProduct),
                        onClick = onClick,
                        modifier = Modifier
                            .fillMaxWidth(0.5f)
                            .padding(top = ThemeSpacing.spacing16),
                        textStyle = MaterialTheme.typography.bodyLarge.copy(
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            lineHeight = 22.sp,
                        ),
                        contentPadding = PaddingValues(0.dp),
                    )
                }
            }
        }
        // Dividers separate consecutive rows only. They use the screen background colour, so they
        // read as a thin gap inside the card.
        if (position != count) {
            HorizontalDivider(color = ColorPalette.screenBackground)
        }
    }
}

/**
 * Section heading; the large top padding spaces the sections apart within the list.
 */
@Composable
private fun RemoveProductCategoryTitle(
    @StringRes titleRes: Int,
) {
    Text(
        text = stringResource(titleRes),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ThemeSpacing.spacingLarge, bottom = ThemeSpacing.spacing16),
        style = MaterialTheme.typography.headlineSmall.copy(lineHeight = 30.sp),
    )
}

/**
 * Header row of the primary card, showing a fixed label and the formatted name. roundBottomCorners
 * only feeds the vertical flag of removeSymmetricPadding; the background shape below always rounds
 * the top corners alone.
 */
@Composable
private fun RemoveProductUserItem(
    name: String,
    roundBottomCorners: Boolean,
    hideDivider: Boolean,
    showActionButton: Boolean = false,
    onClick: () -> Unit = {},
) {
    // semantics comes first in the chain, so the icon, label, name and button are merged into one
    // accessibility node.
    Column(
        modifier = Modifier
            .semantics(mergeDescendants = true) {}
            .fillMaxWidth()
            .removeSymmetricPadding(horizontal = true, vertical = roundBottomCorners),
    ) {
        // The Row sets no end padding; the inner column adds 16dp at the end instead.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    MaterialTheme.colorScheme.surface,
                    RoundedCornerShape(topStart = ThemeSpacing.cornerRadius, topEnd = ThemeSpacing.cornerRadius),
                )
                .padding(
                    start = ThemeSpacing.spacing16,
                    top = ThemeSpacing.spacingSmall,
                    bottom = ThemeSpacing.spacingSmall,
                ),
        ) {
            Image(
                painter = painterResource(id = DrawableResIds.userIcon),
                contentDescription = null,
                modifier = Modifier
                    .size(IconSize.medium)
                    .clearAndSetSemantics {},
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = ThemeSpacing.spacingSmall, end = ThemeSpacing.spacing16),
            ) {
                Text(
                    text = stringResource(StringResIds.userLabel),
                    style = MaterialTheme.typography.bodyLarge.copy(color = ColorPalette.secondaryText),
                )
                // A blank name shows only the label line, with no formatted name.
                if (name.isNotBlank()) {
                    // The same formatted string is resolved twice: once here, spaced out for
                    // screen readers, and once below for display.
                    val spacedName = stringResource(StringResIds.userNameFormat, name).spaceOutDigits()
                    Text(
                        text = stringResource(StringResIds.userNameFormat, name),
                        modifier = Modifier.clearAndSetSemantics { contentDescription = spacedName },
                        style = MaterialTheme.typography.bodyLarge.copy(lineHeight = 22.sp),
                    )
                }
                if (showActionButton) {
                    AppTextButton(
                        text = stringResource(StringResIds.removeProduct),
                        onClick = onClick,
                        modifier = Modifier
                            .fillMaxWidth(0.5f)
                            .padding(top = ThemeSpacing.spacing16),
                        textStyle = MaterialTheme.typography.bodyLarge.copy(
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            lineHeight = 22.sp,
                        ),
                        contentPadding = PaddingValues(0.dp),
                    )
                }
            }
        }
        // When drawn, this divider separates the header from the first primary item below it.
        if (!hideDivider) {
            HorizontalDivider(color = ColorPalette.screenBackground)
        }
    }
}

/**
 * Reads uiState.value inside composition, so every state change recomposes the screen. Loading
 * only sets isLoading on the container, and the when below has no branch for it, so nothing is
 * drawn inside. Any other state outside Error and Default also renders nothing.
 */
@Composable
private fun RemoveProductsContent(
    uiState: State<RemoveProductsUiState>,
    onNavigate: (NavigationRequest) -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(ColorPalette.screenBackground),
    ) {
        // The header shows both a back and a close action, each wired to its own callback.
        AppTopBar(
            title = stringResource(StringResIds.removeProductsTitle),
            showCloseButton = true,
            onCloseClick = onCloseClick,
            onBackClick = onBackClick,
        )
        // The container hands its content a modifier, and the inner Column must apply it for the
        // content to be laid out as the container intends.
        LoadingContainer(
            modifier = Modifier.fillMaxSize(),
            isLoading = uiState.value is RemoveProductsUiState.Loading,
        ) { contentModifier ->
            Column(
                modifier = contentModifier,
            ) {
                // Binding the value to state in the when subject smart-casts it, so each branch
                // can read that subtype's fields.
                when (val state = uiState.value) {
                    is RemoveProductsUiState.Error -> {
                        // Retry calls the onRefresh callback carried by the Error state itself, so
                        // this screen needs no separate refresh parameter.
                        ErrorView(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = ThemeSpacing.spacing16),
                            message = stringResource(StringResIds.genericError),
                            onRetryClick = state.onRefresh,
                        )
                    }
                    is RemoveProductsUiState.Default -> {
                        // The customer number TextBuilder is passed in as contentDescription and
                        // later built into the name shown on the user header row.
                        RemoveProductsDefault(
                            group = state.removeProductsUiGroup,
                            contentDescription = state.customerNumber,
                            onProductClick = { product -> onNavigate(product.toTrackingEvent()) },
                            onHelpClick = { onNavigate(NavigationRequest(NavigationIds.removeProductsHelp)) },
                        )
                    }
                    else -> Unit
                }
            }
        }
    }
}

/**
 * Builds the scrollable Default layout inside ContentWithHelpButton, with 16dp side insets and
 * large bottom padding. Inside the primaryProducts.isNotEmpty() branch, primaryProducts.isEmpty()
 * is always false. So the header always gets roundBottomCorners = false and keeps its divider, and
 * the last primary item closes the card with rounded bottom corners.
 */
@Composable
private fun RemoveProductsDefault(
    group: RemoveProductsUiGroup,
    contentDescription: TextBuilder,
    onProductClick: (UiItem) -> Unit,
    onHelpClick: () -> Unit,
) {
    ContentWithHelpButton(onHelpClick) {
        LazyColumn(
            contentPadding = PaddingValues(
                start = ThemeSpacing.spacing16,
                end = ThemeSpacing.spacing16,
                bottom = ThemeSpacing.spacingLarge,
            ),
        ) {
            // The whole primary section, including its title and user header, is skipped when
            // there are no primary products.
            if (group.primaryProducts.isNotEmpty()) {
                item {
                    RemoveProductCategoryTitle(StringResIds.mainProducts)
                }
                item {
                    RemoveProductUserItem(
                        name = contentDescription.build(),
                        roundBottomCorners = group.primaryProducts.isEmpty(),
                        hideDivider = group.primaryProducts.isEmpty(),
                        showActionButton = false,
                    )
                }
                // count = 1 + lastIndex equals the list size. With 2 items, lastIndex is 1 and
                // count is 2; index 0 maps to position 1 and index 1 to position 2, which equals
                // count and so is drawn as the last row. Primary items use the default
                // showActionButton = false, so they cannot be removed from here.
                itemsIndexed(group.primaryProducts) { index, item ->
                    RemovePrimaryProductItem(
                        title = item.productName,
                        contentDescription = item.productId,
                        icon = item.iconRes,
                        position = index + 1,
                        count = 1 + group.primaryProducts.lastIndex,
                    )
                }
            }
            // The added-services heading is always shown, even when the primary section is
            // skipped.
            item {
                RemoveProductCategoryTitle(StringResIds.addedServices)
            }
            // An empty list gives a single illustration item. Otherwise each service becomes its
            // own lazy item, and its remove click passes that item to onProductClick.
            when (group.otherProducts.isEmpty()) {
                true -> item {
                    // This Column stacks the Box and Text that EmptyAddedServices emits with no
                    // container of its own.
                    Column(modifier = Modifier.fillMaxWidth()) {
                        EmptyAddedServices()
                    }
                }
                else -> items(group.otherProducts) { item ->
                    RemoveOtherProductItem(
                        title = item.productName,
                        contentDescription = item.productId,
                        icon = item.iconRes,
                        showActionButton = true,
                        onClick = {
                            onProductClick(item)
                        },
                    )
                }
            }
        }
    }
}

/**
 * Public entry point. It forwards all four parameters unchanged, so callers supply the shared
 * State and the navigation and close callbacks.
 */
@Composable
fun RemoveProductsScreen(
    uiState: State<RemoveProductsUiState>,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onNavigate: (NavigationRequest) -> Unit,
) {
    RemoveProductsContent(
        uiState = uiState,
        onNavigate = onNavigate,
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
    )
}
