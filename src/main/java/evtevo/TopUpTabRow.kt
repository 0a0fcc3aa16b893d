package evtevo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import evbevo.TopUpType

/**
 * The kind-of-top-up tabs (a code or a digital top-up) as the step's list calls them: shown only when
 * there is more than one kind, the selected one underlined; choosing the digital kind hides the
 * keyboard, and no tab can be changed while a code is being redeemed.
 */
fun LazyListScope.topUpTabRow(
    items: List<TopUpType>,
    keyboardController: SoftwareKeyboardController?,
    isLoading: State<Boolean>,
    onTypeSelect: (TopUpType) -> Unit,
) {
    if (items.size < 2) return
    item(key = "selection_tab_row") {
        val selected = items.indexOfFirst { it.selectedState.value }
        TabRow(
            selectedTabIndex = selected.coerceAtLeast(0),
            modifier = Modifier.fillMaxWidth().padding(top = ThemeSpacing.spacing24),
            containerColor = ColorPalette.tabRowContainer,
            indicator = { positions ->
                if (selected >= 0) {
                    TabRowDefaults.SecondaryIndicator(
                        with(TabRowDefaults) { Modifier.tabIndicatorOffset(positions[selected]) },
                        color = ColorPalette.tabIndicator,
                    )
                }
            },
            divider = {},
        ) {
            items.forEach { tab ->
                val subtitle = tab.subtitle.build()
                Tab(
                    selected = tab.selectedState.value,
                    enabled = !isLoading.value,
                    onClick = {
                        if (tab is TopUpType.Digital) keyboardController?.hide()
                        onTypeSelect(tab)
                    },
                    text = {
                        Text(
                            text = tab.title.build(),
                            modifier = Modifier.clearAndSetSemantics { contentDescription = subtitle },
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    },
                )
            }
        }
    }
}
