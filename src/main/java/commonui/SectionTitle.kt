/*
 * Draws a section title in the theme's titleMedium style, stacked in a column above an optional
 * divider.
 */
package commonui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

/** A list section's title, with a divider under it unless showDivider is false. */
@Composable
fun SectionTitle(title: String, modifier: Modifier = Modifier, showDivider: Boolean = true) = Column(modifier) {
    // Marked as a heading so screen readers can jump between sections.
    Text(text = title, modifier = Modifier.semantics { heading() }, style = MaterialTheme.typography.titleMedium)
    if (showDivider) HorizontalDivider()
}
