package app.ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/** An outlined button read out by contentDescription. */
@Composable
fun outlinedButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, contentDescription: String) =
    outlinedButton(text = text, onClick = onClick, modifier = modifier.semantics { this.contentDescription = contentDescription })
