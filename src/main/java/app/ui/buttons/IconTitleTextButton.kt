/*
 * Builds a Material 3 text button whose icon and title are read as one node.
 */
package app.ui.buttons

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle

/** A text action with its icon before the title; description is what a screen reader says. */
@Composable
fun textButton(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    description: String = title,
    textStyle: TextStyle = MaterialTheme.typography.labelLarge,
    icon: @Composable () -> Unit,
) {
    // clearAndSetSemantics drops the icon's and title's own semantics. In their place it sets
    // description, the Button role and a click action that calls onClick and returns true to
    // report it handled. description defaults to title, so a call without it reads the title.
    TextButton(
        onClick = onClick,
        modifier = modifier.clearAndSetSemantics { contentDescription = description; role = Role.Button; this.onClick(null) { onClick(); true } },
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            icon()
            Text(text = title, style = textStyle)
        }
    }
}
