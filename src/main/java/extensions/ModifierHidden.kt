package extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.semantics.clearAndSetSemantics

/** Not drawn and not read out: the element keeps its place only. */
fun Modifier.hidden(): Modifier = alpha(0f).clearAndSetSemantics { }
