/*
 * Shows a success result as a top-aligned column holding a scrollable dialog, with a title, a
 * message and three description lines, above a full-width close button. DalviNexSuccessScreen only
 * forwards its arguments to DalviNexSuccessContent. Every string is looked up during composition
 * from resource ids carried by the UI item. The dialog and the button call the same close
 * callback.
 */
package addons.success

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
import androidx.compose.ui.unit.dp
import app.addon.DalviNexSuccessUiItem
import Za.StringResIds
import app.ui.buttons.button
import app.ui.theme.ThemeSpacing
import dialogs.ResultDialog

@Composable
fun DalviNexSuccessScreen(dalviNexSuccessUiItem: DalviNexSuccessUiItem, onCloseClick: () -> Unit) {

    DalviNexSuccessContent(
        dalviNexSuccessUiItem = dalviNexSuccessUiItem,
        onCloseClick = onCloseClick
    )
}

@Composable
fun DalviNexSuccessContent(
    dalviNexSuccessUiItem: DalviNexSuccessUiItem,
    onCloseClick: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val titleText: String = stringResource(dalviNexSuccessUiItem.titleType.value)
        val label: String = stringResource(dalviNexSuccessUiItem.messageType.code)

        // The payload resource is resolved first with its format arguments, and that text is then
        // passed as the argument of the outer typeCode format string. The value is null when the
        // item has no effect period.
        val startsOnLabel: String? = dalviNexSuccessUiItem.effectPeriodUiType?.let {
            stringResource(it.typeCode, stringResource(it.payload.resId, *it.payload.params))
        }

        val priceLabel: String? = dalviNexSuccessUiItem.chargeUiType?.let { stringResource(it.value) }

        // When hasFreeUhd is false the text is an empty string rather than null, which matches how
        // the other two optional lines are handled below.
        val freeForUhdLabel: String = if (dalviNexSuccessUiItem.hasFreeUhd) {
            stringResource(StringResIds.addonFreeForUhd)
        } else ""

        // Missing lines become empty strings instead of being dropped, so the array always has
        // three entries in a fixed order: start date, price, free UHD.
        val fields: Array<String> = arrayOf(startsOnLabel ?: "", priceLabel ?: "", freeForUhdLabel)


        // weight with fill = false lets the dialog take no more than its content needs while still
        // leaving room for the close button after it. The vertical scroll keeps long text
        // reachable.
        ResultDialog(
            modifier = Modifier
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState())
                .testTag("SUCCESS_DIALOG"),
            title = titleText,
            text = label,
            description = *fields,
            onCloseClick = onCloseClick
        )

        button(
            text = stringResource(StringResIds.close),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ThemeSpacing.spacing6,
                    top = 0.dp,
                    end = ThemeSpacing.spacing6,
                    bottom = ThemeSpacing.spacing6
                ),
            onClick = onCloseClick
        )
    }
}
