package evtevo

import A0.p_2
import E0.e_2
import androidx.compose.foundation.b_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.n1_2
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.sp
import g1.C_2
import h0.A0_2
import h0.C0_2
import h0.K0_2
import h0.W0_2
import evbevo.TopUpType
import tabs.tabIndicatorOffset
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import app.ui.buttons.SpacingTokens

@Composable
private fun TopUpSelectionTypeText(title: String, subtitle: String, selected: () -> Boolean, modifier: Modifier = Modifier) {
    W0_2.j(
        // Accessibility gets the subtitle instead of the visible title.
        modifier = modifier.clearAndSetSemantics {
            // Replaces the node's semantics so screen readers announce only the subtitle; an empty
            // subtitle leaves the tab with no spoken label.
            C_2.d0(this, subtitle)
        },
        color = if (selected()) { MaterialTheme.colorScheme.g() } else { MaterialTheme.colorScheme.e() },
        text = title,
        style = MaterialTheme.typography.a().copy(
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
    // Selection comes from each tab's own state, not a stored index; with no selected tab this is
    // -1, and if several are selected the first one wins.
    val selectedTabState = tabs.indexOfFirst {
        it.selectedState.value
    }
    K0_2.i(
        selectedTabIndex = selectedTabState,
        modifier = e_2.a(modifier.fillMaxWidth().heightIn(SpacingTokens.Spacing2), MaterialTheme.shapes.b()),
        containerColor = ColorPalette.tabRowContainer(),
        indicator = { tabPositions: List<C0_2> ->
            if (selectedTabState == -1) return@i
            Box(
                modifier = b_2.b(
                    Modifier.fillMaxHeight().tabIndicatorOffset(tabPositions[selectedTabState]),
                    ColorPalette.tabIndicator(),
                ),
            )
        },
        divider = {},
    ) {
        // Each tab takes an equal share of the row width through the weight of 1.
        tabs.forEachIndexed { _, tab ->
            A0_2.f(
                modifier = p_2.a(Modifier, 1f),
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
fun LazyListScope.topUpSelectionTabRowSection(items: List<TopUpType>, onTabRowClick: n1_2?, show: Boolean, onTopUpTypeClick: (TopUpType) -> Unit) {
    // When hidden, no item is added, so the row takes no space in the list.
    if (show) {
        // A fixed key keeps this item's identity stable while other list items change.
        item(key = "selection_tab_row") {
            TopUpSelectionsTabRow(
                tabs = items,
                onTopUpTypeClick = { tab ->
                    if (tab is TopUpType.DigitalType) {
                        onTabRowClick?.d()
                    }
                    onTopUpTypeClick(tab)
                },
                modifier = Modifier.padding(
                    top = ThemeSpacing.Spacing24,
                ),
            )
        }
    }
}
