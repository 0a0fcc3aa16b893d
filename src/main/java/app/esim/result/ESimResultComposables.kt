/*
 * Shows an eSIM result dialog whose header title, result text and action label all come from the
 * current EsimUiAction, with a single close button. ESimResultScreen only forwards to the private
 * content composable. Because eSimUiAction.value is read during composition, a new action
 * recomposes the dialog. The header's close control and the filled button both call the same
 * onCloseClick.
 */
package app.esim.result

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.plan2.EsimUiAction
import app.resources3.ResultDimens
import Za.StringResIds
import app.fetch.spaceOutDigits
import app.ui.theme.ThemeShapes
import dialogs.DialogButton
import dialogs.ResultDialogWithButtons
import dialogs.DialogHeader
import util.model.TextBuilder.ResourceText

@Composable
fun ESimResultScreen(
    // STATE
    eSimUiAction: State<EsimUiAction>,
    // EVENTS
    onCloseClick: () -> Unit
) {
    ESimResultContent(eSimUiAction, onCloseClick)
}

@Composable
private fun ESimResultContent(
    // STATE
    eSimUiAction: State<EsimUiAction>,
    // EVENTS
    onCloseClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(
                color = MaterialTheme.colors.surface,
                shape = ThemeShapes.contentPadding
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // getTitle() supplies both the visible header text and its accessibility description.
        DialogHeader(
            title = eSimUiAction.value.getTitle().build(),
            contentDescription = eSimUiAction.value.getTitle().contentDescription(),
            onCloseClick = onCloseClick,
        )

        // The result body scrolls vertically with its own remembered scroll state; the
        // description's content description is passed as the subtitle, and the action label is the
        // only description line.
        ResultDialogWithButtons(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            icon = ResultDimens.resultImage,
            title = eSimUiAction.value.getDescription().build(),
            subtitle = eSimUiAction.value.getDescription().contentDescription(),
            description = arrayOf(eSimUiAction.value.getActionLabel().build()),
            // The spaced-out digits apply to whichever text is used as description
            contentDescription = (eSimUiAction.value.getActionLabel().contentDescription()
                ?: eSimUiAction.value.getActionLabel().build()).spaceOutDigits(),
            buttons = arrayOf(
                DialogButton.FilledButton(
                    text = ResourceText(StringResIds.close),
                    onClick = onCloseClick
                )
            )
        )
    }
}
