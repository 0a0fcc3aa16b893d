/*
 * Shows a loading placeholder while the section state is Loading, and otherwise a small tile. The
 * tile's title, enabled flag, icon and rendered content are all taken from the section's UI type.
 * Retry reports a click on the vision item.
 */
package dashboard.section.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.dashboard.ui2.DashboardCardUiItem
import app.dashboard.ui.DashboardSectionState
import tile.DashboardSmallTileTemplate

@Composable
fun DashboardSection3Content(
    modifier: Modifier = Modifier,
    dashboardSection3UiState: State<DashboardSectionState>,
) {
    // Reading `value` here makes this composable recompose whenever the state changes.
    when (val section3UiState = dashboardSection3UiState.value) {
        DashboardSectionState.Loading -> {
            sectionLoadingContent(modifier = modifier)
        }
        is DashboardSectionState.Default -> {
            // Keyed on the state, so the same retry lambda is reused until a new Default state
            // arrives.
            val onRetryEvent = remember(section3UiState) { {
                section3UiState.dashboardSectionUiType.onItemClick(DashboardCardUiItem.VisionUiItem)
            } }
            // The shared `modifier` goes to whichever branch is shown.
            DashboardSmallTileTemplate(
                modifier = modifier,
                title = section3UiState.dashboardSectionUiType.text,
                enabled = section3UiState.dashboardSectionUiType.enabled,
                footerIconRes = section3UiState.dashboardSectionUiType.iconRes,
                onRetry = onRetryEvent,
                titleContent = {
                    section3UiState.dashboardSectionUiType.renderContent()
                },
            )
        }
    }
}
