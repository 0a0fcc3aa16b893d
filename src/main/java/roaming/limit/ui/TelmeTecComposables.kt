/*
 * Renders the roaming limit sheet from a view model. TelmeTecScreen observes the percentage
 * LiveData and passes it, with the close, manage and show-charges callbacks, to TelmeTecContent.
 * That composable draws a scrollable, top-rounded surface, and TelmeTecDefault lays out the
 * header, message, description and two buttons on it. State lives only in the view model, so the
 * composables below the screen take plain values and lambdas.
 */
package roaming.limit.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import Za.StringResIds
import app.ui.buttons.button
import app.ui.buttons.outlinedButton
import modifiers.horizontalPadding
import app.ui.theme.ThemeSpacing
import dialogs.DialogHeader
import net.landevan.meltalix.ui.products.dashboard.roaming.limit.TelmeTecViewModel

@Composable
fun TelmeTecScreen(viewModel: TelmeTecViewModel) {
    // observeAsState yields null until the LiveData first emits, so everything downstream takes a
    // nullable text.
    val limit by viewModel.telmeTecPercentage.observeAsState()
    TelmeTecContent(
        text = limit,
        onClose = viewModel::close,
        onManage = viewModel::manage,
        onShowCharges = viewModel::showCharges,
    )
}

@Composable
private fun TelmeTecContent(
    text: String?,
    onClose: () -> Unit,
    onManage: () -> Unit,
    onShowCharges: () -> Unit
) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colors.background,
                RoundedCornerShape(
                    topStart = ThemeSpacing.spacing20,
                    topEnd = ThemeSpacing.spacing20
                )
            )
            .verticalScroll(rememberScrollState())
            // Consumes clicks on the sheet without showing a ripple
            .composed {
                // Passing EmptyClickAction with enabled set to true lets the modifier claim
                // pointer events while doing nothing with them.
                clickable(
                    interactionSource = null,
                    indication = null,
                    enabled = true,
                    onClick = EmptyClickAction()
                )
            },
        Arrangement.Top,
        Alignment.Start,
    ) {
        // Each callback is wrapped in a new lambda that only delegates, so the behaviour matches
        // passing it directly.
        TelmeTecDefault(text, { onClose() }, { onManage() }, { onShowCharges() })
    }
}

@Composable
private fun TelmeTecDefault(text: String?, onClose: () -> Unit, onManage: () -> Unit, onShowCharges: () -> Unit) {
    // The bare Modifier is reused as the start of several chains, and each chain builds its own
    // modifier, so padding added to one does not reach the others.
    val modifier = Modifier
    Column(
        modifier = modifier.padding(
            start = ThemeSpacing.spacing6,
            end = ThemeSpacing.spacing6,
            bottom = ThemeSpacing.spacing12,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DialogHeader(stringResource(StringResIds.roaming_limit_title), modifier = modifier.horizontalPadding(ThemeSpacing.spacing6), onCloseClick = onClose)
        // orEmpty turns a null percentage into an empty string, so the formatted message still
        // renders, with a blank where the value goes.
        Text(
            text = stringResource(StringResIds.roaming_limit_message, text.orEmpty()),
            style = MaterialTheme.typography.body1,
        )
        Text(
            text = stringResource(StringResIds.roaming_limit_description),
            modifier = Modifier.padding(top = ThemeSpacing.spacing6),
            style = MaterialTheme.typography.body2.copy(lineHeight = 22.sp),
        )
        // The manage button fills the width with spacing24 above it, whereas the outlined button
        // below only gets bottom padding and keeps its own width, centred by the column.
        button(
            text = stringResource(StringResIds.roaming_limit_manage),
            modifier = modifier
                .fillMaxWidth()
                .padding(top = ThemeSpacing.spacing24, bottom = ThemeSpacing.spacing6),
            onClick = onManage
        )
        outlinedButton(
            text = stringResource(StringResIds.roaming_limit_show_charges),
            modifier = Modifier.padding(bottom = ThemeSpacing.spacing6),
            onClick = onShowCharges
        )
    }
}
