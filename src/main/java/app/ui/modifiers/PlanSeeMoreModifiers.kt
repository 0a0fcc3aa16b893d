package app.ui.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import modifiers.horizontalPadding as padHorizontally

// The modifiers the plan's "see more" section (plan/activeservice/composable) reads from this package.

/** [padding] on both sides: modifiers.horizontalPadding. */
fun Modifier.horizontalPadding(padding: Dp): Modifier = padHorizontally(padding)

/** A click showing the theme's press feedback (the ripple `clickable` draws). */
fun Modifier.clickableWithFeedback(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
