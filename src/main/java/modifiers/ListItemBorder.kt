package modifiers

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

/** The outline of a row in a grouped list: the first row rounds its top corners, the last its bottom ones. */
fun Modifier.listItemBorder(isFirst: Boolean, isLast: Boolean): Modifier {
    val top = if (isFirst) ThemeSpacing.cornerRadius else 0.dp
    val bottom = if (isLast) ThemeSpacing.cornerRadius else 0.dp
    return border(1.dp, ColorPalette.separator, RoundedCornerShape(top, top, bottom, bottom))
}
