package ui.composable

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeSpacing

/**
 * Negates the screen's content padding ([ThemeSpacing.contentPadding]) on the sides that are
 * switched on, so a row reaches the edges of the list it sits in (see [removePadding]).
 */
fun Modifier.removeSymmetricPadding(horizontal: Boolean, vertical: Boolean): Modifier = removePadding(
    horizontal = if (horizontal) ThemeSpacing.contentPadding else 0.dp,
    vertical = if (vertical) ThemeSpacing.contentPadding else 0.dp,
)
