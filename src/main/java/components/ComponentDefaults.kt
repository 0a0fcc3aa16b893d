/*
 * Holds one default size for the kit's components.
 */
package components

import androidx.compose.ui.unit.dp

object ComponentDefaults {
    /** The smallest size of a tappable element. */
    val minTouchTarget = 48.dp
}
