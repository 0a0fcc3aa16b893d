/*
 * Both functions draw a 1 dp outline in the separator colour. The shape rounds its top corners
 * only for the first row and its bottom corners only for the last.
 */
package modifiers

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

/** The outline of a row in a grouped list: the first row rounds its top corners, the last its bottom ones. */
fun Modifier.listItemBorder(isFirst: Boolean, isLast: Boolean): Modifier = itemBorder(isFirst, isLast, ThemeSpacing.cornerRadius)

/** The outline of a row in a grouped list, its group's ends rounded by [cornerRadius]. */
fun Modifier.itemBorder(isFirst: Boolean, isLast: Boolean, cornerRadius: Dp): Modifier {
    val top = if (isFirst) cornerRadius else 0.dp
    // A single-row group, with both flags true, is rounded on all four corners, while a middle row
    // stays square.
    val bottom = if (isLast) cornerRadius else 0.dp
    return border(1.dp, ColorPalette.separator, RoundedCornerShape(top, top, bottom, bottom))
}
