package bottomnavigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import bottomnav.CardLayoutState

/** The bottom navigation over its content under the name the dashboard calls: BottomNavigationScreen. */
@Composable
fun BottomNavigationScaffold(
    modifier: Modifier,
    items: List<CardLayoutState>,
    selected: Boolean,
    onNavigationItemClicked: (CardLayoutState) -> Unit,
    alpha: Float,
    content: @Composable () -> Unit,
) = BottomNavigationScreen(modifier, items, selected, onNavigationItemClicked, alpha, content)

/**
 * The dashboard sheet's outline: the bar's indicator curve (IndicatorShape) while the sheet moves, its
 * handles reaching as far as [progress] (1 collapsed), and a plain rectangle once it is expanded.
 */
fun BottomSheetShape(sizeFraction: Float, heightFraction: Float, progress: Float): Shape =
    if (progress == 0f) RectangleShape else IndicatorShape(sizeFraction, heightFraction, curveScale = progress)
