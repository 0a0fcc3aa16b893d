/*
 * Renders the template-1 add-on details sheet from a SelectableListItem and an optional usage
 * state. The public screen passes everything through to the private content composable. That
 * composable stacks a fixed header, name and description, then optional price, selection, payment,
 * error and privacy blocks inside a scrolling area. The action buttons sit below that area.
 */
package addons.details

import addon.ui2.AddonUsageState
import app.dalvinex.SelectableListItem
import addon.ui2.ServiceActionState
import app.dalvinex.PriceItem
import app.addons.details.renderActions
import app.addons.details.renderBusinessError
import app.addons.details.renderDescription
import app.addons.details.renderName
import app.addons.details.renderPaymentMethod
import app.addons.details.renderPriceTypeItemsTemplate1
import app.addons.details.renderPrivacy
import app.addons.details.renderSelections
import app.ui.theme.ThemeSpacing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import dialogs.DialogHeader
import Za.StringResIds

/**
 * The sheet has two regions: a scrolling column for the details and a non-scrolling actions row
 * below it. Only callbacks leave this function, so the caller owns all state changes.
 */
@Composable
private fun DalviNexTemplate1Content(
    dalviNexTemplate1UiItem: SelectableListItem,
    usageState: AddonUsageState?,
    onCloseClick: () -> Unit,
    onInfoClick: () -> Unit,
    onPolicyClick: () -> Unit,
    onTermsClick: () -> Unit,
    onActionButtonClick: (ServiceActionState) -> Unit,
    onDalviNexSelectionClick: (PriceItem) -> Unit,
) {
    // The scroll position is kept across recompositions, so the list does not jump back to the top
    // when the item or usage state changes.
    val scrollState = rememberScrollState()
    // Only the top corners are rounded, which suits a sheet that rises from the bottom edge; tests
    // find it by the ADDON_DETAILS_TEMPLATE1 tag.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colorScheme.surface,
                RoundedCornerShape(
                    topStart = ThemeSpacing.spacing16,
                    topEnd = ThemeSpacing.spacing16
                )
            )
            .testTag("ADDON_DETAILS_TEMPLATE1"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f, fill = false) lets this column take only the height it needs when content is
        // short. When content is tall, it takes the leftover height and scrolls, so renderActions
        // below it stays visible.
        Column(
            modifier = Modifier
                .weight(1f, fill = false)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DialogHeader(
                title = stringResource(StringResIds.dalviNexHeaderTitle),
                contentDescription = stringResource(StringResIds.dalviNexHeaderSubtitle),
                onCloseClick = onCloseClick
            )
            renderName(
                name = dalviNexTemplate1UiItem.name
            )
            renderDescription(
                description = dalviNexTemplate1UiItem.description
            )
            // The price block is skipped when either price or its value is null.
            dalviNexTemplate1UiItem.price?.value?.let { priceTypeItems ->
                renderPriceTypeItemsTemplate1(
                    priceTypeItems = priceTypeItems
                )
            }
            // Only the elements of originalPrice.value that are PriceItem instances are shown as
            // selections; any other element types are dropped before rendering.
            dalviNexTemplate1UiItem.originalPrice?.value?.let { selections ->
                renderSelections(
                    selections.filterIsInstance<PriceItem>(),
                    onDalviNexSelectionClick = onDalviNexSelectionClick
                )
            }
            // The payment method block appears only when status is non-null, and status is passed
            // in as the payment argument.
            dalviNexTemplate1UiItem.status?.let { payment ->
                renderPaymentMethod(
                    payment,
                )
            }
            // A null usage state gives a null label id, which is handed to renderBusinessError as
            // is.
            renderBusinessError(
                usageState?.labelResId
            )
            // The first argument is true when either a status or a usage state is present. For
            // example, status null with usageState set gives true, and both null gives false.
            renderPrivacy(
                (dalviNexTemplate1UiItem.status != null) || (usageState != null),
                onInfoClick = onInfoClick,
                onTermsClick = onTermsClick,
                onPolicyClick = onPolicyClick
            )
        }
        // This call sits outside the scrolling column, so the buttons from availableButtons stay
        // pinned below the details.
        renderActions(
            actions = dalviNexTemplate1UiItem.availableButtons.value,
            onActionButtonClick = onActionButtonClick
        )
    }
}


@Composable
fun DalviNexTemplate1Screen(
    dalviNexTemplate1UiItem: SelectableListItem,
    error: AddonUsageState? = null,
    onCloseClick: () -> Unit,
    onInfoClick: () -> Unit,
    onPolicyClick: () -> Unit,
    onTermsClick: () -> Unit,
    onActionButtonClick: (ServiceActionState) -> Unit,
    onDalviNexSelectionClick: (PriceItem) -> Unit,
) {
    // The error parameter becomes usageState, and its default of null means no business error and,
    // unless a status exists, a false privacy flag.
    DalviNexTemplate1Content(
        dalviNexTemplate1UiItem = dalviNexTemplate1UiItem,
        usageState = error,

        onCloseClick = onCloseClick,
        onInfoClick = onInfoClick,
        onPolicyClick = onPolicyClick,
        onTermsClick = onTermsClick,
        onActionButtonClick = onActionButtonClick,
        onDalviNexSelectionClick = onDalviNexSelectionClick
    )
}
