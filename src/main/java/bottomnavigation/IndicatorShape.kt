/*
 * Supplies the clip and border shape for the bottom navigation indicator by wrapping a path from
 * indicatorPath in a generic outline.
 */
package bottomnavigation

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A custom shape implementation for the bottom navigation indicator
 *
 * @property curveSegments default 3
 * @property curveScale default 1.0
 */
class IndicatorShape(
    private val sizeFraction: Float,

    private val heightFraction: Float,

    private val curveSegments: Int = 3,

    private val curveScale: Float = 1.0f
): Shape {

    /**
     * The outline depends only on the size and the four constructor values. layoutDirection and
     * density are not used, so right-to-left layouts get the same path.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val outline =
            indicatorPath(
                size,
                sizeFraction,
                heightFraction,
                curveSegments,
                curveScale
            )
        return Outline.Generic(outline)
    }

    companion object
}
