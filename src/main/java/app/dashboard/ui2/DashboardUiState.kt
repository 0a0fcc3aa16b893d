/*
 * Holds the dashboard's mutable section flows and handlers, and derives read-only views from them.
 * Getters expose the same flow objects typed as StateFlow. DerivedStateFlow values recompute from
 * their sources on every read and emit only when the result changes. Writers set the
 * MutableStateFlow fields, and readers collect the derived flows, which cache nothing of their
 * own. As a data class, equality and copy work on the flow and lambda instances, not on their
 * current values.
 */
package app.dashboard.ui2

import app.dashboard.ui.BalanceTileState
import app.dashboard.ui.BillTileState
import app.dashboard.ui.ProductPlanUiState
import app.dashboard.ui.UsageSectionState
import app.services.identification.ServicesIdentificationUiState
import bottomnav.DiscoverUiEvent
import bottomnav.ExpandableState
import bottomnav.HelpBottomNavUiItem
import dashboard.presentation.LevelTierMapper
import dashboardui.DashboardTileUiItem
import dashboardui.StatusUiItem
import fabmenu.FabMenuItem
import fabmenu.FabMenuState
import java.time.LocalTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import tiles.BillSectionState
import tiles.LoyaltySectionState

/**
 * The dashboard as DashboardViewModel builds it: one flow per section and per piece of header state,
 * and the handlers of the floating action menu and the tiles. Below, the same state under the names
 * app.dashboard.DashboardScreen reads (another version of it).
 */
data class DashboardUiState(
    val contentState: MutableStateFlow<ContentUiState>,
    val usageSectionState: MutableStateFlow<UsageSectionState>,
    val topUpSectionState: MutableStateFlow<BillTileState>,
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
    /** Reloads the dashboard (a pull or the last-update line). */
    val onRefresh: () -> Unit = {},
    /** Opens the line picker. */
    val onProductSelectionClick: () -> Unit = {},
) {
    // These getters return the very same flow objects narrowed to StateFlow, so a value set on
    // contentState is exactly what contentUiStateFlow shows.
    val contentUiStateFlow: StateFlow<ContentUiState> get() = contentState
    val usageSectionStateFlow: StateFlow<UsageSectionState> get() = usageSectionState
    val lastUpdatedStateFlow: StateFlow<String> get() = lastUpdated

    /** The bottom navigation: the floating menu's items; its flag, the sheet open, is the menu's expansion. */
    val bottomNavigationItemsStateFlow: StateFlow<List<FabMenuItem>> get() = fabMenuItems
    // The sheet's open flag is the FAB menu's expansion flow itself, so the sheet counts as open
    // exactly while isFabMenuExpanded is true.
    val bulK_COWHUB_ENABLEDStateFlow: StateFlow<Boolean> get() = isFabMenuExpanded
    // Only items that are FabMenuItem reach onFabMenuItemClick; any other bottom navigation item
    // is ignored.
    val onNavigationItemClicked: (HelpBottomNavUiItem) -> Unit = { item -> (item as? FabMenuItem)?.let(onFabMenuItemClick) }
    val onBottomSheetCollapsed: () -> Unit get() = onFabMenuDismiss
    // Only DiscoverWhenCowHubEnabled expands the menu. Every other event still calls the handler,
    // but with Collapsed.
    val onEvent: (DiscoverUiEvent) -> Unit = { event ->
        onFabMenuStateChange(if (event == DiscoverUiEvent.DiscoverWhenCowHubEnabled) FabMenuState.Expanded else FabMenuState.Collapsed)
    }
    // Derived from isFabMenuExpanded alone: true maps to Expanded and false to Collapsed, and an
    // unchanged result is not emitted again.
    val sheetOffsetStateFlow: StateFlow<ExpandableState> =
        DerivedStateFlow(isFabMenuExpanded) { if (isFabMenuExpanded.value) ExpandableState.Expanded else ExpandableState.Collapsed }

    /** The selected line above the usage section. */
    val productPlanStateFlow: StateFlow<ProductPlanUiState> =
        DerivedStateFlow(usageSectionState) { ProductPlanUiState.of(usageSectionState.value, onProductSelectionClick) }

    // Each tile handler ignores its argument and reports a fixed tile item to onTileClick.
    private val onNextBillClick: (Any?) -> Unit = { onTileClick(DashboardTileUiItem.NextBill) }
    private val onLoyaltyClick: (Any?) -> Unit = { onTileClick(DashboardTileUiItem.Loyalty) }
    private val onTopUpPlaceholderClick: (Any?) -> Unit = { onTileClick(DashboardTileUiItem.TopUpPlaceholder) }

    /** The bill tile: a prepaid line's balance (or its error), otherwise the next bill (none while it is unavailable). */
    val billTileStateFlow: StateFlow<BillTileState> = DerivedStateFlow(topUpSectionState, garviNorState) {
        // The prepaid state wins: a TopUp or Error there is shown as it is, even when a next bill
        // is also known.
        val topUp = topUpSectionState.value
        if (topUp is BillTileState.TopUp || topUp is BillTileState.Error) topUp
        else when (val bill = garviNorState.value) {
            is BillSectionState.Tile -> bill.tileState
            is BillSectionState.NextBill -> BillTileState.NextBill(bill.item, onNextBillClick)
            // For example, top-up Loading with bill Unavailable gives Loading, which draws
            // nothing, while top-up Loading with bill NextBill gives a NextBill tile wired to
            // onNextBillClick.
            BillSectionState.Unavailable -> BillTileState.Loading
        }
    }

    /** The balance tile: the loyalty points, or the top-up tile where the line has none. */
    val balanceTileStateFlow: StateFlow<BalanceTileState> = DerivedStateFlow(loyaltySectionState) {
        // Any loyalty state other than Loading or Content falls to the else branch and becomes the
        // placeholder top-up tile.
        when (val loyalty = loyaltySectionState.value) {
            LoyaltySectionState.Loading -> BalanceTileState.Loading
            is LoyaltySectionState.Content -> BalanceTileState.LoyaltyBalance(loyalty.item, onLoyaltyClick)
            else -> BalanceTileState.TopUp(DashboardCardUiItem.DashboardSingleTopUpUiItem, onTopUpPlaceholderClick)
        }
    }

    // The hour is read only when this value is computed, not on a timer, so it changes only when
    // statusUiItem emits or value is read again. A new LevelTierMapper is made each time.
    val everythingIsOkStateFlow: StateFlow<EverythingIsOkUiItem> = DerivedStateFlow(statusUiItem) {
        val offline = statusUiItem.value is StatusUiItem.Offline
        // Offline passes OFFLINE_INDICATOR in place of an hour. Otherwise the local hour, 0 to 23,
        // picks the tier, so at 14:05 the mapper gets 14.
        LevelTierMapper().tierForLevel(if (offline) LevelTierMapper.OFFLINE_INDICATOR else LocalTime.now().hour)
    }

    /** The salutation: the line it greets, and the highlight (a tap dismisses it). */
    val greetingStateFlow: StateFlow<SelectedProduct?> get() = salutation
    val showSalutationStateFlow: StateFlow<Boolean> get() = isSalutationHighlighted
    // A tap only clears the highlight flag and leaves salutation as it was, so greetingStateFlow
    // still holds the line.
    val onSalutationClicked: () -> Unit = { isSalutationHighlighted.value = false }

    /** The banner at the top of the list: the warning of the lines to identify. */
    val bannerStateFlow: StateFlow<ServicesIdentificationUiState?> get() = servicesIdentificationState

    /** Discover's scroll to the top: no sender in this version of the view model. */
    val discoverUiItemStateFlow: MutableStateFlow<Any?> = MutableStateFlow(null)
}
