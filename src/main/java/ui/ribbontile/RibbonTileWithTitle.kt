package ui.ribbontile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A ribbon tile with its [label] on the ribbon and [title] as its body. */
@Composable
fun RibbonTile(
    colors: BorderState,
    modifier: Modifier = Modifier,
    label: String?,
    title: @Composable () -> Unit,
    onClick: (() -> Unit)? = null,
) = RibbonTile(colors = colors, modifier = modifier, text = label, onClick = onClick, content = title)
