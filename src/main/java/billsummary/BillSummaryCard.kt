/*
 * Lays the bill's summary out as a full-width column padded by spacing16: the title in titleLarge,
 * the amount in bold headlineSmall, then status, due date and billing date in bodyMedium.
 */
package billsummary

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.ui.theme.ThemeSpacing

/** The bill's summary at the top of its details: its title, total and status, the days left and its number. */
@Composable
fun BillSummaryCard(title: String, amount: String, statusLabel: String, dueDate: String, billingDate: String) {
    Column(Modifier.fillMaxWidth().padding(ThemeSpacing.spacing16)) {
        Text(title, style = MaterialTheme.typography.titleLarge)
        Text(amount, style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold))
        Text(statusLabel, style = MaterialTheme.typography.bodyMedium)
        // A blank due date or billing date, empty or only whitespace, drops its whole line, so no
        // empty gap is left in the column.
        if (dueDate.isNotBlank()) Text(dueDate, style = MaterialTheme.typography.bodyMedium)
        if (billingDate.isNotBlank()) Text(billingDate, style = MaterialTheme.typography.bodyMedium)
    }
}
