/*
 * An inline GeneralDialogError overload that draws no dialog: the icon, the message and the retry
 * button are centred and stacked with spacing16 between them. Overload resolution picks it by its
 * iconRes and onRetry parameters.
 */
package app.ui.error

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import Za.StringResIds
import app.ui.theme.ThemeSpacing

/** An error in place of a list: its icon, its message and a retry button. */
@Composable
fun GeneralDialogError(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    message: String,
    onRetry: () -> Unit,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing16),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // A decorative icon, so it has no content description.
    Image(painter = painterResource(iconRes), contentDescription = null)
    Text(text = message)
    // The label is the error dialog's positive-button string, so it matches the default primary
    // label of GeneralDialogErrorDetailed.
    TextButton(onClick = onRetry) { Text(stringResource(StringResIds.errorDialogPositiveButton)) }
}
