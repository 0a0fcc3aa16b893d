package app.dashboard.ui2

import app.dashboard.ui.UsageSectionState
import app.services.identification.ServicesIdentificationUiState
import dashboardui.DashboardTileUiItem
import dashboardui.StatusUiItem
import fabmenu.FabMenuItem
import fabmenu.FabMenuState
import kotlinx.coroutines.flow.MutableStateFlow
import tiles.BillSectionState
import tiles.LoyaltySectionState
import tiles.TopUpSectionState

/**
 * The dashboard as DashboardViewModel builds it: one flow per section and per piece of header state,
 * and the handlers of the floating action menu and the tiles.
 */
data class DashboardUiState(
    val contentState: MutableStateFlow<ContentUiState>,
    val usageSectionState: MutableStateFlow<UsageSectionState>,
    val topUpSectionState: MutableStateFlow<TopUpSectionState>,
    val garviNorState: MutableStateFlow<BillSectionState>,
    val loyaltySectionState: MutableStateFlow<LoyaltySectionState>,
    val statusUiItem: MutableStateFlow<StatusUiItem>,
    val isSalutationHighlighted: MutableStateFlow<Boolean>,
    val fabMenuItems: MutableStateFlow<List<FabMenuItem>>,
    val isFabMenuExpanded: MutableStateFlow<Boolean>,
    val onFabMenuItemClick: (FabMenuItem) -> Unit,
    val onFabMenuStateChange: (FabMenuState) -> Unit,
    val onFabOverlayDismiss: () -> Unit,
    val onFabMenuDismiss: () -> Unit,
    val onTileClick: (DashboardTileUiItem?) -> Unit,
    val servicesIdentificationState: MutableStateFlow<ServicesIdentificationUiState?> = MutableStateFlow(null),
    /** The time of the dashboard's last update, "HH:mm". */
    val lastUpdated: MutableStateFlow<String> = MutableStateFlow(""),
    /** The line the salutation greets while it shows. */
    val salutation: MutableStateFlow<SelectedProduct?> = MutableStateFlow(null),
    val salutationChanged: MutableStateFlow<Unit?> = MutableStateFlow(null),
    val fabMenuState: MutableStateFlow<FabMenuState> = MutableStateFlow(FabMenuState.Collapsed),
)
