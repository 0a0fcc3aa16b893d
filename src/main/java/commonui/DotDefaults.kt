/*
 * Holds a single shared dot size in density-independent pixels.
 */
package commonui

import androidx.compose.ui.unit.dp

/** The size of the small round dot drawn before a list row's title. */
object DotDefaults {
    val size = 8.dp
}
