/*
 * Draws a horizontally scrolling row of text tabs over a full-width divider, with a coloured
 * indicator under the selected tab. A Box places a HorizontalDivider at its bottom edge and the
 * Material tab row on top of it. The row's own divider is left empty, so only the outer one shows.
 * Selection arrives as a lambda read by the row, the indicator and every tab, and tabItems reports
 * clicks by index.
 */
package app.ui.buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import util.model.TextBuilder

@Composable
fun ScrollableTabRow(
    tabs: List<TextBuilder>,
    selectedIndex: () -> Int,
    onTabClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    edgePadding: Dp = ThemeSpacing.spacing16
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {

        HorizontalDivider(
            modifier = Modifier.align(Alignment.BottomCenter),
        )

        // The transparent container lets the divider drawn first in the Box show through beneath
        // the tabs.
        ScrollableTabRow(
            selectedTabIndex = selectedIndex(),
            containerColor = Color.Transparent,
            contentColor = MaterialTheme.colorScheme.onSurface,
            edgePadding = edgePadding,
            indicator = { tabPositions -> drawTabIndicator(selectedIndex, tabPositions) },
            divider = {},
            tabs = { tabItems(tabs, selectedIndex, onTabClick) },
        )
    }
}

@Composable
private fun drawTabIndicator(
    selectedIndex: () -> Int,
    tabPositions: List<TabPosition>
) {
    // tabPositions is indexed by selectedIndex(), so the selection must lie in 0 until tabs.size
    // or the lookup throws.
    TabRowDefaults.Indicator(
        Modifier.tabIndicatorOffset(tabPositions[selectedIndex()]),
        color = ColorPalette.colorSlot1,
    )
}

@Composable
private fun tabItems(
    tabs: List<TextBuilder>,
    selectedIndex: () -> Int,
    onTabClick: (Int) -> Unit
) {
    // A tab's position in tabs is both the value passed to onTabClick and the value compared with
    // selectedIndex(). For example, the third tab sends 2 and is bold only while selectedIndex()
    // returns 2.
    tabs.forEachIndexed { index, tab ->
        val contentDescription = tab.contentDescription()
        // The click lambda is remembered per onTabClick and index, so recomposition keeps the same
        // instance until either changes. clearAndSetSemantics replaces the text's own semantics
        // with the TextBuilder's content description.
        Tab(
            selected = selectedIndex() == index,
            onClick = remember(onTabClick, index) { { onTabClick(index) } },
            modifier = Modifier.defaultMinSize(minWidth = TabDimensions.minSize, minHeight = TabDimensions.minSize),
            text = {
                Text(
                    text = tab.build(),
                    modifier = Modifier.clearAndSetSemantics(
                        remember(contentDescription) {
                            { contentDescription(contentDescription) }
                        }
                    ),
                    style = MaterialTheme.typography.titleSmall.copy(
                        fontWeight =  if (selectedIndex() == index) FontWeight.Bold else FontWeight.Normal,
                    )
                )
            },
            selectedContentColor = MaterialTheme.colorScheme.onSurface,
            unselectedContentColor = ColorPalette.colorSlot2,
        )
    }
}

private fun SemanticsPropertyReceiver.contentDescription(contentDescription: String?) {
    // A null description is replaced with an empty string.
    this.contentDescription = contentDescription ?: ""
}
