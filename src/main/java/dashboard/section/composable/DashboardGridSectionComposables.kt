/*
 * Lays out three composables in two columns of equal width separated by `spacing`: one tall item
 * on the left, and two items of equal height stacked on the right. The contents are composed
 * twice. The first copy is measured only to learn each item's natural height. The second copy is
 * measured at final fixed sizes and placed.
 */
package dashboard.section.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.max
import kotlin.math.roundToInt
import app.ui.theme.ThemeSpacing

/**
 * Places [leftContent] in the left column and stacks [rightTopContent] above
 * [rightBottomContent] in the right column; both columns have the same width.
 */
@Composable
fun DashboardGridSection(
    leftContent: @Composable (Modifier) -> Unit,
    rightTopContent: @Composable (Modifier) -> Unit,
    rightBottomContent: @Composable (Modifier) -> Unit,
    modifier: Modifier = Modifier,
    spacing: Dp = ThemeSpacing.spacing16,
) {
    // SubcomposeLayout lets the same three lambdas be composed twice, so later sizes can depend on
    // earlier measurements.
    SubcomposeLayout(
        modifier = modifier,
        measurePolicy = { constraints ->
            val spacingPx = spacing.roundToPx()
            val rightWidth = ((constraints.maxWidth / 2f) - (spacingPx / 2)).roundToInt()

            // First pass, with semantics cleared, only finds the natural heights of the contents.
            val mainLayouts = subcompose("main") {
                // Indexes 0, 1 and 2 below assume each lambda emits exactly one layout node, in
                // this order.
                leftContent(Modifier.clearAndSetSemantics {})
                rightTopContent(Modifier.clearAndSetSemantics {})
                rightBottomContent(Modifier.clearAndSetSemantics {})
            }

            val mainRightMeasurables = mainLayouts.map {
                // A fixed width with unbounded height yields natural heights. The overall height
                // is the largest of: the left height, the column width (so the section is at least
                // square), and twice the taller right item plus spacing. For example, heights 150,
                // 60 and 80 give max(150, 192, 176) = 192.
                it.measure(Constraints.fixedWidth(rightWidth))
            }
            val rightLayoutHeight = mainRightMeasurables[0].height
            val overallLayoutHeight = max(
                rightLayoutHeight,
                max(
                    rightWidth,
                    max(mainRightMeasurables[1].height, mainRightMeasurables[2].height) * 2 + spacingPx,
                ),
            )

            // Second pass measures the contents with their final fixed sizes.
            val dependentContent = subcompose("dependent") {
                // This copy keeps its semantics. The first-pass measurables are never placed.
                leftContent(Modifier)
                rightTopContent(Modifier)
                rightBottomContent(Modifier)
            }
            val leftPlaceable = dependentContent[0].measure(
                Constraints.fixed(
                    width = rightWidth,
                    height = overallLayoutHeight,
                ),
            )
            val rightHeight = ((overallLayoutHeight / 2f) - (spacingPx / 2f)).roundToInt()
            val rightTopContentMeasured = dependentContent[1].measure(
                Constraints.fixed(
                    width = rightWidth,
                    height = rightHeight,
                ),
            )
            val rightBottomContentMeasured = dependentContent[2].measure(
                Constraints.fixed(
                    width = rightWidth,
                    height = rightHeight,
                ),
            )
            layout(constraints.maxWidth, overallLayoutHeight) {
                // The left item fills the whole section height.
                leftPlaceable.placeRelative(x = 0, y = 0)
                val rightLayoutX = rightWidth + spacingPx
                rightTopContentMeasured.placeRelative(
                    rightLayoutX,
                    y = 0,
                )
                // With height 192, each right item is round(96 - 8) = 88 tall, so the bottom item
                // sits at y = 16 + 88 = 104 and ends at 192.
                rightBottomContentMeasured.placeRelative(
                    rightLayoutX,
                    y = spacingPx + rightTopContentMeasured.height,
                )
            }
        },
    )
}
