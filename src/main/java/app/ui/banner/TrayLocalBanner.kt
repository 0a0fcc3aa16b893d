/*
 * Draws one tray banner as a rounded, tappable card. All of its words come from string resources
 * on the given SyroTroRouteType, and one optional row of buttons sits under the text.
 */
package app.ui.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.launcher.SyroTroRouteType

/**
 * A products tray banner: its text (tapping it runs onTertiaryAction), then its allow word
 * (onPrimaryAction) and close word (onSecondaryAction) where the kind has them.
 */
@Composable
fun localBanner(
    modifier: Modifier = Modifier,
    banner: SyroTroRouteType,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onTertiaryAction: () -> Unit,
) {
    // Order matters here. The background comes before clickable and padding, so the coloured
    // rounded area and the tap target both cover the whole card, padding included.
    Column(
        modifier.fillMaxWidth().background(MaterialTheme.colorScheme.secondaryContainer, RoundedCornerShape(8.dp))
            .clickable(onClick = onTertiaryAction).padding(16.dp)
    ) {
        Text(stringResource(banner.textRes), style = MaterialTheme.typography.bodyMedium)
        Row {
            // A null primaryRes or secondaryRes leaves that button out. When both are null the row
            // is empty and only the text shows.
            banner.primaryRes?.let { TextButton(onClick = onPrimaryAction) { Text(stringResource(it)) } }
            banner.secondaryRes?.let { TextButton(onClick = onSecondaryAction) { Text(stringResource(it)) } }
        }
    }
}
