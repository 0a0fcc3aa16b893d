/*
 * Shows an add-on partial-failure result as a column: a scrollable result dialog, then a close
 * button and a call-center button. The public screen only passes its item and close callback on to
 * the private content. The dialog description joins the optional effect-period, charge and
 * free-UHD strings, two line breaks and a message naming the unsuccessful options. Any optional
 * part that is absent becomes an empty string.
 */
package addon.partialfail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.selvetro.ui.SelveTroPartialFailUiItem
import Za.Dimens
import Za.StringResIds
import app.ui.buttons.button as Button
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import dialogs.ResultDialog

@Composable
private fun DalviNexPartialFailContent(
    selveTroPartialFailUiItem: SelveTroPartialFailUiItem,
    onCloseClick: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f, false) gives the dialog up to the leftover height without forcing it to fill
        // that space, so the buttons below stay on screen while long content scrolls inside the
        // dialog.
        ResultDialog(
            modifier = Modifier
                .weight(1f, false)
                .verticalScroll(rememberScrollState())
                .testTag("ADDON_DETAILS_PARTIAL_FAIL"),
            title = selveTroPartialFailUiItem.addonName,
            text = stringResource(selveTroPartialFailUiItem.messageUiType.code),
            description = *arrayOf(
                selveTroPartialFailUiItem.effectPeriodUiType?.let {
                    // The effect-period text is a format string whose argument is resolved first,
                    // from the payload's resource id with its params spread as varargs.
                    stringResource(
                        it.typeCode,
                        stringResource(it.payload.resId, *it.payload.params)
                    )
                } ?: "",
                selveTroPartialFailUiItem.chargeUiType?.let { stringResource(it.value) } ?: "",
                if (selveTroPartialFailUiItem.hasFreeUhd) stringResource(
                    StringResIds.freeUhdIncluded
                ) else "",
                "\n",
                "\n",
                stringResource(
                    StringResIds.unsuccessfulOptionsMessage,
                    selveTroPartialFailUiItem.unsuccessfulOptions
                )
            ),
            onCloseClick = onCloseClick
        )

        // This button and the dialog's own close action both call onCloseClick.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ThemeSpacing.spacing16,
                    end = ThemeSpacing.spacing16,
                    bottom = ThemeSpacing.spacing16
                ),
            text = stringResource(StringResIds.close),
            onClick = onCloseClick
        )

        // Apart from its label, this button differs from the close button only in background
        // colour and in using the item's own callback instead of onCloseClick.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ThemeSpacing.spacing16,
                    end = ThemeSpacing.spacing16,
                    bottom = ThemeSpacing.spacing16
                ),
            text = stringResource(StringResIds.callCenter),
            backgroundColor = ColorPalette.colorSlot2,
            onClick = selveTroPartialFailUiItem.onCallCenterClick
        )
    }
}

/**
 * Public entry point that only delegates to the content.
 */
@Composable
fun DalviNexPartialFailScreen(
    selveTroPartialFailUiItem: SelveTroPartialFailUiItem,
    onCloseClick: () -> Unit
) {
    DalviNexPartialFailContent(selveTroPartialFailUiItem, onCloseClick)
}
