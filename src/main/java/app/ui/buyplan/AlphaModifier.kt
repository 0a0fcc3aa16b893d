package app.ui.buyplan

import androidx.compose.ui.Modifier
import ui.composable.withAlpha as alphaOf

/** Drawn at the alpha that [alpha] reads at drawing time: ui.composable.withAlpha. */
fun Modifier.withAlpha(alpha: () -> Float): Modifier = alphaOf(alpha)
