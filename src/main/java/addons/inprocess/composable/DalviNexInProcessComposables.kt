/*
 * Shows the status of an add-on that is still being processed. The screen function only forwards
 * to the content composable. The content places a scrollable block above a full-width close
 * button. That block holds a header, an in-process icon, a title built from the message type, and
 * three description strings. One close callback drives both the header's back action and the
 * bottom button, so both leave the screen the same way.
 */
package addons.inprocess.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.addon2.DalviNexInProcessUiItem
import app.ui.buttons.button as AppButton
import app.ui.theme.ThemeSpacing.spacing16
import dialogs.DialogHeader
import dialogs.ResultDialogWithButtons
import resources.LSDrawables
import resources.LSRes

@Composable
fun DalviNexInProcessScreen(
    dalviNexInProcessUiItem: DalviNexInProcessUiItem,
    onCloseClick: () -> Unit
) {
    DalviNexInProcessContent(dalviNexInProcessUiItem, onCloseClick)
}

@Composable
fun DalviNexInProcessContent(
    dalviNexInProcessUiItem: DalviNexInProcessUiItem,
    onCloseClick: () -> Unit
) {
    Column {
        // weight(1f, fill = false) lets this block shrink and scroll when its content is tall, so
        // the close button below stays on screen. It does not stretch the block when the content
        // is short.
        Column(
            Modifier
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState())
                .testTag("ADDON_DETAILS_IN_PROCESS")
        ) {
            DialogHeader(
                title = dalviNexInProcessUiItem.addonName,
                onBackClick = onCloseClick
            )

            val message = stringResource(dalviNexInProcessUiItem.messageType.code)
            // The array always has exactly three entries in a fixed order: effect period, charge,
            // free UHD. An absent effect period or charge, or a false hasFreeUhd, yields an empty
            // string rather than dropping the slot.
            val lsItems = arrayOf(
                dalviNexInProcessUiItem.effectPeriodUiType?.let { ls ->
                    stringResource(
                        ls.typeCode,
                        stringResource(ls.payload.resId, *ls.payload.params)
                    )
                }.orEmpty(),
                dalviNexInProcessUiItem.chargeUiType?.let {
                    // The charge type supplies its string resource id through value.
                    stringResource(it.value)
                }.orEmpty(),
                if (dalviNexInProcessUiItem.hasFreeUhd) {
                    // This line appears only when hasFreeUhd is true. Otherwise the third slot is
                    // an empty string.
                    stringResource(LSRes.txt_free_uhd)
                } else {
                    ""
                }
            )
            ResultDialogWithButtons(
                icon = LSDrawables.ic_in_process,
                title = message,
                description = lsItems,
            )
        }
        AppButton(
            text = stringResource(LSRes.btn_close),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = spacing16, end = spacing16, bottom = spacing16
                ),
            onClick = onCloseClick
        )
    }
}
