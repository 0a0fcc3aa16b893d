/*
 * Shows the prepaid eSIM purchase title as one bold, centred line with top spacing, or emits
 * nothing at all.
 */
package prepaid

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.ThemeSpacing

/** The bought prepaid eSIM's header: its title, centred; nothing without one. */
@Composable
fun BuyPrepaidESimHeader(title: String?, modifier: Modifier = Modifier) {
    // A null title returns before any Text is emitted, so neither the line nor its top padding
    // takes space.
    title ?: return
    Text(
        text = title,
        modifier = modifier.fillMaxWidth().padding(top = ThemeSpacing.spacing16),
        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
        textAlign = TextAlign.Center,
    )
}
