/*
 * Shows a confirmation dialog built from a DalviNexConfirmationUiItem. The screen function only
 * forwards to the content function, which lays out a scrollable body above a fixed action row. The
 * body holds a header with back and close buttons, a formatted description, and optional price
 * options and error. The system back gesture and the header back button both call onBackClick, and
 * the single Confirm button reports its state through onActionButtonClick.
 */
package addon2

import addon.model.DalviNexConfirmationUiItem
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.addons.details.renderActions
import app.addons.details.renderBusinessError
import app.addons.details.renderDescription
import app.addons.details.renderPriceTypeItemsTemplate1
import dialogs.DialogHeader
import addon.ui2.ServiceActionState
import addon.ui2.PricingOption
import theme.backgroundShape
import theme.largeSpacing

/**
 * Passes every argument through unchanged, so callers can use either entry point.
 */
@Composable
fun DalviNexConfirmationScreen(
    dalviNexConfirmationUiItem: DalviNexConfirmationUiItem,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onActionButtonClick: (ServiceActionState) -> Unit
) {
    DalviNexConfirmationContent(
        dalviNexConfirmationUiItem = dalviNexConfirmationUiItem,
        onCloseClick = onCloseClick,
        onBackClick = onBackClick,
        onActionButtonClick = onActionButtonClick
    )
}

@Composable
fun DalviNexConfirmationContent(
    dalviNexConfirmationUiItem: DalviNexConfirmationUiItem,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onActionButtonClick: (ServiceActionState) -> Unit
) {
    // Sends the system back press to the same callback as the header back button instead of the
    // default back navigation.
    BackHandler { onBackClick() }
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colorScheme.background, backgroundShape)
        .testTag("CONFIRM")) {
        // A weight with fill set to false lets the body take only the height it needs, up to the
        // space left over, so it scrolls rather than pushing the actions off screen.
        Column(modifier = Modifier
            .weight(1f, false)
            .verticalScroll(rememberScrollState())) {
            DialogHeader(
                stringResource(dalviNexConfirmationUiItem.titleType.value),
                showBackButton = true,
                onBackClick = onBackClick,
                onCloseClick = onCloseClick
            )
            // The resource id is formatted with the item's params spread as vararg format
            // arguments.
            renderDescription(
                stringResource(
                    dalviNexConfirmationUiItem.descriptionType.item.resId,
                    *dalviNexConfirmationUiItem.descriptionType.item.params
                ),
                MaterialTheme.typography.titleLarge.copy(color = MaterialTheme.colorScheme.inversePrimary)
            )
            // Prices appear only when priceTypes is non-null, and only PricingOption entries are
            // passed on; a list that filters to empty is still rendered.
            dalviNexConfirmationUiItem.priceTypes?.let {
                renderPriceTypeItemsTemplate1(
                    it.filterIsInstance<PricingOption>(),
                    dalviNexConfirmationUiItem.priceDisclaimerUiItem
                )
            }
            dalviNexConfirmationUiItem.errorItem?.let {
                renderBusinessError(it)
            }
            Spacer(modifier = Modifier.padding(vertical = largeSpacing))
        }
        // Placed outside the scrolling column so the Confirm button stays visible; it is the only
        // action offered.
        renderActions(
            listOf(ServiceActionState.Confirm),
            onActionButtonClick
        )
    }
}
