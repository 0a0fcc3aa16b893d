/*
 * Renders the bundle management screen from a LanviLioUiState held in a Compose State, choosing
 * between a loading view, an error view with retry, and the plan view. Control flows
 * LanviLioScreen → LanviLioContent → LanviLioPlan → LanviLioInfo and LanviLioPlanDetails, which
 * draws products, secondary link buttons and primary buttons inside one card. Every click handler
 * comes from the ui items, and the action and connection handlers receive their own item back. The
 * composables keep no state of their own except the error view's scroll position.
 */
package app.ui.lanvilio

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.R
import app.fetch.spaceOutDigits
import app.lanvilio.LanviLioActionItem
import app.lanvilio.LanviLioConnectionItem
import app.lanvilio.LanviLioProductUiItem
import app.lanvilio.LanviLioUiItem
import app.lanvilio.LanviLioUiState
import app.ui.components.IconSize as IconSizes
import app.ui.buttons.loadingContent as LoadingContainer
import app.ui.buttons.screenHeader
import app.ui.buttons.button
import app.ui.buttons.outlinedButton
import app.ui.buttons.textButton
import ui.composable.clickableIcon
import ui.composable.thenIf as ifable
import app.ui.error.ErrorComposables.ErrorContent
import app.ui.theme.ColorPalette
import app.ui.theme.a
import app.ui.theme.e
import app.ui.theme.g
import app.ui.theme.i
import app.ui.theme.n
import Za.Dimens

@Composable
fun LanviLioScreen(uiState: State<LanviLioUiState>) {
    // call the composable that shows
    // the whole manage bundle
    LanviLioContent(uiState = uiState)
}

/**
 * Emits the header row and optional cost from LanviLioAlraLia, then the product count, all stacked
 * in one full-width padded Column.
 */
@Composable
fun LanviLioInfo(lanviLioUiItem: LanviLioUiItem) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.n)
            .padding(horizontal = Dimens.spacingMedium)
    ) {
        LanviLioAlraLia(lanviLioUiItem)
        Text(
            text = stringResource(R.string.manage_bundle_products_count, lanviLioUiItem.productCount),
            modifier = Modifier
                .padding(top = Dimens.spacingSmall, bottom = Dimens.spacingSmall),
            style = MaterialTheme.typography.a.copy(color = ColorPalette.textPrimary, lineHeight = 22.sp)
        )
    }
}

/**
 * Emits a Row plus an optional Text with no container of its own, so both stack vertically in the
 * caller's Column rather than side by side.
 */
@Composable
fun LanviLioAlraLia(lanviLioUiItem: LanviLioUiItem) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.i) {
        // weight(1f, fill = false) lets a long title shrink and wrap without pushing the info icon
        // out of the row, while a short title keeps only its natural width.
        Text(
            text = stringResource(R.string.manage_bundle_basic_subscription),
            modifier = Modifier
                .padding(end = Dimens.spacingSmall)
                .weight(1f, fill = false),
            style = MaterialTheme.typography.g.copy(color = MaterialTheme.colors.e, fontSize = 24.sp)
        )
        Image(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = stringResource(R.string.more_info),
            modifier = Modifier.clickableIcon(onClick = lanviLioUiItem.onAlraLiaInfoClick)
        )
    }
    // With a null cost, the cost line is left out and the row is followed directly by whatever the
    // caller places next.
    if (lanviLioUiItem.totalBundleSubscriptionCost != null) {
        Text(
            text = lanviLioUiItem.totalBundleSubscriptionCost,
            style = MaterialTheme.typography.g.copy(color = MaterialTheme.colors.e, fontWeight = FontWeight.a)
        )
    }
}

/**
 * Each section is its own LazyColumn item, but the whole plan card is a single item, so its
 * products and buttons are composed together rather than lazily one by one.
 */
@Composable
fun LanviLioPlan(lanviLioUiItem: LanviLioUiItem) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(color = ColorPalette.neutralBackground)
    ) {
        item { LanviLioInfo(lanviLioUiItem) }
        item {
            Text(
                text = stringResource(R.string.manage_bundle_plan_name, lanviLioUiItem.bundleName),
                modifier = Modifier
                    .padding(
                        start = Dimens.spacingMedium,
                        top = Dimens.spacingLarge,
                        end = Dimens.spacingMedium
                    ),
                style = MaterialTheme.typography.g.copy(color = MaterialTheme.colors.e, fontWeight = FontWeight.a)
            )
        }
        item { Spacer(modifier = Modifier.height(Dimens.spacingSmall)) }
        item { Divider(color = ColorPalette.neutralBackground) }
        item { Spacer(modifier = Modifier.height(Dimens.spacingSmall)) }
        // Only the three lists are passed on, so the card never sees the bundle name, cost or
        // count.
        item {
            LanviLioPlanDetails(
                lanviLioPrimaryUiActionButtons = lanviLioUiItem.lanviLioPrimaryUiActionButtons,
                lanviLioSecondaryUiActionButtons = lanviLioUiItem.lanviLioSecondaryUiActionButtons,
                lanviLioProductUiItems = lanviLioUiItem.lanviLioProductUiItems,
            )
        }
    }
}

@Composable
fun LanviLioPlanDetails(
    lanviLioPrimaryUiActionButtons: List<LanviLioActionItem>,
    lanviLioSecondaryUiActionButtons: List<LanviLioConnectionItem>,
    lanviLioProductUiItems: List<LanviLioProductUiItem>,
) {
    // Modifier order matters: padding first so the shadow sits inside the outer margin, shadow
    // before clip so the shadow is not cut off, and clip before background so the card fill gets
    // the rounded corners.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(start = Dimens.spacingMedium, end = Dimens.spacingMedium, bottom = Dimens.spacingTiny)
            .shadow(elevation = Dimens.spacingSmall, shape = RoundedCornerShape(Dimens.spacingExtraSmall))
            .clip(RoundedCornerShape(Dimens.spacingExtraSmall))
            .background(color = ColorPalette.cardBackground)
    ) {
        Spacer(modifier = Modifier.height(Dimens.spacingSmall))
        LanviLioProducts(
            lanviLioProductUiItems = lanviLioProductUiItems
        )
        // Separates the product rows from the secondary and primary buttons below it.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.spacingMedium)
                .align(Alignment.g),
            color = ColorPalette.neutralBackground
        )
        LanviLioSecondaryActionButtons(
            lanviLioSecondaryUiActionButtons = lanviLioSecondaryUiActionButtons
        )
        // Primary buttons come after the secondary buttons, so they sit lowest in the card above
        // the closing spacer.
        LanviLioPrimaryActionButtons(
            lanviLioPrimaryUiActionButtons = lanviLioPrimaryUiActionButtons
        )
        Spacer(modifier = Modifier.height(Dimens.spacingExtraLarge)) }
}

@Composable
fun LanviLioPrimaryActionButtons(lanviLioPrimaryUiActionButtons: List<LanviLioActionItem>) {
    // The leading gap is added only when there is at least one button, so an empty list adds no
    // height.
    if (lanviLioPrimaryUiActionButtons.isNotEmpty()) Spacer(modifier = Modifier.height(Dimens.spacingExtraLarge))
    lanviLioPrimaryUiActionButtons.forEachIndexed { index, buttonContent ->
        // every button except the last one gets spacing below it
        val addPadding = index != lanviLioPrimaryUiActionButtons.lastIndex
        // Enabled items get an outlined button that wraps its content and carries a test tag equal
        // to its label text; others get a full-width filled button in the item's buttonColor, with
        // no test tag.
        if (buttonContent.enabled) {
            outlinedButton(
                text = stringResource(buttonContent.labelRes),
                modifier = Modifier
                    .padding(horizontal = Dimens.spacingMedium)
                    .ifable(addPadding) { padding(bottom = Dimens.spacingMedium) }
                    .testTag(stringResource(buttonContent.labelRes)),
                onClick = { buttonContent.onClick(buttonContent) }
            )
        } else {
            button(
                text = stringResource(buttonContent.labelRes),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.spacingMedium)
                    .ifable(addPadding) { padding(bottom = Dimens.spacingMedium) },
                backgroundColor = buttonContent.buttonColor,
                onClick = { buttonContent.onClick(buttonContent) }
            )
        }
    }
}

/**
 * Each product becomes one padded Row followed by a small spacer, so the spacer also follows the
 * last product.
 */
@Composable
fun LanviLioProducts(lanviLioProductUiItems: List<LanviLioProductUiItem>) {
    lanviLioProductUiItems.forEach { lanviLioProductUiItem ->
        Row(
            Modifier
                .padding(
                    start = Dimens.spacingMedium,
                    top = Dimens.spacingExtraSmall,
                    end = Dimens.spacingMedium
                )
                .semantics(mergeDescendants = true) {},
        ) {
            // A null iconRes leaves no icon and no end padding, so the name starts at the row's
            // edge.
            lanviLioProductUiItem.iconRes?.let { iconRes ->
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = Dimens.spacingSmall)
                        .size(IconSizes.medium)
                        .clearAndSetSemantics {}
                )
            }
            // If both iconRes and productName are null, the Row is still emitted, empty but
            // padded, and the spacer still follows.
            lanviLioProductUiItem.productName?.let { productName ->
                val description = productName.build()
                Text(
                    text = productName.build(),
                    // digits are spaced out so screen readers read them one by one
                    modifier = Modifier.clearAndSetSemantics {
                        contentDescription = description.spaceOutDigits()
                    },
                    style = MaterialTheme.typography.a.copy(color = MaterialTheme.colors.e, lineHeight = 28.sp)
                )
            }
        }
        Spacer(modifier = Modifier.height(Dimens.spacingSmall))
    }
}


/**
 * Mirrors the primary button layout: a leading gap only when the list is non-empty, and tiny
 * bottom padding on every item except the last, e.g. with two items only index 0 gets it.
 */
@Composable
fun LanviLioSecondaryActionButtons(lanviLioSecondaryUiActionButtons: List<LanviLioConnectionItem>) {
    if (lanviLioSecondaryUiActionButtons.isNotEmpty()) Spacer(modifier = Modifier.height(Dimens.spacingExtraLarge))
    lanviLioSecondaryUiActionButtons.forEachIndexed { index, connectionItem ->
        val addPadding = index != lanviLioSecondaryUiActionButtons.lastIndex
        textButton(
            modifier = Modifier
                .padding(horizontal = Dimens.spacingMedium)
                .ifable(addPadding) {
                    padding(bottom = Dimens.spacingTiny)
                },
            text = stringResource(connectionItem.labelRes),
            icon = connectionItem.iconRes,
            textColor = ColorPalette.linkText,
            textStyle = MaterialTheme.typography.a.copy(fontWeight = FontWeight.a, lineHeight = 20.sp),
            onClick = { connectionItem.onClick(connectionItem) }
        )
    }
}


/**
 * Reading uiState.value here subscribes this composable to the State, so each new state recomposes
 * the header and the body.
 */
@Composable
fun LanviLioContent(uiState: State<LanviLioUiState>) {

    // systemBarsPadding keeps the header and body clear of the status and navigation bars.
    Column(modifier = Modifier.systemBarsPadding()) {
        // The back and close callbacks are read from whichever state is current, including the
        // loading and error states.
        screenHeader(
            title = stringResource(R.string.manage_bundle_title),
            showBackButton = true,
            showCloseButton = true,
            onBackClick = uiState.value.onBackClick,
            onCloseClick = uiState.value.onCloseClick,
        )
        // weight(1f) gives the loading container all height left under the header, which the
        // LazyColumn's fillMaxSize then uses.
        LoadingContainer(
            modifier = Modifier
                .weight(1f)
                .background(
                    color = MaterialTheme.colors.n,
                    shape = RoundedCornerShape(Dimens.spacingExtraSmall)
                ),
            isLoading = uiState.value is LanviLioUiState.LoadingUiState,
        ) {
            Column(modifier = it) {
                // Binding the value to state gives a smart cast per branch, so fields such as
                // lanviLioUiItem and onRetryClick are reachable.
                when (val state = uiState.value) {
                    is LanviLioUiState.DefaultUiState -> {
                        LanviLioPlan(state.lanviLioUiItem)
                    }

                    is LanviLioUiState.LoadingUiState -> {}
                    is LanviLioUiState.ErrorUiState -> {
                        // Remembered inside the error branch, so the scroll position is dropped
                        // when the state leaves ErrorUiState and starts at the top the next time.
                        val scrollState = rememberScrollState()
                        // The vertical scroll lets a long error title and message stay reachable
                        // on small screens, and the retry button calls the state's onRetryClick.
                        ErrorContent(
                            modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(scrollState)
                                .padding(horizontal = Dimens.spacingMedium),
                            title = stringResource(R.string.generic_error_title),
                            description = stringResource(R.string.generic_error_message),
                            buttonText = stringResource(R.string.retry),
                            onButtonClick = state.onRetryClick
                        )
                    }
                }
            }
        }
    }
}
