/*
 * A custom Layout that measures every cell at one fixed width and places the cells row by row.
 */
package app.ui.grid

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints
import app.ui.theme.ThemeSpacing

/**
 * Lays its items out in rows of [columns] cells of equal width, each row as high as its highest item.
 */
@Composable
fun SelectionGrid(
    itemCount: () -> Int,
    columns: Int,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val gap = ThemeSpacing.spacing8.roundToPx()
        // Example: maxWidth 328 px, gap 8 px and 3 columns give a cell of (328 - 16) / 3 = 104 px;
        // floor division leaves any remainder unused.
        val cell = ((constraints.maxWidth - gap * (columns - 1)) / columns).coerceAtLeast(0)
        // Children past itemCount() are never measured or placed.
        val placeables = measurables.take(itemCount()).map { it.measure(Constraints(minWidth = cell, maxWidth = cell)) }
        val rows = placeables.chunked(columns)
        val heights = rows.map { row -> row.maxOf { it.height } }
        // An empty grid is 0 high, because the number of gaps is clamped at zero.
        layout(constraints.maxWidth, heights.sum() + gap * (rows.size - 1).coerceAtLeast(0)) {
            var y = 0
            rows.forEachIndexed { r, row ->
                row.forEachIndexed { c, placeable -> placeable.placeRelative(c * (cell + gap), y) }
                y += heights[r] + gap
            }
        }
    }
}
