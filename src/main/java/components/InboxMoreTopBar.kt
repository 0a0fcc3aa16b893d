/*
 * Lays out a full-width row, padded by the theme's default spacing, with the title on the left and
 * the close icon at the end; tapping the icon calls onClick.
 */
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.ui.theme.ThemeSpacing
import ui.icons.CloseIcon

/** The options sheet's top bar: its title, if any, and the close icon at the end. */
@Composable
fun InboxMoreTopBar(title: String?, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(ThemeSpacing.spacingDefault),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null title becomes an empty string, and weight 1 gives the text all the width the icon
        // leaves, so the icon stays at the far end either way.
        Text(text = title.orEmpty(), modifier = Modifier.weight(1f), fontWeight = FontWeight.Bold)
        CloseIcon(onClick = onClick)
    }
}
