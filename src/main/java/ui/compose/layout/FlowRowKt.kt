/*
 * Lays out a fixed number of items in a grid of equal-width cells, with up to a given count per
 * row and every cell as tall as the tallest item. The composable passes its inputs to
 * measureFlowRow, which subcomposes the content twice. The first pass finds the tallest item at
 * the shared width, and the second measures every item at exactly that width and height.
 * placeItems then puts each item in its grid cell, row by row from the start edge.
 */
package ui.compose.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import app.ui.theme.ThemeSpacing
import kotlin.math.ceil

@Composable
fun FlowRow(
    totalItems: () -> Int,
    maxItemsInEachRow: Int,
    modifier: Modifier = Modifier,
    horizontalArrangementSpacing: Dp = ThemeSpacing.spacing8,
    verticalArrangementSpacing: Dp = ThemeSpacing.spacing8,
    content: @Composable (Modifier) -> Unit
) = SubcomposeLayout(modifier) { constraints: Constraints ->
    measureFlowRow(
        maxItemsInEachRow = maxItemsInEachRow,
        totalItems = totalItems,
        horizontalArrangementSpacing = horizontalArrangementSpacing,
        verticalArrangementSpacing = verticalArrangementSpacing,
        content = content,
        subcomposeScope = this,
        constraints = constraints
    )
}

private fun measureFlowRow(
    maxItemsInEachRow: Int,
    totalItems: () -> Int,
    horizontalArrangementSpacing: Dp,
    verticalArrangementSpacing: Dp,
    content: @Composable (Modifier) -> Unit,
    subcomposeScope: SubcomposeMeasureScope,
    constraints: Constraints
): MeasureResult = with(subcomposeScope) {
    // The argument is checked before the empty case, so an invalid count throws even when there
    // are no items.
    require(maxItemsInEachRow > 0) { "maxItemsInRow must be at least 1" }

    // With no items the layout takes zero size and nothing is subcomposed.
    if (totalItems() == 0) {
        return@with layout(0, 0) {}
    }

    // Caps the per-row count at the item count, so 2 items with up to 4 per row each take half the
    // width.
    val maxItemsInRow = maxItemsPerRow(maxItemsInEachRow, totalItems())

    val horizontalSpacing = horizontalArrangementSpacing.roundToPx()
    val verticalSpacing = verticalArrangementSpacing.roundToPx()

    // Example: 5 items, 3 per row, 8px spacing and maxWidth 320 give rows = ceil(5/3) = 2, a
    // horizontal spacing total of (3 - 1) * 8 = 16, itemWidth = (320 - 16) / 3 = 101, and a height
    // of 2 * itemHeight + 8.
    val rows = ceil(totalItems() / maxItemsInRow.toFloat()).toInt()

    val horizontalSpacingTotalPx = (minOf(totalItems(), maxItemsInRow) - 1) * horizontalSpacing
    val verticalSpacingTotalPx = (rows - 1) * verticalSpacing

    val itemWidth = (constraints.maxWidth - horizontalSpacingTotalPx) / maxItemsInRow

    // First pass only determines the tallest item; these placeables are never placed.
    val mainPlaceables = subcompose("main") {
        renderItemSlot(content)
    }.map { itemMeasurable ->
        itemMeasurable.measure(
            constraints = Constraints.fixedWidth(
                width = itemWidth,
            ),
        )
    }

    val itemHeight = mainPlaceables.maxByOrNull { it.height }?.height ?: 0

    // Second pass: every item gets the same width and the height of the tallest one.
    val measurablesPlaceables = subcompose("dependent") {
        renderDependentSlot(content)
    }.mapIndexed { index, intrinsicMeasurable ->
        intrinsicMeasurable.measure(constraints = Constraints.fixed(width = itemWidth, height = itemHeight))
    }

    // The layout always takes the full maximum width, even when the last row is not full.
    val computedWidth = constraints.maxWidth
    val computedHeight = rows * itemHeight + verticalSpacingTotalPx

    layout(
        width = computedWidth,
        height = computedHeight,
    ) {
        placeItems(
            items = measurablesPlaceables,
            itemsPerRow = maxItemsInRow,
            itemWidth = itemWidth,
            horizontalSpacingPx = horizontalSpacing,
            rowHeight = itemHeight,
            verticalSpacingPx = verticalSpacing
        )
    }
}

private fun maxItemsPerRow(
    maxItemsInEachRow: Int,
    totalItems: Int
): Int = maxItemsInEachRow.coerceIn(1, totalItems)


private fun Placeable.PlacementScope.placeItems(
    items: List<Placeable>,
    itemsPerRow: Int,
    itemWidth: Int,
    horizontalSpacingPx: Int,
    rowHeight: Int,
    verticalSpacingPx: Int
) {
    // Items fill rows from the start edge; index 4 with 3 per row lands at row 1, column 1, so x =
    // itemWidth + spacing.
    items.forEachIndexed { index, placeable ->
        val row = index / itemsPerRow
        val col = index % itemsPerRow
        val xPos = col * (itemWidth + horizontalSpacingPx)
        val yPos = row * (rowHeight + verticalSpacingPx)
        placeable.placeRelative(xPos, yPos)
    }
}

@Composable
private fun renderItemSlot(content: @Composable (Modifier) -> Unit) {
    // Clears the semantics of the measuring-only copies so they add nothing to the accessibility
    // tree.
    return content(Modifier.clearAndSetSemantics {})
}

@Composable
private fun renderDependentSlot(content: @Composable (Modifier) -> Unit) {
    return content(Modifier)
}
