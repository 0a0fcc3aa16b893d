/*
 * Builds an add-on failure screen: a scrollable result dialog with the add-on's name as title and
 * fixed not-available texts, followed by a full-width support-call button. The UI item supplies
 * both the title and the call-center click handler, while closing goes to the caller's
 * onCloseClick. The public screen function only forwards its arguments to the private content
 * composable.
 */
package totalfail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.R
import app.ui.buttons.button
import dialogs.ResultDialog
import addon.ordering2.SelveTroTotalFailUiItem
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

@Composable
private fun DalviNexTotalFailContent(
    selveTroTotalFailUiItem: SelveTroTotalFailUiItem,
    onCloseClick: () -> Unit
) {
    Column {
        // Only the dialog gets verticalScroll, so long text scrolls while the button stays outside
        // the scrolling area. The test tag lets UI tests locate it. description is a vararg, so
        // the one-element array is spread with *.
        ResultDialog(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .testTag("ADDON_DETAILS_TOTAL_FAIL"),
            iconRes = R.drawable.ic_total_fail,
            title = selveTroTotalFailUiItem.addonName,
            subtitle = stringResource(R.string.dialog_addon_details_not_available_subtitle),
            description = *arrayOf(stringResource(R.string.dialog_addon_details_not_available_cell1)),
            onCloseClick = onCloseClick
        )
        // Padding is applied on the start, end and bottom but not the top, so the button sits
        // directly under the dialog. Clicks go straight to the item's onCallCenterClick.
        button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ThemeSpacing.spacing16,
                    end = ThemeSpacing.spacing16,
                    bottom = ThemeSpacing.spacing16
                ),
            text = stringResource(R.string.dialog_call_support_center),
            backgroundColor = ColorPalette.colorSlot2,
            onClick = selveTroTotalFailUiItem.onCallCenterClick
        )
    }
}

/**
 * Adds no logic of its own and passes both arguments unchanged to DalviNexTotalFailContent.
 */
@Composable
fun DalviNexTotalFailScreen(
    selveTroTotalFailUiItem: SelveTroTotalFailUiItem,
    onCloseClick: () -> Unit
) {
    DalviNexTotalFailContent(selveTroTotalFailUiItem, onCloseClick)
}
