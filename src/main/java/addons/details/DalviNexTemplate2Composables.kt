/*
 * Lays out the template 2 add-on sheet as a rounded surface Column, with a scrolling list above
 * and the action buttons beneath it. The list runs the header, name and description, then the rows
 * that dalviNexTemplate2Body adds, then the payment method and privacy. Two pieces of local state,
 * the disclaimer flag and the activated item's name, live here and are handed to the body. The
 * body changes them only through its two update callbacks. Taps leave through the callback
 * parameters.
 */
package addons.details

import Za.StringResIds
import addon.ui2.ServiceActionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.addons.details.dalviNexTemplate2Body
import app.addons.details.renderActions
import app.addons.details.renderDescription
import app.addons.details.renderName
import app.addons.details.renderPaymentMethod
import app.addons.details.renderPrivacy
import app.dalvinex.ListOptionsItem
import app.dalvinex.TitledItem
import app.ui.theme.ThemeSpacing
import dialogs.DialogHeader

/**
 * Template 2 of the add-on details sheet: options that can be chosen together, the price of the
 * chosen combination, and the actions kept below the scrolling list, as template 1 keeps them.
 */
@Composable
fun dalviNexTemplate2Screen(
    item: ListOptionsItem,
    onCloseClick: () -> Unit,
    onInfoClick: () -> Unit,
    onPolicyClick: () -> Unit,
    onTermsClick: () -> Unit,
    onActionButtonClick: (ServiceActionState) -> Unit,
    onDalviNexSelectionTemplate2Click: (TitledItem) -> Unit,
) {
    // remember keeps this value across recompositions, and it resets once the screen leaves
    // composition.
    var isDeactivationDisclaimerShown by remember { mutableStateOf(false) }
    // Only the body's onUpdateActivatedItemName callback replaces this initial value.
    var activatedItemName by remember { mutableStateOf("") }
    // Only the top corners are rounded, and the test tag lets UI tests find this template.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colorScheme.surface,
                RoundedCornerShape(topStart = ThemeSpacing.spacing16, topEnd = ThemeSpacing.spacing16)
            )
            .testTag("ADDON_DETAILS_TEMPLATE2"),
        verticalArrangement = Arrangement.Top,
    ) {
        // weight(1f, fill = false) lets the list grow only to its content, at most the space that
        // is left, so the actions below stay on screen without scrolling.
        LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
            // The header, name and description share a single lazy item, so they scroll as one
            // block.
            item {
                // stringResource resolves the title in the current configuration's language.
                DialogHeader(title = stringResource(StringResIds.dalviNexHeaderTitle), onCloseClick = onCloseClick)
                renderName(name = item.name)
                renderDescription(description = item.description)
            }
            // Its rows go between the header item and the closing item, and
            // isLoyaltyNumberRedeemed is always false on this screen.
            dalviNexTemplate2Body(
                dalviNexTemplate2UiItem = item,
                isDeactivationDisclaimerShown = isDeactivationDisclaimerShown,
                activatedItemName = activatedItemName,
                isLoyaltyNumberRedeemed = false,
                onDalviNexSelectionTemplate2Click = onDalviNexSelectionTemplate2Click,
                onUpdateDeactivationDisclaimerStatus = { isDeactivationDisclaimerShown = it },
                onUpdateActivatedItemName = { activatedItemName = it }
            )
            // The payment method and the privacy block share the list's last item.
            item {
                // The payment method is drawn only when status is non-null.
                item.status?.let { renderPaymentMethod(it) }
                // The privacy block gets the same status-present flag that decided the payment
                // method.
                renderPrivacy(item.status != null, onInfoClick, onTermsClick, onPolicyClick)
            }
        }
        // Drawn outside the LazyColumn, so the buttons never scroll, and it reads
        // availableButtons.value during composition.
        renderActions(actions = item.availableButtons.value, onActionButtonClick = onActionButtonClick)
    }
}
