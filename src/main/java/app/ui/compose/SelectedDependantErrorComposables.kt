/*
 * Shows the dependant error message, with top spacing, only while visible() returns true.
 */
package app.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources.DependantResourceIds
import app.ui.buttons.ErrorMessageText
import app.ui.theme.ThemeSpacing

@Composable
fun SelectedDependantError(
    visible: () -> Boolean,
) {
    // When this is false, nothing is emitted and the error takes no space.
    if (visible()) {
        ErrorMessageText(
            modifier = Modifier.padding(top = ThemeSpacing.spacing8),
            content = {
                Text(text = stringResource(DependantResourceIds.errorMessageId))
            }
        )
    }
}
