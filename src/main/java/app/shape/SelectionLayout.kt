/*
 * Measures a selection item from three children found by layoutId. The image is forced to a square
 * 60% of the maximum width, and the card height is derived from the text and image sizes.
 */
package app.shape

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

// Places the card behind the title and lets the image hang half below the card's bottom edge.
internal object SelectionLayout : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // If any child is missing, the item is zero-sized and nothing is placed.
        val text = measurables.find { it.layoutId == "text" } ?: return layout(0, 0) {}
        val image = measurables.find { it.layoutId == "image" } ?: return layout(0, 0) {}
        val card = measurables.find { it.layoutId == "card" } ?: return layout(0, 0) {}

        val textPlaceable = text.measure(constraints)

        val imagePlaceable = image.measure(
            Constraints.fixed(
                (constraints.maxWidth * 0.6).toInt(),
                (constraints.maxWidth * 0.6).toInt()
            )
        )
        val halfImageHeight = imagePlaceable.height / 2
        // The card is at least as tall as it is wide, and grows when the text plus half the image
        // needs more. For example, maxWidth 200 gives a 120 image, and 80 of text gives max(140,
        // 200) = 200.
        val cardHeight = maxOf(
            textPlaceable.height + halfImageHeight,
            maxOf(
                (constraints.maxWidth / 1f).roundToInt(),
                constraints.minHeight
            )
        )

        val cardPlaceable = card.measure(Constraints.fixed(constraints.maxWidth, cardHeight))

        // Continuing the example, the layout height is 260 and the image sits at x 40, y 140, so
        // its centre lies on the card's bottom edge.
        val imageY = cardPlaceable.height + halfImageHeight
        return layout(constraints.maxWidth, imageY) {
            cardPlaceable.placeRelative(0, 0)
            textPlaceable.placeRelative(0, 0)
            imagePlaceable.placeRelative(
                x = constraints.maxWidth / 2 - imagePlaceable.width / 2,
                y = imageY - imagePlaceable.height
            )
        }
    }
}
