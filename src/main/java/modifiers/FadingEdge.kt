/*
 * Draws the content offscreen, then masks it with a vertical gradient in DstIn mode, so the alpha
 * fades to transparent at both ends. The offscreen layer keeps the mask from touching what lies
 * behind.
 */
package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.unit.Dp

/** Fades a scrolling list's content out over [length] at its top and bottom edges. */
fun Modifier.fadingEdge(length: Dp): Modifier = graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    .drawWithContent {
        drawContent()
        // The fade is a fraction of the height, capped at half. For example, 24 px on a 480 px
        // layer gives 0.05, and on a 40 px layer the 0.6 is capped to 0.5.
        val edge = (length.toPx() / size.height).coerceIn(0f, 0.5f)
        drawRect(
            Brush.verticalGradient(0f to Color.Transparent, edge to Color.Black, 1f - edge to Color.Black, 1f to Color.Transparent),
            blendMode = BlendMode.DstIn,
        )
    }
