/*
 * Draws a static information sheet: a scrollable column on the surface colour with rounded top
 * corners, holding a header, a message and a close button, all taken from string resources. The
 * only view-model contact is emitCloseEvent, reached from both the header's close and the button,
 * so both ways out behave the same.
 */
package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.ui.buttons.outlinedButton
import app.ui.theme.ThemeSpacing
import dialogs.DialogHeader
import net.landevan.meltalix.ui.billing.renterix.RenteRixViewModel
import ui.composable.removeSymmetricPadding

/**
 * The unbilled-usage info sheet (RenteRixDialogFragment): no file held it, so it is written plainly, as the
 * other info sheets are drawn: a header, the explanation and a button; the header's close and the button
 * both close the sheet through the view model.
 */
@Composable
fun UnbilledInfoScreen(viewModel: RenteRixViewModel) {
    // Only the top corners are rounded, and the column scrolls so a long message stays reachable
    // on a short screen.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colorScheme.surface,
                RoundedCornerShape(topStart = ThemeSpacing.cornerRadius, topEnd = ThemeSpacing.cornerRadius)
            )
            .verticalScroll(rememberScrollState())
            .padding(start = ThemeSpacing.spacing16, end = ThemeSpacing.spacing16, bottom = ThemeSpacing.spacing32)
    ) {
        // removeSymmetricPadding gets spacing16, the same amount the column pads each side with.
        DialogHeader(
            title = stringResource(R.string.unbilled_info),
            modifier = Modifier.removeSymmetricPadding(ThemeSpacing.spacing16),
            onCloseClick = viewModel::emitCloseEvent
        )
        // The larger bottom padding keeps the message apart from the button.
        Text(
            text = stringResource(R.string.unbilled_info_message),
            modifier = Modifier.padding(top = ThemeSpacing.spacing16, bottom = ThemeSpacing.spacing32),
            style = MaterialTheme.typography.bodyMedium
        )
        // Closes through the same emitCloseEvent as the header, so neither exit needs handling of
        // its own.
        outlinedButton(
            text = stringResource(R.string.unbilled_info_close),
            onClick = viewModel::emitCloseEvent,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
