/*
 * Renders a paged, filterable list of bill entries on a Compose screen driven by an
 * AlriTiaViewModel. AlriTiaScreen turns the view model's LiveData into plain values and passes
 * them down to AlriTiaContent, along with callbacks that forward user actions back to the view
 * model. AlriTiaContent wraps a header and a lazy list in a help button and a loading overlay. The
 * list body is chosen by alriTiaSpend from the current AlriTiaState: an error banner, an empty
 * message, or sticky category chips followed by bill cards from alriTiaCard. AlriTiaItem draws
 * each card.
 */
package billing.alritia.composable

import app.fetch.spaceOutDigits
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.error.ErrorComposables
import billing.composables.BillComposables
import app.ui.buttons.ButtonComposables
import app.ui.buttons.LoadingComposables
import app.ui.buttons.ScreenHeaderComposables
import app.help.ContentWithHelpButton
import modifiers.listItemCard
import net.landevan.meltalix.ui.billing.alritia.AlriTiaViewModel
import billing.ui.items.BillItem
import billing.ui.items.AlriTiaDetailsUiItem
import billing.ui.items.AlriTiaState
import net.landevan.meltalix.ui.billing.alritia.model.AlriTiaTypeUiItem
import Za.StringResIds
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

@Composable
fun AlriTiaScreen(
    viewModel: AlriTiaViewModel
) {
    // Loading starts as true, so the loading overlay shows until the LiveData emits its first
    // value.
    val loading by viewModel.loading.observeAsState(initial = true)
    val items by viewModel.items.observeAsState(initial = emptyList())
    // No initial value is given, so this is null until the view model emits; AlriTiaContent then
    // leaves the selected-item header out.
    val selectedFilter by viewModel.selectedFilter.observeAsState()
    // The initial empty list paired with false gives no bill cards and no load-more button until
    // the first page arrives.
    val pageState by viewModel.pageState.observeAsState(initial = Pair(emptyList(), false))
    // Starting in the success state means the category row is shown at once, with no cards, rather
    // than an error or empty message.
    val status by viewModel.status.observeAsState(initial = AlriTiaState.AlriTiaSuccess)

    val state = status
    val list = items
    val filter = selectedFilter

    // The pair's first element holds the bill rows and its second decides whether the load-more
    // button is added after them.
    val billItems = pageState.first
    val isLoaded = pageState.second

    AlriTiaContent(
        isLoading = loading,
        alriTiaUiState = state,
        alriTiaTypeUiItem = list,
        selectedItem = filter,
        alriTiaUiItems = billItems,
        isLoadMore = isLoaded,
        onBackClick = {
            viewModel.onBackClick()
        },
        onCloseClick = {
            viewModel.onCloseClick()
        },
        onAlriTiaTypeClick = { item ->
            viewModel.selectAlriTiaType(item)
        },
        onLoadMoreClick = {
            viewModel.onLoadMoreClick()
        },
        onSupportClick = {
            viewModel.onSupportClick()
        }
    )
}

@Composable
fun AlriTiaCategories(
    alriTiaTypeUiItem: List<AlriTiaTypeUiItem>,
    onAlriTiaTypeClick: (AlriTiaTypeUiItem) -> Unit,
) {
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = ColorPalette.colorSlot11)
            .padding(vertical = ThemeSpacing.spacing14),
        contentPadding = PaddingValues(horizontal = ThemeSpacing.spacing24)
    ) {
        // The index is ignored and no keys are given, so rows are matched to items by position
        // only.
        itemsIndexed(alriTiaTypeUiItem) { _, item ->
            Box(
                modifier = Modifier
                    .padding(ThemeSpacing.chipSpacing)
                    .clip(RoundedCornerShape(20.dp))
                    .background(if (item.isSelected) ColorPalette.selectedChipBackground else ColorPalette.chipBackground)
                    .clickable { onAlriTiaTypeClick(item) },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(item.titleRes),
                    modifier = Modifier.padding(
                        horizontal = ThemeSpacing.chipHorizontalPadding,
                        vertical = ThemeSpacing.chipSpacing
                    ),
                    style = MaterialTheme.typography.body2.copy(
                        color = if (item.isSelected) MaterialTheme.colors.onPrimary else MaterialTheme.colors.onSurface,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 18.sp
                    )
                )
            }
        }
    }
}

@Composable
fun AlriTiaContent(
    isLoading: Boolean,
    alriTiaUiState: AlriTiaState,
    alriTiaTypeUiItem: List<AlriTiaTypeUiItem>,
    selectedItem: AlriTiaDetailsUiItem?,
    alriTiaUiItems: List<BillItem>,
    isLoadMore: Boolean,

    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onAlriTiaTypeClick: (AlriTiaTypeUiItem) -> Unit,
    onLoadMoreClick: () -> Unit,
    onSupportClick: () -> Unit
) {
    // The list state is remembered here, above the loading wrapper, so the scroll position belongs
    // to this composable and not to the wrapped content.
    val listState = rememberLazyListState()
    ContentWithHelpButton(
        onSupportClick = onSupportClick,
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(ColorPalette.colorSlot11)
    ) {
        // The wrapper gives its content a modifier, and the Column below builds on it through
        // it.fillMaxSize().
        LoadingComposables.loadingContent(
            modifier = Modifier,
            isLoading = isLoading,
            loadingText = stringResource(StringResIds.alriTiaLoading)
        ) {
            Column(
                modifier = it.fillMaxSize()
            ) {
                ScreenHeaderComposables.screenHeader(
                    title = stringResource(StringResIds.alriTiaTitle),
                    showBackButton = true,
                    onCloseClick = onCloseClick,
                    onBackClick = onBackClick
                )
                LazyColumn(
                    modifier = Modifier.background(ColorPalette.colorSlot11),
                    state = listState
                ) {
                    // This item is always added to the list and stays empty when no item is
                    // selected, so the rows after it keep the same place in the list.
                    item {
                        if (selectedItem != null) {
                            BillComposables.billHeader(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(ColorPalette.headerBackground)
                                    .padding(
                                        start = ThemeSpacing.spacing24,
                                        end = ThemeSpacing.spacing24,
                                        bottom = ThemeSpacing.headerBottomPadding
                                    ),
                                title = selectedItem.title,
                                subtitle = selectedItem.subtitle,
                                contentDescription = stringResource(
                                    StringResIds.alriTiaHeaderDescription,
                                    selectedItem.title
                                )
                            )
                        }
                    }

                    // Called inside the LazyColumn's scope, so its items follow the selected-item
                    // header in the same scrolling list.
                    alriTiaSpend(
                        alriTiaUiState = alriTiaUiState,
                        alriTiaUiItems = alriTiaUiItems,
                        alriTiaTypeUiItem = alriTiaTypeUiItem,
                        isLoadMore = isLoadMore,
                        onAlriTiaTypeClick = onAlriTiaTypeClick,
                        onLoadMoreClick = onLoadMoreClick
                    )
                }
            }
        }
    }
}

/**
 * The opt-in is required because stickyHeader in the success branch is an experimental foundation
 * API.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.alriTiaSpend(
    alriTiaUiState: AlriTiaState,
    alriTiaUiItems: List<BillItem>,
    alriTiaTypeUiItem: List<AlriTiaTypeUiItem>,
    isLoadMore: Boolean,
    onAlriTiaTypeClick: (AlriTiaTypeUiItem) -> Unit,
    onLoadMoreClick: () -> Unit
) {
    when (alriTiaUiState) {
        is AlriTiaState.AlriTiaRetry -> item {
            ErrorComposables.errorBanner(
                modifier = Modifier
                    .background(ColorPalette.colorSlot11)
                    .padding(
                        start = ThemeSpacing.spacing24,
                        top = ThemeSpacing.spacing40,
                        end = ThemeSpacing.spacing24
                    ),
                title = stringResource(StringResIds.alriTiaErrorTitle),
                message = stringResource(StringResIds.error_dialog_body)
            )
        }

        // The empty-content and document-not-signed states currently show the same empty message.
        AlriTiaState.AlriTiaHasEmptyContent -> item {
            AlriTiaEmpty()
        }

        AlriTiaState.AlriTiaDocNotSigned -> item {
            AlriTiaEmpty()
        }

        AlriTiaState.AlriTiaSuccess -> {
            // The category chips stay pinned to the top of the list while the bill cards scroll
            // beneath them.
            stickyHeader {
                AlriTiaCategories(alriTiaTypeUiItem, onAlriTiaTypeClick)
            }
            alriTiaCard(alriTiaUiItems, isLoadMore, onLoadMoreClick)
        }
    }
}

/**
 * Adds a top spacer, one card row per bill item, a bottom spacer, and, only when isLoadMore is
 * true, a load-more text button.
 */
fun LazyListScope.alriTiaCard(
    alriTiaUiItems: List<BillItem>,
    isLoadMore: Boolean,
    onLoadMoreClick: () -> Unit
) {
    item {
        Spacer(modifier = Modifier.height(ThemeSpacing.spacing24))
    }

    // Each row's corners and divider depend on where it sits in the list. With three items, index
    // 0 has rounded top corners, index 1 is square and index 2 has rounded bottom corners, and
    // dividers follow rows 0 and 1. A single item is both first and last, so all four corners are
    // rounded and it gets no divider.
    itemsIndexed(alriTiaUiItems) { index, item ->
        AlriTiaItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ThemeSpacing.spacing24)
                .listItemCard(
                    isFirst = index == 0,
                    isLast = index == alriTiaUiItems.lastIndex
                )
                .graphicsLayer {
                    // Only the top corners of the first card and the bottom corners of the last card are rounded.
                    clip = true
                    shape = RoundedCornerShape(
                        topStart = if (index == 0) ThemeSpacing.cardCornerRadius else 0.dp,
                        topEnd = if (index == 0) ThemeSpacing.cardCornerRadius else 0.dp,
                        bottomEnd = if (index == alriTiaUiItems.lastIndex) ThemeSpacing.cardCornerRadius else 0.dp,
                        bottomStart = if (index == alriTiaUiItems.lastIndex) ThemeSpacing.cardCornerRadius else 0.dp
                    )
                }
                .drawBehind {
                    // Because drawBehind comes after graphicsLayer in the chain, the card
                    // background is drawn inside the clipped layer and takes its rounded shape.
                    drawRect(color = ColorPalette.cardBackground)
                },
            alriTiaItem = item,
            showDivider = index != alriTiaUiItems.lastIndex
        )
    }

    item {
        Spacer(modifier = Modifier.height(ThemeSpacing.spacing24))
    }

    if (isLoadMore) {
        item {
            ButtonComposables.textButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(ThemeSpacing.spacing24),
                text = stringResource(StringResIds.alriTiaLoadMore),
                onClick = onLoadMoreClick
            )
        }
    }
}

@Composable
fun AlriTiaEmpty() {
    Text(
        text = stringResource(StringResIds.alriTiaEmpty),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ThemeSpacing.spacing40),
        style = MaterialTheme.typography.body1.copy(
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )
    )
}

@Composable
fun AlriTiaItem(
    modifier: Modifier,
    alriTiaItem: BillItem,
    showDivider: Boolean
) {
    // This padding is applied after the caller's modifier, so it sits inside the card background.
    // Bottom padding is left out because the Spacer further down supplies that gap above the
    // divider.
    Column(
        modifier = modifier.padding(
            start = ThemeSpacing.spacing24,
            top = ThemeSpacing.spacing24,
            end = ThemeSpacing.spacing24
        )
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The title resource is formatted with titleValue as its argument.
            val title = stringResource(alriTiaItem.titleRes, alriTiaItem.titleValue)
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .clearAndSetSemantics {
                        title.spaceOutDigits()
                    },
                style = MaterialTheme.typography.subtitle1.copy(
                    color = MaterialTheme.colors.onSurface,
                    lineHeight = 22.sp
                )
            )
            // The title's weight(1f) takes the remaining width, so this subtitle keeps its natural
            // width at the end of the row and the title wraps first.
            Text(
                text = alriTiaItem.subtitle,
                modifier = Modifier.wrapContentWidth(),
                style = MaterialTheme.typography.h6.copy(
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.End,
                    lineHeight = 22.sp
                )
            )
        }
        // The date, time and duration are passed in that order as format arguments, so they must
        // match the placeholder order in descriptionRes.
        Text(
            text = stringResource(
                alriTiaItem.descriptionRes,
                alriTiaItem.date,
                alriTiaItem.time,
                alriTiaItem.duration
            ),
            style = MaterialTheme.typography.body1.copy(
                color = ColorPalette.colorSlot20,
                lineHeight = 18.sp
            )
        )
        Spacer(modifier = Modifier.height(ThemeSpacing.spacing24))

        if (showDivider) {
            // The divider uses the same colour as the screen background, so it looks like a thin
            // gap between stacked cards. It is inset horizontally on top of the column's own
            // padding.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ThemeSpacing.spacing24),
                color = ColorPalette.colorSlot11
            )
        }
    }
}
