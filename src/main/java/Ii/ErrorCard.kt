/*
 * Renders caller content inside a Material 3 card coloured with the current theme's error
 * container, stacked in a single column.
 */
package Ii

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.ThemeSpacing

/** A card in the error container colour that holds an error message. */
@Composable
fun ErrorCard(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The caller's modifier goes to the card, not to the inner column.
    Card(modifier = modifier, colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer)) {
        // Only vertical padding is added, so any horizontal inset is left to the content.
        Column(modifier = Modifier.padding(vertical = ThemeSpacing.spacing12)) { content() }
    }
}
