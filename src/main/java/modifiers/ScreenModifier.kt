package modifiers

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier

/** A full screen's content keeps clear of the system bars and the display cutout. */
fun Modifier.screenModifier(): Modifier = safeDrawingPadding()
