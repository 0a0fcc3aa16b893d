/*
 * Lays out content with a badge that overlaps its top-end corner. A custom Layout finds the badge
 * and anchor boxes by layoutId and measures the badge with minHeight reset to 0 so it keeps its
 * natural height. It then makes the layout taller by half the badge height and shifts the content
 * down by that amount, so the badge sits partly above it. The overall width is the anchor's width.
 */
package tray.account.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import app.ui.theme.ThemeSpacing

@Composable
fun DorraVoBadgeBox(
    badge: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier, //Modifier on the layout that holds both anchor and badge
    content: @Composable BoxScope.() -> Unit,
) {
    val badgeEndInset = ThemeSpacing.spacing16

    Layout(
        content = {
            Box(
                modifier = Modifier
                    .layoutId("anchor"),
                contentAlignment = Alignment.TopEnd,
            ) {
                content()
            }

            Box(
                modifier = Modifier
                    .layoutId("badge"),
                contentAlignment = Alignment.TopCenter
            ) {
                badge()
            }
        },
        modifier = modifier,
    ) { measurables, constraints ->
        val badgePlaceable = measurables.first { it.layoutId == "badge" }
            .measure(constraints.copy(minHeight = 0))
        val anchorPlaceable = measurables.first { it.layoutId == "anchor" }
            .measure(constraints)
        // The anchor is moved down by half the badge height so the badge overlaps its top edge
        val halfBadgeHeight = badgePlaceable.height / 2
        val width = anchorPlaceable.width
        // For example, a 40 px anchor with a 12 px badge gives height 46 with the anchor at y 6.
        // Odd badge heights round down, so 13 also gives 6.
        layout(width, anchorPlaceable.height + halfBadgeHeight) {
            anchorPlaceable.placeRelative(0, halfBadgeHeight)
            // The badge's end edge sits badgeEndInset in from the anchor's end. With width 100, a
            // 20 px badge and a 16 px inset, x is 64. placeRelative mirrors this in right-to-left
            // layouts.
            badgePlaceable.placeRelative(width - badgePlaceable.width - badgeEndInset.roundToPx(), 0)
        }
    }
}
