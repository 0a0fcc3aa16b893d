/*
 * Groups bill composables under BillComposables. billHeader stacks a title over a subtitle and
 * gives screen readers one description. BillBasicStickyHeader calls the top-level function by its
 * full name, because a plain call inside the object would resolve to the member itself and
 * recurse.
 */
package billing.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription

/** The bill composables that callers reach through the object's name. */
object BillComposables {
    /** A bill's header, written plainly: its title over its subtitle, read out as one description. */
    @Composable
    fun billHeader(modifier: Modifier = Modifier, title: String, subtitle: String, contentDescription: String) {
        // clearAndSetSemantics drops the texts' own semantics, so only contentDescription is
        // announced; it must carry the title and subtitle itself.
        Column(modifier.clearAndSetSemantics { this.contentDescription = contentDescription }) {
            Text(title, style = MaterialTheme.typography.titleLarge)
            Text(subtitle, style = MaterialTheme.typography.bodyLarge)
        }
    }

    /** The list's sticky header (the top-level [billing.composables.BillBasicStickyHeader]). */
    @Composable
    fun BillBasicStickyHeader(title: String) = billing.composables.BillBasicStickyHeader(title)
}
