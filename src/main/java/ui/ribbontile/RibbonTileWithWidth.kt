package ui.ribbontile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A ribbon tile in [background]'s colours, its border [width] wide, with [text] as its body. */
@Composable
fun RibbonTile(
    background: BorderState,
    modifier: Modifier = Modifier,
    width: () -> Dp,
    onClick: (() -> Unit)? = null,
    text: @Composable () -> Unit,
) = RibbonTile(colors = background, modifier = modifier, borderWidth = width, onClick = onClick, content = text)
