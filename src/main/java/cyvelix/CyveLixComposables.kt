/*
 * Renders a full-width, vertically scrollable panel with rounded top corners that holds a header,
 * a body text and one outlined button, with all text taken from string resources. CyveLixScreen is
 * the public entry point and passes the view model's emitEvent as the single click callback, so
 * the header's close action and the button both reach the same call.
 */
package cyvelix

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import app.events2.EventsViewModel
import Za.StringResIds
import app.ui.buttons.outlinedButton as OutlinedButton
import app.ui.theme.ThemeSpacing
import dialogs.DialogHeader
import net.landevan.meltalix.ui.composable.noRippleClickable
import app.ui.modifier.headerPadding
import app.ui.theme.e
import app.ui.theme.g
import app.ui.theme.j

@Composable
private fun CyveLixContent(
    onClick: () -> Unit,
) {
    // Shared base, so the body Text also starts from this full-width modifier before adding its
    // own padding.
    val viewModifier = Modifier.fillMaxWidth()
    val background = MaterialTheme.colorScheme.g()
    // Modifiers apply from outer to inner: the background is drawn first, so it also covers the
    // padding, and the padding sits inside the scroll, so the insets scroll with the content.
    val columnModifier =
        viewModifier
            .background(
                background,
                RoundedCornerShape(topStart = ThemeSpacing.cornerRadius, topEnd = ThemeSpacing.cornerRadius)
            )
            .verticalScroll(rememberScrollState())
            .padding(
                start = ThemeSpacing.spacing16, end = ThemeSpacing.spacing16, bottom = ThemeSpacing.spacing32
            )
            .noRippleClickable {}

    Column(modifier = columnModifier) {
        DialogHeader(
            title = stringResource(StringResIds.cyveLixTitle),
            modifier = Modifier.headerPadding(ThemeSpacing.spacing16),
            onCloseClick = onClick
        )

        Text(
            modifier =
                viewModifier.padding(
                    top = ThemeSpacing.spacing16,
                    bottom = ThemeSpacing.spacing32
                ),
            text = stringResource(StringResIds.cyveLixBody),
            style = MaterialTheme.typography.j().copy(color = MaterialTheme.colorScheme.e())
        )

        // Uses the same callback as the header's close action.
        OutlinedButton(
            text = stringResource(StringResIds.cyveLixButton),
            onClick = onClick
        )
    }
}

@Composable
fun CyveLixScreen(viewModel: EventsViewModel) {
    CyveLixContent(
        onClick = viewModel::emitEvent
    )
}
