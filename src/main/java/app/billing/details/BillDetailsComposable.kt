/*
 * Draws a bill details screen from a view model's state. BillDetailsScreen hands two State holders
 * and a set of callbacks to BillDetailsContent, which adds a help button, a loading overlay and a
 * top bar, then picks the default list or the error view from the current BillDetailsUiState. The
 * default list is a LazyColumn with a summary card and the main section, followed by an optional
 * block: a warning banner, an outstanding-months card, a spacer and one card per service bill. The
 * list state and coroutine scope are created once and shared, so a service bill's expand click can
 * scroll the list. The remaining composables draw the error box and the outstanding-months card.
 */
package app.billing.details

import alerts.BannerStyle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import banner.Banner
import billsummary.BillSummaryCard
import components.IconSizes
import app.ui.buttons.LoadingContent
import components.NavigationTopBar
import errors.ErrorContent
import app.help.ContentWithHelpButton
import billing.ui.AggregateBillDetailsUiItem
import model.BillDetailsUiState
import billing.ui.OutstandingBillDetailsUiItem
import billing.ui.OutstandingBillMonthUiItem
import billing.ui.PaymentActionUiStatus
import net.landevan.meltalix.ui.billing.details.BillDetailsViewModel
import payments.PaymentStatus
import resources.R
import scrolling.ScreenUnits
import scrolling.scrollToExpandedItem
import app.ui.theme.ColorPalette.dividerColor
import theme.elevationSmall
import theme.errorBackground
import app.ui.theme.ColorPalette.screenBackground
import app.ui.theme.ThemeSpacing.spacingLarge
import app.ui.theme.ThemeSpacing.spacingMedium
import app.ui.theme.ThemeSpacing.spacingRegular
import app.ui.theme.ThemeSpacing.spacingSmall
import app.ui.theme.ThemeSpacing.spacingTiny
import app.ui.theme.ThemeSpacing.spacingXSmall

/**
 * Entry point that binds the view model to the stateless content. Each lambda forwards to exactly
 * one view model method, so BillDetailsContent stays previewable without a view model.
 */
@Composable
fun BillDetailsScreen(viewModel: BillDetailsViewModel) {

    // These are passed as State holders, not unwrapped values, so their .value is read only inside
    // BillDetailsContent and its children.
    val uiState = viewModel.uiState
    val outstandingState = viewModel.outstandingState


    // Some names differ between layers: onNordaRiaCloseClick calls hideNordaRiaBanner, and
    // onPayBillNowClick calls onPayNowBillClick with the tapped item.
    BillDetailsContent(
        billDetailsUiState = uiState,
        outstandingBillDetailsUiItem = outstandingState,
        onCloseClick = { viewModel.onCloseClick() },
        onBackClick = { viewModel.onBackClick() },
        onNordaRiaClick = { viewModel.onNordaRiaClick() },
        onInvoicingClick = { viewModel.onInvoicingClick() },
        onNordaRiaCloseClick = {
            viewModel.hideNordaRiaBanner()
        },
        onPayBillNowClick = { item -> viewModel.onPayNowBillClick(item) },
        onZenveZaBillClick = { viewModel.onZenveZaBillClick() },
        onAlriTiaClick = { status, billNumber ->
            viewModel.onAlriTiaClicked(status, billNumber)
        },
        onMoreClick = { viewModel.onMoreClick() },
        onSupportClick = { viewModel.onSupportClick() },
        onRetryClick = { viewModel.onRetryClick() }
    )
}

/**
 * Content state for billing details screen
 *
 */
@Composable
fun BillDetailsContent(
    billDetailsUiState: State<BillDetailsUiState>,
    outstandingBillDetailsUiItem: State<OutstandingBillDetailsUiItem?>,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onNordaRiaClick: () -> Unit,
    onInvoicingClick: () -> Unit,
    onNordaRiaCloseClick: () -> Unit,
    onPayBillNowClick: (AggregateBillDetailsUiItem) -> Unit,
    onZenveZaBillClick: () -> Unit,
    onAlriTiaClick: (PaymentActionUiStatus, String) -> Unit,
    onMoreClick: () -> Unit,
    onSupportClick: () -> Unit,
    onRetryClick: () -> Unit
) {
    // Outermost wrapper that supplies the support action; systemBarsPadding keeps the content
    // clear of the status and navigation bars.
    ContentWithHelpButton(
        onSupportClick = onSupportClick,
        modifier = Modifier
            .fillMaxWidth()
            .systemBarsPadding()
            .background(screenBackground),
    ) {
        // The loading flag is true only for the Loading state. The content lambda's modifier
        // parameter is applied to the Column below.
        LoadingContent(
            Modifier.fillMaxWidth(),
            billDetailsUiState.value is BillDetailsUiState.Loading,
            stringResource(R.string.bill_details_loading)
        ) {
            Column(
                modifier = it.fillMaxSize()
            ) {
                // The top bar sits outside the state switch, so it shows in every state, including
                // Loading and any unmatched state.
                NavigationTopBar(
                    title = stringResource(R.string.bill_details_title),
                    showCloseButton = true,
                    onCloseClick = onCloseClick,
                    onBackClick = onBackClick
                )
                // Reading .value here subscribes this composable to state changes. Loading and any
                // other state fall to the empty else branch, which leaves only the top bar.
                when (val state = billDetailsUiState.value) {
                    is BillDetailsUiState.BillDetails -> { /*DEFAULT STATE*/
                        // The outstanding State holder is passed on without being read, so its
                        // value is read only inside the list.
                        BillDetailsDefaultState(
                            billDetailsState = state,
                            outstandingBillDetailsUiItem = outstandingBillDetailsUiItem,
                            onInvoicingClick = onInvoicingClick,
                            onNordaRiaClick = onNordaRiaClick,
                            onNordaRiaCloseClick = onNordaRiaCloseClick,
                            onPayBillNowClick = onPayBillNowClick,
                            onZenveZaBillClick = onZenveZaBillClick,
                            onMoreClick = onMoreClick,
                            onAlriTiaClick = onAlriTiaClick,
                        )
                    }
                    is BillDetailsUiState.Error -> { /*ERROR STATE*/
                        BillDetailsError(
                            onRetryClick = onRetryClick
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}

/**
 * For default state of billing details screen
 *
 */
@Composable
fun BillDetailsDefaultState(
    billDetailsState: BillDetailsUiState.BillDetails,
    outstandingBillDetailsUiItem: State<OutstandingBillDetailsUiItem?>,
    onInvoicingClick: () -> Unit,
    onNordaRiaClick: () -> Unit,
    onNordaRiaCloseClick: () -> Unit,
    onPayBillNowClick: (AggregateBillDetailsUiItem) -> Unit,
    onZenveZaBillClick: () -> Unit,
    onMoreClick: () -> Unit,
    onAlriTiaClick: (PaymentActionUiStatus, String) -> Unit
) {
    // listState is shared by the LazyColumn and the expand-scroll helper. rememberCoroutineScope
    // ties the scroll coroutine to this composable, so it is cancelled when the screen leaves
    // composition.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    LazyColumn(
        modifier = Modifier.background(screenBackground),
        state = listState,
    ) {
        val billDetails = billDetailsState.billDetails
        // The title formats billingPeriod into a string resource. The status label switches
        // between overdue and due based on isOverdue alone.
        item {
            BillSummaryCard(
                title = stringResource(R.string.bill_details_title_format, billDetails.billingPeriod),
                amount = billDetails.totalAmount,
                statusLabel = stringResource(
                    if (billDetails.isOverdue) R.string.bill_status_overdue else R.string.bill_status_due
                ),
                dueDate = billDetails.dueDate,
                billingDate = billDetails.billingDate,
            )
        }
        item {
            BillDetailsMain(
                billDetails,
                onInvoicingClick,
                onPayBillNowClick,
                onZenveZaBillClick,
                onMoreClick
            )
        }
        // Skipped only when there are no service bills and the outstanding months are known to be empty
        if (billDetails.serviceBills.isNotEmpty() ||
            outstandingBillDetailsUiItem.value?.outstandingBillMonthUiItems?.isEmpty() != true
        ) {
            // Example: with no service bills and a null outstanding item, the condition still
            // holds because null != true, so this banner item is added. The block is dropped only
            // when the item exists with an empty month list.
            item {
                // The visibility argument is true only when the outstanding item is non-null and
                // its isBannerVisible value is true. The trailing lambda reports the close to the
                // caller.
                Banner(
                    Modifier.padding(
                        start = spacingRegular,
                        top = spacingRegular,
                        end = spacingRegular,
                        bottom = spacingMedium
                    ),
                    outstandingBillDetailsUiItem.value?.isBannerVisible?.value == true,
                    BannerStyle.Warning
                ) {
                    onNordaRiaCloseClick()
                }
            }
            // The value is copied into a local so the non-null smart cast holds inside the item
            // lambda below.
            val nordaRia = outstandingBillDetailsUiItem.value
            if (nordaRia != null) {
                item {
                    // The item is added whenever the outstanding value is non-null, but it draws
                    // nothing when the month list is empty.
                    if (nordaRia.outstandingBillMonthUiItems.isNotEmpty()) {
                        BillDetailsOverdue(
                            billItems = nordaRia.outstandingBillMonthUiItems,
                            onNordaRiaClick = onNordaRiaClick
                        )
                    }
                }
            }
            // The spacer is added only when service bill cards follow it.
            if (billDetails.serviceBills.isNotEmpty()) {
                item {
                    Spacer(modifier = Modifier.height(spacingMedium))
                }
            }
            // Each card gets its index within serviceBills and the bill count, for the scroll
            // helper. Its boolean argument is false only when paymentStatus is Paid. The scroll
            // offset is 32 dp plus 30 sp, converted to pixels by ScreenUnits.
            itemsIndexed(billDetails.serviceBills) { index, serviceBill ->
                ServiceBillCard(
                    serviceBill,
                    billDetails.paymentStatus !is PaymentStatus.Paid,
                    onExpandClick = {
                        // Scroll so that the expanded service bill stays in view
                        scrollToExpandedItem(
                            listState,
                            coroutineScope,
                            index,
                            billDetails.serviceBills.size,
                            ScreenUnits.dpToPx(32f) + ScreenUnits.spToPx(30f)
                        )
                    },
                    onAlriTiaClick = onAlriTiaClick,
                )
            }
        }
    }
}

/**
 * Fills the available space with errorBackground and centres the error message and retry action.
 * The retry action calls back into the view model through the screen.
 */
@Composable
fun BillDetailsError(
    onRetryClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(errorBackground),
        contentAlignment = Alignment.Center
    ) {
        ErrorContent(
            modifier = Modifier.padding(
                start = spacingRegular,
                top = spacingLarge,
                end = spacingRegular
            ),
            message = stringResource(R.string.bill_details_error),
            onRetryClick = onRetryClick
        )
    }
}

/**
 * The header row is an icon, a title that takes the remaining width through weight(1f), and a
 * forward arrow. Both images clear their semantics, so accessibility services announce only the
 * title. A one-dp divider follows the row.
 */
@Composable
fun BillDetailsOverdueHeader() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_outstanding_bills),
            contentDescription = null,
            modifier = Modifier
                .size(IconSizes.regular)
                .clearAndSetSemantics { }
        )
        Text(
            text = stringResource(R.string.outstanding_bills_title),
            modifier = Modifier
                .weight(1f)
                .padding(start = spacingXSmall),
            style = MaterialTheme.typography.h.copy(color = MaterialTheme.colorScheme.e)
        )
        Image(
            painter = painterResource(R.drawable.ic_arrow_forward),
            contentDescription = null,
            modifier = Modifier
                .size(IconSizes.regular)
                .clearAndSetSemantics { }
        )
    }
    Divider(
        modifier = Modifier.padding(top = spacingRegular, bottom = spacingTiny),
        color = dividerColor,
        thickness = 1.dp
    )
}

/**
 * A leading spacer the size of an icon lines the month text up with the header title. The row's
 * width is split 70/30 between the month and the amount. The amount is end-aligned so the figures
 * line up on the right edge.
 */
@Composable
fun OutstandingBillMonth(month: String, amount: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.size(IconSizes.regular))
        Text(
            text = stringResource(R.string.outstanding_bill_month_format, month),
            modifier = Modifier
                .weight(.7f)
                .padding(start = spacingXSmall, end = spacingSmall),
            style = MaterialTheme.typography.a.copy(
                color = MaterialTheme.colorScheme.e,
                lineHeight = 22.sp
            )

        )
        Text(
            text = amount,
            modifier = Modifier.weight(.3f),
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.a.copy(
                color = MaterialTheme.colorScheme.e,
                lineHeight = 22.sp
            )
        )
    }
}

/**
 * Emits one row per item, in list order; an empty list draws nothing.
 */
@Composable
fun OutstandingBillMonths(
    billItems: List<OutstandingBillMonthUiItem>
) {
    for (item in billItems) {
        OutstandingBillMonth(month = item.month, amount = item.totalAmountFormatted)
    }
}

/**
 * Modifier order matters here. The outer padding comes before the shadow, so the shadow sits
 * inside the margins. The clip comes before clickable, so the ripple is clipped to the rounded
 * shape. The last padding comes after clickable, so the whole padded card responds to taps.
 */
@Composable
fun BillDetailsOverdue(
    billItems: List<OutstandingBillMonthUiItem>,
    onNordaRiaClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacingRegular)
            .padding(top = spacingMedium, bottom = spacingRegular)
            .shadow(elevation = elevationSmall, shape = MaterialTheme.shapes.b)
            .clip(RoundedCornerShape(spacingMedium))
            .background(MaterialTheme.colorScheme.n, MaterialTheme.shapes.b)
            .clickable { onNordaRiaClick() }
            .padding(spacingRegular)
    ) {
        // The header and the month rows stack inside one clickable card, so a tap anywhere on it
        // calls onNordaRiaClick.
        BillDetailsOverdueHeader()
        OutstandingBillMonths(
            billItems = billItems
        )
    }
}
