/*
 * Renders a full-width column with the package's display name in bold title style and its price
 * below it; a null item renders nothing at all.
 */
package composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import esim.prepaid.EditableValue
import esim.prepaid.SyroTroPackageUiItem

/** The bought prepaid eSIM's summary: its package's name and price; nothing without a package. */
@Composable
fun BuyPrepaidESimSummary(item: SyroTroPackageUiItem?, modifier: Modifier = Modifier) {
    item ?: return
    Column(modifier = modifier.fillMaxWidth()) {
        item.displayName?.let { Text(it, style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)) }
        // Both price variants show only their current value. A null price, like a null display
        // name, leaves its line out, so the column can end up empty.
        when (val price = item.normetorPrice) {
            is EditableValue.ValueOnly -> Text(price.value, style = MaterialTheme.typography.bodyLarge)
            is EditableValue.ValueWithInitial -> Text(price.value, style = MaterialTheme.typography.bodyLarge)
            null -> Unit
        }
    }
}
