/*
 * Adds an optional lazy-list item holding a tab row of top-up types. The selected tab is worked
 * out on each composition from whichever TopUpType has selectedState set, and the indicator
 * follows it. Clicks go to the caller's callback; for a Digital tab the software keyboard is
 * hidden first. Each tab shows its label title but gives accessibility services the subtitle
 * instead.
 */
package evtevo

import androidx.compose.ui.zIndex
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.sp
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import evbevo.TopUpType
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import app.ui.buttons.SpacingTokens

@Composable
private fun TopUpSelectionTypeText(title: String, subtitle: String, selected: () -> Boolean, modifier: Modifier = Modifier) {
    Text(
        // Accessibility gets the subtitle instead of the visible title.
        modifier = modifier.clearAndSetSemantics {
            contentDescription = subtitle
        },
        color = if (selected()) { MaterialTheme.colorScheme.onPrimary } else { MaterialTheme.colorScheme.onSurface },
        text = title,
        style = MaterialTheme.typography.bodyLarge.copy(
            fontSize = 14.sp,
            lineHeight = 24.sp,
        ),
    )
}
@Composable
private fun TopUpSelectionsTabRow(
    tabs: List<TopUpType>,
    onTopUpTypeClick: (TopUpType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Gives the first tab whose selectedState is true, or -1 when none is. For example, [false,
    // true, true] gives 1.
    val selectedTabState = tabs.indexOfFirst {
        it.selectedState.value
    }
    TabRow(
        selectedTabIndex = selectedTabState,
        modifier = modifier.fillMaxWidth().heightIn(ThemeSpacing.spacing2).clip(MaterialTheme.shapes.small),
        containerColor = ColorPalette.tabRowContainer,
        indicator = { tabPositions: List<TabPosition> ->
            if (selectedTabState == -1) return@TabRow
            Box(
                modifier = Modifier.fillMaxHeight().tabIndicatorOffset(tabPositions[selectedTabState]).background(
                    ColorPalette.tabIndicator,
                ),
            )
        },
        divider = {},
    ) {
        tabs.forEachIndexed { _, tab ->
            Tab(
                modifier = Modifier.zIndex(1f),
                selected = tab.selectedState.value,
                onClick = { onTopUpTypeClick(tab) },
                text = {
                    TopUpSelectionTypeText(
                        title = tab.label.title(),
                        subtitle = tab.label.subtitle() ?: "",
                        selected = { tab.selectedState.value },
                    )
                },
            )
        }
    }
}
fun LazyListScope.topUpSelectionTabRowSection(items: List<TopUpType>, onTabRowClick: SoftwareKeyboardController?, show: Boolean, onTopUpTypeClick: (TopUpType) -> Unit) {
    if (show) {
        // The key is fixed, so this item can appear only once in a list.
        item(key = "selection_tab_row") {
            TopUpSelectionsTabRow(
                tabs = items,
                onTopUpTypeClick = { tab ->
                    if (tab is TopUpType.Digital) {
                        onTabRowClick?.hide()
                    }
                    onTopUpTypeClick(tab)
                },
                modifier = Modifier.padding(
                    top = ThemeSpacing.spacing24,
                ),
            )
        }
    }
}
