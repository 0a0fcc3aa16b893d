/*
 * Holds one dp value, read wherever these icons are sized.
 */
package app.ui.icons

import androidx.compose.ui.unit.dp

/** Icon sizes of the add-on items. */
object IconSizes {
    val regular = 24.dp
}
