/*
 * Lists the two one-time PIN channels as tappable rows, each a title over a description, with a
 * divider between them. Each row resolves its string resources during composition and calls only
 * its own click callback, so the caller decides what choosing e-mail or mobile number does.
 */
package otpoptions

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.theme.ThemeSpacing

/** The one-time PIN's two channels, e-mail and mobile number, each a row with its title and description. */
@Composable
fun otpTypeOptions(
    @StringRes emailTitle: Int,
    @StringRes msisdnTitle: Int,
    @StringRes emailDescription: Int,
    @StringRes msisdnDescription: Int,
    onEmailClick: () -> Unit,
    onMsisdnClick: () -> Unit,
) {
    // E-mail always comes first and the mobile number second; the divider sits only between them,
    // never after the last row.
    Column(modifier = Modifier.fillMaxWidth()) {
        otpTypeOption(emailTitle, emailDescription, onEmailClick)
        HorizontalDivider()
        otpTypeOption(msisdnTitle, msisdnDescription, onMsisdnClick)
    }
}

@Composable
private fun otpTypeOption(@StringRes title: Int, @StringRes description: Int, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row takes the tap, not only the text.
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = ThemeSpacing.spacing16)) {
        Text(text = stringResource(title), style = MaterialTheme.typography.titleMedium)
        Text(text = stringResource(description), style = MaterialTheme.typography.bodyMedium)
    }
}
