package app.ui.components.listitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import ui.ribbontile.BorderState
import ui.ribbontile.RibbonTile

/** A list row drawn as a ribbon tile with the row's border, clickable, with its description when given. */
@Composable
fun ListItemCard(
    border: BorderState,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) = RibbonTile(
    colors = border,
    modifier = modifier.semantics { contentDescription?.let { this.contentDescription = it } },
    onClick = onClick,
    content = content,
)
