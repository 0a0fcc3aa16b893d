/*
 * Draws a rounded, coloured row with a fixed warning text and a close button, or nothing while
 * hidden; the caller keeps the visibility and changes it from onClose.
 */
package banner

import Za.StringResIds
import alerts.BannerStyle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import resources.R

/** The outstanding bills' warning banner, while [visible], with its close button ([onClose]). */
@Composable
fun Banner(modifier: Modifier, visible: Boolean, style: BannerStyle, onClose: () -> Unit) {
    // Returning early emits nothing, so a hidden banner takes no space.
    if (!visible) return
    // Only BannerStyle.Warning gets the warning background; every other style gets colorSlot6.
    Row(
        modifier.background(if (style == BannerStyle.Warning) ColorPalette.warningBackground else ColorPalette.colorSlot6, RoundedCornerShape(ThemeSpacing.spacing8))
            .padding(start = ThemeSpacing.spacing16),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the text take whatever width the close button leaves.
        Text(stringResource(R.string.outstanding_bills_warning), Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        IconButton(onClick = onClose) {
            Icon(painterResource(Za.Dimens.ic_close), contentDescription = stringResource(StringResIds.closeButton))
        }
    }
}
