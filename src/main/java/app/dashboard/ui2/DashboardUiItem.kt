/*
 * Bundles every observable piece of dashboard state, plus the callbacks that drive it, into one
 * object handed to the UI. The flows are star-projected, so holders of this object can read and
 * collect them but cannot assign a typed value through them. Each flow that has a default is built
 * anew by StateFlowFactory for each new instance. The last-updated text starts empty, the bottom
 * sheet starts collapsed, and the selection, scroll and services flows start null.
 */
package app.dashboard.ui2

import bottomnav.ExpandableState
import dialogs.ClickAction
import callbacks.OneArgFunction
import kotlinx.coroutines.flow.MutableStateFlow
import state.StateFlowFactory

/**
 * As a data class, equals and copy work on the flow and callback references; copy keeps the same
 * flow instances unless a field is replaced.
 */
data class DashboardUiItem(
    val dashboardUiState: MutableStateFlow<*>,
    val lastUpdated: MutableStateFlow<*> = StateFlowFactory.create(""),
    val dashboardSection1UiState: MutableStateFlow<*>,
    val dashboardSection2UiState: MutableStateFlow<*>,
    val dashboardSection3UiState: MutableStateFlow<*>,
    val dashboardSection4UiState: MutableStateFlow<*>,
    val everythingIsOkayStatusUiItem: MutableStateFlow<*>,
    val showBackToPrimaryDashboard: MutableStateFlow<*>,
    val dashboardSelectedProduct: MutableStateFlow<*> = StateFlowFactory.create(null),
    val bottomSheetValueUiState: MutableStateFlow<*> = StateFlowFactory.create(ExpandableState.Collapsed),
    val bottomNavigationUiItems: MutableStateFlow<*>,
    val toggleBottomSheet: MutableStateFlow<*>,
    val scrollDashboardToTopUi: MutableStateFlow<*> = StateFlowFactory.create(null),
    val servicesIdentificationUiState: MutableStateFlow<*> = StateFlowFactory.create(null),
    val onUpdateClicked: ClickAction = { },
    val onBackToPrimaryDashboardClick: ClickAction = { },
    val onBottomNavigationItemClick: OneArgFunction,
    val onToggleBottomSheetState: OneArgFunction,
    val clearBottomNavigationSelection: ClickAction,
)
