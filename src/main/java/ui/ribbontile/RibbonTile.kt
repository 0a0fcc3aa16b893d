/*
 * Draws a tile with an optional text label as a tab above a body box that holds the caller's
 * content, styled from a BorderState. The label writes its measured size into state, and the
 * Column's graphics layer reads that state to build a RibbonShape clip. A non-null fillBrush adds
 * a body border and a stroked label outline, and it also drops the vertical offset; labelBrush
 * fills the label.
 */
package ui.ribbontile

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import app.ui.buttons.SpacingTokens
import app.ui.theme.ThemeSpacing
import ui.compose.layout.drawRoundShapedRect

/**
 * With text null there is no tab: the body gets four rounded corners, and RibbonShape receives
 * Size.Unspecified, whose NaN sides make it fall back to a plain rounded rectangle. A null onClick
 * disables click handling.
 */
@Composable
fun RibbonTile(
    colors: BorderState,
    modifier: Modifier = Modifier,
    text: String? = null,
    cornerRadius: Dp = RibbonTileDefaults.paddingHorizontal,
    borderWidth: () -> Dp = { RibbonTileDefaults.borderWidth },
    offsetY: Dp = RibbonTileDefaults.paddingVertical,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
)
{
    // Track our label size and pass it along to our shape
    val labelSize = remember { mutableStateOf(IntSize.Zero) }

    // The border exists only with a fillBrush. borderWidth is invoked here at composition and
    // again inside the label's drawBehind at draw time.
    val border = colors.fillBrush?.let { BorderStroke(borderWidth(), it) }
    // Shadows the parameter: tiles with a fillBrush sit unshifted, and the others move down by the
    // given offset, 8.dp by default.
    val offsetY = if (colors.fillBrush != null) 0.dp else offsetY
    // Below a label the body's top left corner stays square
    val shape = if (text == null) RoundedCornerShape(cornerRadius)
        else RoundedCornerShape(cornerRadius).copy(topStart = CornerSize(0.dp))
    Column(
        modifier = modifier.graphicsLayer {
            // Reading labelSize inside this block ties the layer to that state, so a new label
            // measurement rebuilds the shape.
            this.shape = RibbonShape(
                size = if(text != null) labelSize.value.toSize() else Size.Unspecified,
                radius = cornerRadius
            )

            // translationY moves only the drawn layer, not the layout slot, so the shifted tile
            // can overlap whatever lies below it.
            translationY = offsetY.toPx()
            // Without clip, the layer's shape would not cut the tile's drawing to the ribbon
            // outline.
            clip = true
        }.clickable(enabled = onClick != null,
            onClick = { onClick?.invoke() }),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (text != null) {
            // Modifier order matters here. onSizeChanged sits inside the end padding but outside
            // the 16dp horizontal padding, so labelSize is the text width plus 32dp; 60dp of text
            // gives a 92dp tab, and the end padding is left out.
            Text(
                modifier = Modifier.padding(end = RibbonTileDefaults.labelPadding)
                    .onSizeChanged { labelSize.value = it }
                    .drawBehind()
                    {
                        val radiusPx = cornerRadius.toPx()
                        colors.fillBrush?.let {
                            val strokeWidth = borderWidth().toPx()
                            // Inset by half the stroke width so the centred stroke stays inside
                            // the label bounds, for example 1dp for a 2dp border.
                            val padding = strokeWidth / 2
                            val width = size.width
                            val height = size.height
                            val path = Path().apply()
                            {
                                // Open path that runs up the left side, across the top and down
                                // the right side, with no bottom edge, leaving the label's bottom
                                // open toward the body.
                                moveTo(padding, height)
                                lineTo(padding, radiusPx)
                                quadraticBezierTo(padding, padding, radiusPx, padding)
                                lineTo(width - radiusPx - padding, padding)
                                quadraticBezierTo(width - padding, padding, width - padding, radiusPx)
                                lineTo(width - padding, height)
                            }

                            drawPath(
                                path,
                                color = it,
                                style = Stroke(width = strokeWidth)
                            )
                        }

                        // Drawn after the stroke, so this fill paints over it wherever the two
                        // overlap.
                        colors.labelBrush?.let {
                            drawRoundShapedRect(
                                it, RoundedCornerShape(
                                    topStart = cornerRadius,
                                    topEnd = cornerRadius
                                )
                            )
                        }
                    }
                    .padding(horizontal = ThemeSpacing.spacing16),
                text = text,
                color = colors.labelContentColor,
                style = textStyle
            )
        }

        // Tile body holding the content
        Box(
            modifier = Modifier.defaultMinSize(minHeight = SpacingTokens.spacing64)
                .then(border?.let { Modifier.border(it, shape) } ?: Modifier)
                .background(colors.backgroundColor, shape)
                .semantics(mergeDescendants = false) {},
            propagateMinConstraints = false,
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}
