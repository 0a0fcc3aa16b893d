/*
 * Lays out two stacked full-width buttons under a spacing16 top gap: the filled submit button
 * first, then the outlined cancel button spacing8 below it. Only submit is given the enabled flag;
 * cancel is given none and just calls onBackClick.
 */
package footer

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.buttons.button
import app.ui.buttons.outlinedButton
import app.ui.theme.ThemeSpacing

/**
 * The bill sheets' footer (missing, written plainly from its caller): the submit button, enabled as
 * given, above the cancel button, which goes back.
 */
@Composable
fun billDialogFooter(
    @StringRes submitButton: Int,
    @StringRes cancelButton: Int,
    enabled: Boolean,
    onSubmitClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(top = ThemeSpacing.spacing16)) {
        // Labels are resolved here from the passed resource ids, so callers hand in ids, not
        // strings.
        button(text = stringResource(submitButton), onClick = onSubmitClick, modifier = Modifier.fillMaxWidth(), enabled = enabled)
        outlinedButton(
            text = stringResource(cancelButton),
            onClick = onBackClick,
            modifier = Modifier.fillMaxWidth().padding(top = ThemeSpacing.spacing8)
        )
    }
}
