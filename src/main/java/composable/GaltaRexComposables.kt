/*
 * Draws the top-up history screen from an observed GaltaRexUiState. The screen reads the state on
 * each composition, shows a loading flag through loadingContent, and picks one of three layouts: a
 * grouped history list, an empty layout with an illustration, or an error layout. All three
 * layouts reuse the same banner and title-with-button pieces. Each user action calls back into the
 * event object carried by the current state, so this file holds no state of its own beyond scroll
 * positions.
 */
package composable

import accessibility.accessibilityText
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import banner.localBanner
import components.IconSizes
import app.ui.buttons.loadingContent
import app.ui.buttons.outlinedButton
import error.ErrorContent
import productdetails.LocalBannerUiItem
import app.productdetails.ProductUiItem
import resources.R
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import app.topup.history.GaltaRexItem
import app.topup.history.GaltaRexUiState
import app.topup.history.color
import app.topup.history.icon
import app.topup.history.label
import app.topup.history.onErrorDismiss
import app.topup.history.onLocalBannerClick
import app.topup.history.onLocalBannerDismiss
import app.topup.history.onTopUpClick
import util.model.TextBuilder

@Composable
fun GaltaRexScreen(
    galtaRexState: State<GaltaRexUiState>,
    productDetailsTabUiItem: ProductUiItem,
    titleResId: Int,
    actionTextResId: Int,
    topUpState: LazyListState,
) {
    // Passes its arguments straight through, so the screen's layout depends only on the current
    // value of galtaRexState.
    renderContent(
        state = galtaRexState,
        productDetailsTabUiItem = productDetailsTabUiItem,
        titleResId = titleResId,
        actionTextResId = actionTextResId,
        topUpState = topUpState,
    )
}

@Composable
private fun renderContent(
    state: State<GaltaRexUiState>,
    productDetailsTabUiItem: ProductUiItem,
    titleResId: Int,
    actionTextResId: Int,
    topUpState: LazyListState,
) {
    // The loading check reads state.value, so this composable recomposes whenever the observed
    // state changes.
    val isLoading = state.value is GaltaRexUiState.LoadingUiState

    // Loading is shown only through this flag. Inside the column, a state that matches none of the
    // three branches draws nothing.
    loadingContent(
        modifier = Modifier,
        loading = isLoading,
    ) { contentModifier ->
        Column(
            modifier = contentModifier
                .fillMaxSize()
                .background(ColorPalette.backgroundColor),
        ) {
            // The value is captured once into currentState, so the smart cast holds and every
            // lambda below uses the same snapshot rather than a later value.
            when (val currentState = state.value) {
                is GaltaRexUiState.DefaultState -> {
                    // The callback named onEmptyRetry is wired to the title button here, and it
                    // issues the same top-up event with the tab item as the other layouts do.
                    renderHistoryItems(
                        state = currentState,
                        titleResId = titleResId,
                        actionTextResId = actionTextResId,
                        groups = currentState.galtaRexItemsGroupByDate,
                        listState = topUpState,
                        onEmptyRetry = {
                            currentState.galtaRexDefaultStateUiEvent.onTopUpClick(productDetailsTabUiItem)
                        },
                        localBannerTap = { localBannerUiItem ->
                            currentState.galtaRexDefaultStateUiEvent.onLocalBannerClick(localBannerUiItem)
                        },
                        localBannerDismiss = { localBannerUiItem ->
                            currentState.galtaRexDefaultStateUiEvent.onLocalBannerDismiss(
                                localBannerUiItem
                            )
                        },
                    )
                }

                is GaltaRexUiState.DefaultStateWithBanners -> {
                    // The DefaultStateWithBanners branch gets the empty layout, with no history
                    // groups, and still shows any local banners in the state.
                    renderEmptyContent(
                        state = currentState,
                        titleResId = titleResId,
                        actionTextResId = actionTextResId,
                        onActionClick = {
                            currentState.galtaRexDefaultStateUiEvent.onTopUpClick(productDetailsTabUiItem)
                        },
                        localBannerTap = { localBannerUiItem ->
                            currentState.galtaRexDefaultStateUiEvent.onLocalBannerClick(localBannerUiItem)
                        },
                        localBannerDismiss = { localBannerUiItem ->
                            currentState.galtaRexDefaultStateUiEvent.onLocalBannerDismiss(localBannerUiItem)
                        },
                    )
                }

                is GaltaRexUiState.ErrorState -> {
                    // onDismiss is the event's own function value passed through unchanged, while
                    // onRetry wraps the top-up call so it can capture productDetailsTabUiItem.
                    renderErrorContent(
                        titleResId = titleResId,
                        actionTextResId = actionTextResId,
                        onRetry = {
                            currentState.galtaRexErrorStateUiEvent.onTopUpClick(productDetailsTabUiItem)
                        },
                        onDismiss = currentState.galtaRexErrorStateUiEvent.onErrorDismiss,
                    )
                }

                else -> Unit
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun renderHistoryItems(
    state: GaltaRexUiState,
    titleResId: Int,
    actionTextResId: Int,
    groups: Map<TextBuilder, List<GaltaRexItem>>?,
    listState: LazyListState,
    onEmptyRetry: () -> Unit,
    localBannerTap: (LocalBannerUiItem) -> Unit,
    localBannerDismiss: (LocalBannerUiItem) -> Unit,
) {
    // The caller supplies listState, so scroll position survives recompositions and can be read or
    // driven from outside.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = ThemeSpacing.spacing12),
        state = listState,
    ) {
        // Every banner sits in this single lazy item, so all banners scroll in and out together as
        // one block at the top.
        item {
            renderLocalBanner(
                value = state,
                localBannerTap = localBannerTap,
                localBannerDismiss = localBannerDismiss,
            )
        }

        // The title is the second lazy item, so it scrolls away, unlike the date headers below it.
        item {
            renderTitle(
                titleResId = titleResId,
                actionTextResId = actionTextResId,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = ThemeSpacing.spacing16, end = ThemeSpacing.spacing16),
                onClick = onEmptyRetry,
            )
        }

        // One sticky date header per group, followed by that group's entries
        groups?.forEach { group ->
            stickyHeader {
                // The header text comes from building the group's TextBuilder key. Headers appear
                // in the map's iteration order.
                renderHeaderItem(text = group.key.build())
            }

            // If groups is null, the list holds only the banner and title items.
            items(group.value) { item ->
                renderHistoryRow(item)
            }
        }
    }
}

/**
 * Renders one history entry followed by a divider. The divider is a sibling of the Row, so it
 * stays outside the Row's merged semantics.
 */
@Composable
private fun renderHistoryRow(item: GaltaRexItem) {
    // With mergeDescendants, a screen reader treats the icon and all the texts as one node, and
    // focusable makes the whole row a single focus stop.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ThemeSpacing.spacing16,
                top = ThemeSpacing.spacing4,
                end = ThemeSpacing.spacing16,
            )
            .semantics(mergeDescendants = true) {}
            .focusable(),
    ) {
        Box(
            modifier = Modifier.padding(top = ThemeSpacing.spacing8),
        ) {
            // The icon has a null description because the payment-type label below already names
            // the payment type.
            Icon(
                painter = painterResource(item.paymentType.icon),
                contentDescription = null,
                modifier = Modifier.size(IconSizes.medium),
            )
        }

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = ThemeSpacing.spacing16),
        ) {
            // With spacedBy, the 8dp gap is taken out first and the weights split the rest 70/30.
            // For example, 300dp of width leaves 292dp, which gives the title 204.4dp and the
            // amount 87.6dp.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing8),
            ) {
                Text(
                    text = item.title.build(),
                    modifier = Modifier.weight(0.7f),
                    style = MaterialTheme.typography.h6.copy(
                        color = MaterialTheme.colors.onPrimary,
                    ),
                )
                // The amount is end-aligned and colored by payment type, so amounts line up at the
                // right edge and differ in color by payment type.
                Text(
                    text = item.amount,
                    modifier = Modifier.weight(0.3f),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.h6.copy(
                        color = item.paymentType.color,
                    ),
                )
            }

            // The label is built once, so the visible text and the spoken description come from
            // the same string.
            val paymentTypeLabel = item.paymentType.label.build()
            Text(
                text = paymentTypeLabel,
                modifier = Modifier.clearAndSetSemantics {
                    contentDescription = accessibilityText(paymentTypeLabel)
                },
                style = MaterialTheme.typography.body2.copy(
                    color = ColorPalette.secondaryTextColor,
                    fontWeight = FontWeight.Normal,
                ),
            )

            Text(
                text = item.note,
                style = MaterialTheme.typography.body2.copy(
                    color = ColorPalette.secondaryTextColor,
                    fontWeight = FontWeight.Normal,
                ),
            )
        }
    }

    Divider(
        modifier = Modifier.padding(
            start = ThemeSpacing.spacing16,
            top = ThemeSpacing.spacing16,
            end = ThemeSpacing.spacing16,
        ),
        color = ColorPalette.dividerColor,
    )
}

/**
 * Shared header row: the title text on the left and an outlined action button on the right.
 */
@Composable
private fun renderTitle(
    titleResId: Int,
    actionTextResId: Int,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Title and button each take weight 1f, so each gets half the row width whatever their
        // text lengths.
        Text(
            text = stringResource(titleResId),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.h2.copy(
                color = MaterialTheme.colors.onPrimary,
                lineHeight = 30.sp,
            ),
        )
        // With zero content padding and a zero minimum height, the button is sized by its text
        // rather than by default button sizing.
        outlinedButton(
            text = stringResource(actionTextResId),
            onClick = onClick,
            textStyle = MaterialTheme.typography.body1.copy(
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            ),
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(0.dp),
            minHeight = 0.dp,
        )
    }
}

/**
 * Emits one localBanner per item in the state's list. An empty list emits nothing, and each
 * callback captures its own item, so taps and dismissals report the banner that was touched.
 */
@Composable
private fun renderLocalBanner(
    value: GaltaRexUiState,
    localBannerTap: (LocalBannerUiItem) -> Unit,
    localBannerDismiss: (LocalBannerUiItem) -> Unit,
) {
    value.localBannerUiItems.forEach { item ->
        localBanner(
            modifier = Modifier.padding(ThemeSpacing.spacing16),
            localBannerUiItem = item,
            onItemTapped = { localBannerTap(item) },
            onItemDismissed = { localBannerDismiss(item) },
        )
    }
}

/**
 * Emits two siblings into the caller's Column, so the title is stacked above the error block.
 */
@Composable
private fun renderErrorContent(
    titleResId: Int,
    actionTextResId: Int,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Unlike the list and empty layouts, this title also gets top padding, because no banner sits
    // above it here.
    renderTitle(
        titleResId = titleResId,
        actionTextResId = actionTextResId,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ThemeSpacing.spacing16,
                top = ThemeSpacing.spacing16,
                end = ThemeSpacing.spacing16,
            ),
        onClick = onRetry,
    )

    // The error subtitle is a fixed string resource, and dismissal goes straight to the handler
    // passed from the ErrorState event.
    ErrorContent(
        modifier = Modifier
            .fillMaxSize()
            .padding(ThemeSpacing.spacing16),
        subTitle = stringResource(R.string.top_up_history_error_message),
        dismissHandler = onDismiss,
    )
}

/**
 * Layout for the DefaultStateWithBanners state: banners, title, an illustration and a message, all
 * centered horizontally.
 */
@Composable
private fun renderEmptyContent(
    state: GaltaRexUiState,
    titleResId: Int,
    actionTextResId: Int,
    onActionClick: () -> Unit,
    localBannerTap: (LocalBannerUiItem) -> Unit,
    localBannerDismiss: (LocalBannerUiItem) -> Unit,
) {
    // rememberScrollState keeps the scroll offset across recompositions of this layout.
    val scrollState = rememberScrollState()
    // verticalScroll lets the banners, title, image and message scroll when together they are
    // taller than the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        renderLocalBanner(
            value = state,
            localBannerTap = localBannerTap,
            localBannerDismiss = localBannerDismiss,
        )

        renderTitle(
            titleResId = titleResId,
            actionTextResId = actionTextResId,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = ThemeSpacing.spacing16, end = ThemeSpacing.spacing16),
            onClick = onActionClick,
        )

        // Decorative illustration, hidden from accessibility services
        Image(
            painter = painterResource(R.drawable.img_top_up_history_empty),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = ThemeSpacing.spacing16)
                .fillMaxWidth(0.55f)
                .aspectRatio(1f)
                .clearAndSetSemantics {},
            contentScale = ContentScale.FillWidth,
        )

        // The message text has no end alignment set, so it keeps the Text default within its own
        // width while the Column centers the block.
        Text(
            text = stringResource(R.string.top_up_history_empty_message),
            modifier = Modifier.padding(
                start = ThemeSpacing.spacing16,
                top = ThemeSpacing.spacing16,
                end = ThemeSpacing.spacing16,
            ),
            style = MaterialTheme.typography.body1,
        )
    }
}

/**
 * Renders the date header used as a sticky header in the history list.
 */
@Composable
private fun renderHeaderItem(text: String) {
    // The background is applied after the horizontal padding, so it fills only the inner area
    // behind the text and divider while the header is pinned.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ThemeSpacing.spacing16)
            .background(ColorPalette.backgroundColor),
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(top = ThemeSpacing.spacing16),
            style = MaterialTheme.typography.body1.copy(
                color = ColorPalette.secondaryTextColor,
            ),
        )
        // The divider under the date separates the header from the first entry of its group.
        Divider(
            modifier = Modifier.padding(top = ThemeSpacing.spacing16),
            color = ColorPalette.dividerColor,
        )
    }
}
