package app.ui.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/** The element read out as [text] by screen readers. */
fun Modifier.contentDescription(text: String): Modifier = semantics { contentDescription = text }
