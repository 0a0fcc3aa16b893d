/*
 * Draws a bill history screen in Jetpack Compose. BillHistoryScreen collects the view model's UI
 * state with lifecycle awareness and hands it to BillHistoryContent, together with lambdas that
 * forward each user action to the view model. BillHistoryContent switches on that state: a loading
 * view, an error view with retry, nothing for Empty, or the BillHistoryItems list on success. The
 * list stacks a JaldeRo summary, then an overdue or notice banner picked by the private list
 * helpers, then the next bill section under a sticky header, the visible issued bills and an
 * optional load-more link. Each success field arrives as its own State, so the list reads those
 * values itself.
 */
package jaldero

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.help.ContentWithHelpButton
import app.ui.banner.localBanner
import app.ui.banner.model.BillBanner
import app.ui.buttons.ScreenHeader
import app.ui.buttons.loadingContent
import app.ui.error.ErrorContent
import app.ui.loading.LoadingView
import app.ui.theme.BackgroundColor
import app.ui.theme.LinkTextColor
import app.ui.theme.ListBackgroundColor
import app.ui.theme.SpacingBannerBottom
import app.ui.theme.SpacingDefault
import app.ui.theme.SpacingErrorTop
import app.ui.theme.SpacingLoadMoreVertical
import bill.history.AggregateIssuedBillUiItem
import bill.history.AggregateNextBillUiItem
import billing.composables.BillHistoryItem as IssuedBillItem
import billing.ui.model.BillHistoryUiState
import billing.ui.model.BillStatus
import net.landevan.meltalix.ui.billing.history.BillHistoryViewModel
import jaldero.NextBillHeaderContent as NextBillHeader
import jaldero.NextBillBodyContent as NextBillItem
import resources.R

/**
 * Returns true at the first item whose status is UnpaidStatus and false for an empty list, so
 * [Notice, UnpaidStatus] stops on the second item.
 */
private fun hasPendingIssuedBill(list: List<AggregateIssuedBillUiItem>): Boolean {
    if (list.isEmpty()) {
        return false
    }
    val iterator = list.iterator()
    while (iterator.hasNext()) {
        if (iterator.next().billUiStatus == BillStatus.UnpaidStatus) {
            return true
        }
    }
    return false
}

/**
 * Matches only Notice items whose message is non-empty, so a Notice with a blank message never
 * counts; the predicate is the same as findNoticeBill's, so a true result here means
 * findNoticeBill returns an item.
 */
private fun hasNamedStatusBill(list: List<AggregateIssuedBillUiItem>): Boolean {
    if (list.isEmpty()) {
        return false
    }
    for (item in list) {
        if (item.billUiStatus == BillStatus.Notice && item.message.length > 0) {
            return true
        }
    }
    return false
}

/**
 * Counts by building a filtered list, so the result is zero for an empty list and, for example, 2
 * for three bills of which two are UnpaidStatus.
 */
private fun countPendingIssuedBills(list: List<AggregateIssuedBillUiItem>): Int {
    return list.filter { it.billUiStatus == BillStatus.UnpaidStatus }.size
}

/**
 * Returns the first Notice item with a non-empty message in list order, or null when there is none.
 */
private fun findNoticeBill(list: List<AggregateIssuedBillUiItem>): AggregateIssuedBillUiItem? {
    return list.firstOrNull { it.billUiStatus == BillStatus.Notice && it.message.length > 0 }
}

@Composable
fun BillHistoryLoadMore(onLoadMoreClick: Function0<Unit>) {
    // Because clickable follows padding in the modifier chain, taps register only inside the
    // padded area and not on the padding itself.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = SpacingLoadMoreVertical, horizontal = SpacingDefault)
            .clickable { onLoadMoreClick() },
        text = stringResource(R.string.bill_history_load_more),
        style = MaterialTheme.typography.bodyLarge.copy(
            color = LinkTextColor,
            lineHeight = 22.sp,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.SemiBold
        )
    )
}

@Composable
fun BillHistoryScreen(viewModel: BillHistoryViewModel) {
    // The State holder itself is passed down, not its value, so the value is first read inside
    // BillHistoryContent's help-button lambda.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // Some callbacks map to differently named view model methods: repayment options go to
    // onSeePaymentOverdue and the retry goes to retryGetBilling.
    BillHistoryContent(
        billHistoryUiState = uiState,
        onCloseClick = { viewModel.onCloseClick() },
        onIssuedBillClick = { viewModel.onIssuedBillClick(it) },
        onNextBillClick = { viewModel.onNextBillClick(it) },
        onNegativeInfoClick = { viewModel.onNegativeInfoClick() },
        onLoadMoreClick = { viewModel.onLoadMoreClick() },
        onSeeRepaymentOptionsClick = { viewModel.onSeePaymentOverdue() },
        onNextBillBannerCloseClick = { viewModel.hideNextBillBanner() },
        onChargeInfoClick = { viewModel.onChargeInfoClick() },
        onNextBillRetryClick = { viewModel.retryGetBilling() },
        onSeeMoreClick = { viewModel.onSeeMoreClick(it) },
        onViewBillDetailsClick = { viewModel.onViewBillDetails(it) },
        onSupportClick = { viewModel.onSupportClick() },
        onRenteRixClick = { viewModel.onRenteRixClick() }
    )
}

/**
 * Gives the error view start, top and end padding but no bottom padding; the retry callback is
 * handed through unchanged.
 */
@Composable
fun NextBillErrorContent(onNextBillRetryClick: Function0<Unit>) {
    val paddingTop = SpacingErrorTop
    ErrorContent(
        modifier = Modifier.padding(start = SpacingDefault, top = paddingTop, end = SpacingDefault),
        title = stringResource(R.string.next_bill_error),
        onRetry = onNextBillRetryClick
    )
}

/**
 * Holds no state of its own: it reads the given State and sends every user action out through the
 * callbacks.
 */
@Composable
fun BillHistoryContent(
    billHistoryUiState: State<BillHistoryUiState>,
    onCloseClick: Function0<Unit>,
    onIssuedBillClick: Function1<AggregateIssuedBillUiItem, Unit>,
    onNextBillClick: Function1<AggregateNextBillUiItem, Unit>,
    onNegativeInfoClick: Function0<Unit>,
    onLoadMoreClick: Function0<Unit>,
    onSeeRepaymentOptionsClick: Function0<Unit>,
    onNextBillBannerCloseClick: Function0<Unit>,
    onChargeInfoClick: Function0<Unit>,
    onNextBillRetryClick: Function0<Unit>,
    onSeeMoreClick: Function1<String, Unit>,
    onViewBillDetailsClick: Function1<AggregateIssuedBillUiItem?, Unit>,
    onSupportClick: Function0<Unit>,
    onRenteRixClick: Function0<Unit>
) {
    ContentWithHelpButton(
        onSupportClick = onSupportClick,
        modifier = Modifier.fillMaxWidth().systemBarsPadding()
    ) {
        val uiState = billHistoryUiState.value
        Column {
            ScreenHeader(
                title = stringResource(R.string.bill_history_title),
                onCloseClick = onCloseClick
            )
            // The Empty flag and message go to loadingContent, because the when below draws
            // nothing for Empty.
            loadingContent(
                Modifier.fillMaxWidth(),
                uiState is BillHistoryUiState.Empty,
                stringResource(R.string.bill_history_empty)
            ) { contentModifier ->
                Column(modifier = contentModifier.fillMaxSize()) {
                    when (uiState) {
                        BillHistoryUiState.Loading -> {
                            LoadingView(
                                R.string.bill_history_loading,
                                Modifier
                                    .fillMaxSize()
                                    .background(BackgroundColor)
                                    .padding(vertical = SpacingDefault, horizontal = SpacingDefault)
                            )
                        }
                        BillHistoryUiState.Error -> {
                            Box(modifier = Modifier.fillMaxSize().background(BackgroundColor)) {
                                NextBillErrorContent(onNextBillRetryClick)
                            }
                        }
                        is BillHistoryUiState.Success -> {
                            // Passes the State holders from the success data rather than their
                            // values, so BillHistoryItems reads each one itself.
                            BillHistoryItems(
                                nextBillUiItem = uiState.data.nextBillUiItem,
                                issuedBillUiItems = uiState.data.issuedBillUiItems,
                                jaldeRoUiItems = uiState.data.jaldeRoUiItems,
                                showLoadMore = uiState.data.showLoadMore,
                                showNextBannerUi = uiState.data.showNextBannerUi,
                                onIssuedBillClick = onIssuedBillClick,
                                onNextBillClick = onNextBillClick,
                                onNegativeInfoClick = onNegativeInfoClick,
                                onLoadMoreClick = onLoadMoreClick,
                                onSeeRepaymentOptionsClick = onSeeRepaymentOptionsClick,
                                onNextBillBannerCloseClick = onNextBillBannerCloseClick,
                                onChargeInfoClick = onChargeInfoClick,
                                onSeeMoreClick = onSeeMoreClick,
                                onViewBillDetailsClick = onViewBillDetailsClick,
                                onRenteRixClick = onRenteRixClick
                            )
                        }
                        BillHistoryUiState.Empty -> {}
                    }
                }
            }
        }
    }
}

/**
 * Builds the bill list in a fixed order; the opt-in is needed because stickyHeader is an
 * experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BillHistoryItems(
    nextBillUiItem: State<AggregateNextBillUiItem?>,
    issuedBillUiItems: State<List<AggregateIssuedBillUiItem>?>,
    jaldeRoUiItems: State<List<AggregateIssuedBillUiItem>?>,
    showNextBannerUi: State<Boolean>,
    showLoadMore: State<Boolean>,
    onIssuedBillClick: Function1<AggregateIssuedBillUiItem, Unit>,
    onNextBillClick: Function1<AggregateNextBillUiItem, Unit>,
    onNegativeInfoClick: Function0<Unit>,
    onLoadMoreClick: Function0<Unit>,
    onSeeRepaymentOptionsClick: Function0<Unit>,
    onNextBillBannerCloseClick: Function0<Unit>,
    onChargeInfoClick: Function0<Unit>,
    onSeeMoreClick: Function1<String, Unit>,
    onViewBillDetailsClick: Function1<AggregateIssuedBillUiItem?, Unit>,
    onRenteRixClick: Function0<Unit>
) {
    // The scroll state lives only while this composable is in the composition, so a switch to
    // Loading and back to Success starts again at the top.
    val lazyListState = rememberLazyListState()
    // All three values are read once here, so a change in any of them recomposes this body and
    // rebuilds the list content.
    val nextBill = nextBillUiItem.value
    val issuedBills = issuedBillUiItems.value
    val jaldeRoItems = jaldeRoUiItems.value
    // Shared by every banner below so that they all get the same spacing.
    val bannerModifier = Modifier.padding(
        top = SpacingDefault,
        bottom = SpacingBannerBottom,
        start = SpacingDefault,
        end = SpacingDefault
    )
    LazyColumn(
        modifier = Modifier.fillMaxWidth().background(ListBackgroundColor),
        state = lazyListState
    ) {
        item {
            // This item is always added, even when both jaldeRoItems and nextBill are null. With
            // aspectRatio 1.5 its height is the width divided by 1.5, for example 240 for a width
            // of 360. The bottom padding sits outside the surface background, so that gap shows
            // the list colour, while the top padding sits inside it.
            JaldeRo(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.5f)
                    .padding(bottom = SpacingDefault)
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(top = SpacingDefault),
                jaldeRoItems,
                nextBill,
                onDetailsLabelClick = onSeeMoreClick
            )
        }
        // The banner item is added only for a non-null list; because jaldeRoItems is a local val,
        // it is smart-cast to non-null inside the item lambda.
        if (jaldeRoItems != null) {
            item {
                // Both flags are remembered per jaldeRoItems instance, so a new list recomputes
                // them while recompositions with the same list reuse the cached result.
                val hasPendingBill = remember(jaldeRoItems) {
                    derivedStateOf { hasPendingIssuedBill(jaldeRoItems) }
                }
                val hasNoticeBill = remember(jaldeRoItems) {
                    derivedStateOf { hasNamedStatusBill(jaldeRoItems) }
                }
                // An unpaid bill banner takes precedence over a bill notice banner.
                if (hasPendingBill.value) {
                    // Keyed like the flags above, so two unpaid bills give OverdueBills(2) until a
                    // new list instance arrives.
                    val pendingCount = remember(jaldeRoItems) {
                        derivedStateOf { countPendingIssuedBills(jaldeRoItems) }
                    }.value
                    localBanner(
                        modifier = bannerModifier,
                        event = BillBanner.OverdueBills(pendingCount),
                        onClick = { onSeeRepaymentOptionsClick() }
                    )
                } else if (hasNoticeBill.value) {
                    // This runs only when hasNamedStatusBill found a Notice with a non-empty
                    // message, and findNoticeBill returns the first such Notice, so its message
                    // is the one shown.
                    val noticeBill = remember(jaldeRoItems) {
                        derivedStateOf { findNoticeBill(jaldeRoItems) }
                    }
                    // The click passes the same Notice item that supplied the message, using the
                    // nullable parameter of onViewBillDetailsClick.
                    localBanner(
                        modifier = bannerModifier,
                        event = BillBanner.BillMessage(noticeBill.value?.message ?: ""),
                        onClick = { onViewBillDetailsClick(noticeBill.value) }
                    )
                }
            }
        }
        item {
            // Always present as a list item; whether it shows depends only on showNextBannerUi,
            // and closing it calls the close callback without changing that flag here.
            localBanner(
                modifier = bannerModifier,
                visible = showNextBannerUi.value,
                event = BillBanner.NextBill,
                onCloseClick = { onNextBillBannerCloseClick() }
            )
        }
        if (nextBill != null) {
            // The header and body are added only for a non-null next bill, and the header stays
            // pinned at the top while the next bill item scrolls under it.
            stickyHeader {
                NextBillHeader(nextBill.title)
            }
            item {
                NextBillItem(nextBill, onNextBillClick, onNegativeInfoClick, onChargeInfoClick)
            }
        }
        item {
            // Keyed on nextBill, so the flag is recomputed when a different item arrives and is
            // false whenever there is no next bill.
            val isNextBillBannerVisible = remember(nextBill) {
                derivedStateOf { nextBill != null && nextBill.isBannerVisible }
            }
            localBanner(
                modifier = bannerModifier,
                visible = isNextBillBannerVisible.value,
                event = BillBanner.NextBillStatus
            )
        }
        // Hidden issued bills are skipped; the section is shown only if at least one is visible.
        if (!issuedBills.isNullOrEmpty() && issuedBills.any { !it.isHidden }) {
            stickyHeader {
                IssuedBillsHeader()
            }
            // An entry is created for every bill, hidden ones included, and hidden ones draw
            // nothing; three bills with one hidden give three entries but only two drawn rows.
            items(issuedBills) { issuedBill ->
                if (!issuedBill.isHidden) {
                    IssuedBillItem(issuedBill, onIssuedBillClick, onRenteRixClick)
                }
            }
        }
        // The load-more link is always the last item and is added only while showLoadMore is true.
        if (showLoadMore.value) {
            item {
                BillHistoryLoadMore(onLoadMoreClick)
            }
        }
    }
}
