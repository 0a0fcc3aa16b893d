package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import ui.composable.removePadding

/** Negates a parent's horizontal padding of [horizontal], so a header reaches the edges. */
fun Modifier.removeSymmetricPadding(horizontal: Dp): Modifier = removePadding(horizontal = horizontal)
