/*
 * Builds rounded shapes from the spacing scale; sheetShape and backgroundShape are the very object
 * held in contentPadding.
 */
package app.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

object ThemeShapes {
    /**
     * The rounded top corners used behind sheets and dialog content.
     */
    // Only the first two corners round by spacing8; the last two are 0.
    val contentPadding = RoundedCornerShape(ThemeSpacing.spacing8, ThemeSpacing.spacing8, 0.dp, 0.dp)

    /**
     * The material shapes built from three rounded sizes.
     */
    val cornerShapes = Shapes(
        RoundedCornerShape(ThemeSpacing.spacing4),
        RoundedCornerShape(ThemeSpacing.spacing8),
        RoundedCornerShape(ThemeSpacing.spacing16)
    )

    /**
     * These must stay below contentPadding, because the compiler rejects reading a property before
     * it is initialised.
     */
    val sheetShape = contentPadding
    val backgroundShape = contentPadding
    /**
     * All four corners are 8 dp, matching cornerShapes' medium slot; Shapes takes small, medium
     * and large in that order, at 4, 8 and 16 dp.
     */
    val cardShape = RoundedCornerShape(ThemeSpacing.spacing8)
}
