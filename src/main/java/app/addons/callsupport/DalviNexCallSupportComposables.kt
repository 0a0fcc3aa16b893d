/*
 * Builds the call-support add-on details sheet, a surface-coloured column whose top part scrolls
 * the header and two descriptions and whose bottom holds two action buttons.
 * DalviNexCallSupportScreen forwards its arguments unchanged to DalviNexCallSupportContent. Close
 * and action clicks go straight to the caller's lambdas, and the only state kept here is the
 * scroll position.
 */
package app.addons.callsupport

import addon.DalviNexCallSupportUiItem
import addon.ui2.ServiceActionState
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
import app.addons.details.renderActions
import app.addons.details.renderCallSupportDescription
import app.addons.details.renderDescription
import app.ui.theme.ThemeSpacing
import dialogs.DialogHeader

@Composable
internal fun DalviNexCallSupportContent(
    dalviNexCallSupportUiItem: DalviNexCallSupportUiItem,
    onCloseClick: () -> Unit,
    onActionButtonClick: (ServiceActionState) -> Unit,
) {
    // The scroll position is remembered across recompositions and applies only to the inner
    // column, not to the action buttons.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            // Only the top corners are rounded
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RoundedCornerShape(topStart = ThemeSpacing.spacing16, topEnd = ThemeSpacing.spacing16),
            )
            .testTag("ADDON_DETAILS_CALL_SUPPORT"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With weight(1f, fill = false), this column shrinks to its content when the text is
        // short. When the text is long, it is capped at the height left after the actions, so the
        // text scrolls and the buttons stay in view.
        Column(
            modifier = Modifier
                .weight(1f, fill = false)
                .verticalScroll(scrollState),
        ) {
            DialogHeader(
                title = dalviNexCallSupportUiItem.addonName,
                onCloseClick = onCloseClick,
            )
            // The resource string is formatted with params spread as varargs, so the params must
            // match the placeholders in that resource.
            renderDescription(
                description = stringResource(
                    dalviNexCallSupportUiItem.description.resId,
                    *dalviNexCallSupportUiItem.description.params,
                ),
                textStyle = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurface),
            )
            // The add-on description is passed as is, while the deactivation text is resolved from
            // a resource with its params.
            renderCallSupportDescription(
                description = dalviNexCallSupportUiItem.addonDescription,
                deactivationDescription = stringResource(
                    dalviNexCallSupportUiItem.deactivationDescription.resId,
                    *dalviNexCallSupportUiItem.deactivationDescription.params,
                ),
            )
        }
        // This sits outside the scrolling column, so the buttons do not move with the text, and
        // onActionButtonClick is handed to renderActions unchanged.
        renderActions(
            actions = listOf(
                ServiceActionState.CallSupport,
                ServiceActionState.CheckNearbyShop,
            ),
            onActionButtonClick = onActionButtonClick,
        )
    }
}

/**
 * Adds nothing of its own and only delegates to DalviNexCallSupportContent with the same three
 * arguments.
 */
@Composable
internal fun DalviNexCallSupportScreen(
    dalviNexCallSupportUiItem: DalviNexCallSupportUiItem,
    onCloseClick: () -> Unit,
    onActionButtonClick: (ServiceActionState) -> Unit,
) = DalviNexCallSupportContent(
    dalviNexCallSupportUiItem = dalviNexCallSupportUiItem,
    onCloseClick = onCloseClick,
    onActionButtonClick = onActionButtonClick,
)
