/*
 * Drives the products dashboard screen by holding one DashboardUiState whose sections each live in
 * their own MutableStateFlow, and by sending one-shot navigation, dialog, sheet, browser and
 * app-link requests through EventChannels that are exposed as LiveData. onViewCreated attaches
 * observers to network status, dashboard info, dashboard, next bill and loyalty balance, then asks
 * for a dashboard-info refresh. A successful dashboard-info result marks the content as ready and
 * starts the dashboard, next-bill, loyalty and discover refreshes. A successful dashboard result
 * then fills the usage and top-up sections, raises the limit and roaming dialogs, forwards any app
 * link and loads the salutation. The floating menu keeps its selection in fabMenuItems and its
 * open overlay in _fabOverlay, and the tray route for the dashboard's sheet is derived from that
 * overlay.
 */
package net.landevan.meltalix.ui.products.dashboard

import contactsearch.ContactSearcher as GetAddonStatusUseCase
import addon.state.ResponseSuccess
import app.analytics.AnalyticsEvent
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import app.applink.AppLinkConsumer as GetAndClearAppLinkUriUseCase
import app.applink.AppLinkFlagUpdater as SetShouldHandleAppLinkUseCase
import app.ui.fragment.BaseViewModel
import billtile.DashboardNextBillUiMapper
import domain.usecase.GetDashboardUseCase
import domain.usecase.GetSalutationInfoUseCase
import domain.usecase.RefreshDashboardUseCase
import domain.usecase.ShouldRefreshDashboardUseCase
import app.events.RepositoryFetcher as GetDashboardInfoUseCase
import app.events.EventHandler as RefreshDashboardInfoUseCase
import app.dashboard.ui2.ContentUiState
import dashboardui.DashboardTileUiItem
import app.dashboard.ui2.DashboardUiState
import app.dashboard.ui2.SelectedProduct
import dashboardui.StatusUiItem
import app.dashboard.ui2.ServiceUiItem as UsageActionUiItem
import app.dashboard.ui2.UsageBodyUiItem
import app.dashboard.ui2.UsageUiItem
import navigation.NavIds
import app.model.DashboardItem
import entity.RewardType
import app.model.SalutationInfoItem
import app.model.SalutationResult
import app.model.OfferKind as UsageType
import event.EventChannel
import fabmenu.FabMenuItem
import fabmenu.FabMenuState
import fabsheet.FabOverlay
import identification.GetUnidentifiedProductsUseCase
import app.services.identification.ServicesIdentificationUiState
import identificationui.ServicesIdentificationUiMapper
import dashboard.state.DashboardInfoItem
import dashboard.state.ProductSelection as DashboardRefreshType
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import app.settings.usecase.GetLanguageUseCase
import veldetor.HasDelegatedActionUseCase
import veldetor.SubscribeToVeldetorActionsUseCase
import logging.LogEventUseCase
import app.loyalty4.GetLoyaltyBalanceUseCase
import app.loyalty4.RefreshLoyaltyBalanceUseCase
import loyalty.LoyaltyBalanceState
import dashboard.presentation.DashboardInfoResultHandler as DashboardInfoStateUiMapper
import dashboard.presentation.DashboardResultHandler as DashboardStateUiMapper
import mapper.EverythingIsOkayStatusUiMapper
import mapper.UsageUiMapper
import ui.composable.model.NavigationRequest
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiType
import net.landevan.meltalix.util.network.connectivity.ConnectivityStatus
import network.ConnectivityBroadcast
import nextbill.GetNextBillUseCase
import nextbill.RefreshNextBillUseCase
import app.productsettings.save.ProductSettingsSaver as IxveLinUseCase
import ordering.AddonAction
import ordering.OrderingResult
import ordering.ProductCategory
import rewards.GetRewardTypeUseCase
import roaming.GetExceedsRoamingLikeAtHomeLimitUseCase
import roaming.GetExceedsTelmeTecUseCase
import roaming.GetPotentialActivatedRoamingRocProductsUseCase
import section.DashboardSection4UiMapper
import app.ui.factory.GetEverythingIsOkStatusUseCase
import tiles.BillSectionState
import app.dashboard.ui.BillTileState
import tiles.LoyaltySectionState
import tiles.TopUpSectionState
import app.dashboard.ui.UsageSectionState
import dashboard.topup.DashboardTopUpMapper as DashboardTopUpUiMapper
import app.plan.ProductTrayDestinationUiItem
import trayitem.ProductTrayItem
import navigation.menu.MenuItem2
import androidx.compose.runtime.derivedStateOf
import Za.BillDestination
import net.landevan.meltalix.R
import ui.tray.TrayDestination
import services.unidentified.UnidentifiedResult
import usage.GetUsageExceedsMonthlyLimitUseCase
import app.fetch.DateTimeUtils as DateUtils
import app.fetch.NavigationHelper as ErrorUtils

/**
 * The collaborators are imported under aliases, so a parameter's name can differ from its declared
 * type; getAddonStatusUseCase, for example, is a ContactSearcher and is called through search, and
 * ixveLinUseCase is called through saveProductName.
 */
class DashboardViewModel(
    private val getEverythingIsOkStatusUseCase: GetEverythingIsOkStatusUseCase,
    private val refreshDashboardInfoUseCase: RefreshDashboardInfoUseCase,
    private val getDashboardInfoUseCase: GetDashboardInfoUseCase,
    private val refreshNextBillUseCase: RefreshNextBillUseCase,
    private val getNextBillUseCase: GetNextBillUseCase,
    private val refreshLoyaltyBalanceUseCase: RefreshLoyaltyBalanceUseCase,
    private val getLoyaltyBalanceUseCase: GetLoyaltyBalanceUseCase,
    private val refreshDashboardUseCase: RefreshDashboardUseCase,
    private val shouldRefreshDashboardUseCase: ShouldRefreshDashboardUseCase,
    private val getUsageExceedsMonthlyLimitUseCase: GetUsageExceedsMonthlyLimitUseCase,
    private val everythingIsOkayStatusUiMapper: EverythingIsOkayStatusUiMapper,
    private val networkStatusBroadcast: ConnectivityBroadcast,
    private val getDashboardUseCase: GetDashboardUseCase,
    private val usageUiMapper: UsageUiMapper,
    private val getPotentialActivatedRoamingRocProductsUseCase: GetPotentialActivatedRoamingRocProductsUseCase,
    private val getAddonStatusUseCase: GetAddonStatusUseCase,
    private val ixveLinUseCase: IxveLinUseCase,
    private val subscribeToVeldetorActionsUseCase: SubscribeToVeldetorActionsUseCase,
    private val getExceedsTelmeTecUseCase: GetExceedsTelmeTecUseCase,
    private val logEventUseCase: LogEventUseCase,
    private val getSalutationInfoUseCase: GetSalutationInfoUseCase,
    private val getRewardTypeUseCase: GetRewardTypeUseCase,
    private val getExceedsRoamingLikeAtHomeLimitUseCase: GetExceedsRoamingLikeAtHomeLimitUseCase,
    private val dashboardNextBillUiMapper: DashboardNextBillUiMapper,
    private val dashboardSection4UiMapper: DashboardSection4UiMapper,
    private val dashboardTopUpUiMapper: DashboardTopUpUiMapper,
    private val dashboardStateUiMapper: DashboardStateUiMapper,
    private val dashboardInfoStateUiMapper: DashboardInfoStateUiMapper,
    private val hasDelegatedActionUseCase: HasDelegatedActionUseCase,
    private val getLanguageUseCase: GetLanguageUseCase,
    private val setShouldHandleAppLinkUseCase: SetShouldHandleAppLinkUseCase,
    private val getAndClearAppLinkUriUseCase: GetAndClearAppLinkUriUseCase,
    private val getUnidentifiedProductsUseCase: GetUnidentifiedProductsUseCase,
    private val servicesIdentificationUiMapper: ServicesIdentificationUiMapper,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    // The last salutation target chosen by onShowSalutationDialog. The next call compares its
    // product id against this one to decide whether the selection changed.
    private var selectedSalutation: SelectedProduct? = null

    // Only filterUsageData writes this field. If the stored id is no longer among the mapped
    // products, the next filter falls back to the first product.
    private var selectedProductId: String? = null

    // The outer flow is never given a new DashboardUiState; each section changes only through its
    // own inner flow, so collectors have to observe the inner flows. Every section starts out
    // Loading, the status item starts Hidden, and the three menu items start unselected. The UI
    // callbacks are bound here as function references to this instance.
    private val _uiState = MutableStateFlow(
        DashboardUiState(
            contentState = MutableStateFlow(ContentUiState.LoadingUiState),
            usageSectionState = MutableStateFlow(UsageSectionState.Loading),
            topUpSectionState = MutableStateFlow(TopUpSectionState.Loading),
            garviNorState = MutableStateFlow(
                BillSectionState.Tile(BillTileState.Loading)
            ),
            loyaltySectionState = MutableStateFlow(LoyaltySectionState.Loading),
            statusUiItem = MutableStateFlow(StatusUiItem.Hidden),
            isSalutationHighlighted = MutableStateFlow(false),
            fabMenuItems = MutableStateFlow(
                listOf(
                    FabMenuItem.DialogItem(false),
                    FabMenuItem.ToggleItem(false),
                    FabMenuItem.SheetItem(false)
                )
            ),
            isFabMenuExpanded = MutableStateFlow(false),
            onFabMenuItemClick = ::onFabMenuItemClick,
            onFabMenuStateChange = ::onFabMenuStateChange,
            onFabOverlayDismiss = ::dismissFabOverlay,
            onFabMenuDismiss = ::onFabMenuDismiss,
            onTileClick = ::onTileClick,
            onRefresh = ::forceRefresh,
            onProductSelectionClick = ::showProductSelection,
        )
    )
    val uiState: StateFlow<DashboardUiState> = _uiState.asStateFlow()

    // Each channel is exposed as LiveData for the fragment. Directions events carry generated
    // NavDirections, while the navigation and dialog channels carry a destination id, optional
    // arguments and optional NavOptions.
    private val _directionsEvents = EventChannel<NavDirections>()
    val directionsEvents: LiveData<NavDirections> = _directionsEvents

    private val _navigationEvents = EventChannel<Triple<Int, Bundle?, NavOptions?>>()
    val navigationEvents: LiveData<Triple<Int, Bundle?, NavOptions?>> = _navigationEvents

    private val _bottomSheetEvents = EventChannel<NavigationRequest>()
    val bottomSheetEvents: LiveData<NavigationRequest> = _bottomSheetEvents

    private val _browserUrlEvents = EventChannel<String>()
    val browserUrlEvents: LiveData<String> = _browserUrlEvents

    // Uses the same shape as navigationEvents but goes to dialogs. A single dashboard result can
    // push several of these in a row, one for each limit or roaming entry.
    private val _dialogEvents = EventChannel<Triple<Int, Bundle?, NavOptions?>>()
    val dialogEvents: LiveData<Triple<Int, Bundle?, NavOptions?>> = _dialogEvents

    // Compose state rather than a flow. None is set when the menu closes and null when the overlay
    // is dismissed or handled; Sheet and Dialog select the tray route in _bottomSheetDestination.
    private val _fabOverlay: MutableState<FabOverlay?> = mutableStateOf(null)
    val fabOverlay: State<FabOverlay?> = _fabOverlay

    private val _deepLinkEvents = EventChannel<NavigationRequest>()
    val deepLinkEvents: LiveData<NavigationRequest> = _deepLinkEvents

    private val _delegatedActionEvents = EventChannel<Unit>()
    val delegatedActionEvents: LiveData<Unit> = _delegatedActionEvents

    // Carries the app-link URI that handleDashboard takes from the app-link consumer.
    private val _appLinkEvents = EventChannel<String>()
    val appLinkEvents: LiveData<String> = _appLinkEvents

    // Null until the first successful start, so every call to onViewCreated before that runs the
    // full setup; the value lives only in this instance, so a view model restored after process
    // recreation subscribes again.
    private var isAlreadyCreated: Boolean? = null

    // A working copy of the menu items. It is pushed back into uiState after every toggle or
    // collapse and starts from the three initial items.
    private var fabMenuItems: List<FabMenuItem> = _uiState.value.fabMenuItems.value

    // A no-op until onViewCreated supplies the view's callback. After that it runs once per
    // successful dashboard-info result.
    private var refreshDiscover: () -> Unit = {}

    // The family owner id of the first product in the latest dashboard, or empty when the
    // dashboard has no products. It is passed to the request-data screen.
    private var ownerId: String = ""

    // The full mapped list from the latest dashboard. selectProduct filters it again without
    // fetching anything.
    private var usageItems: List<UsageUiItem> = emptyList()

    // Shows the roaming ROC dialog when the addon is active for the product.
    private fun checkRoamingRocStatus(productId: String) {
        // Each product is looked up in its own coroutine. Nothing is sent when the response is not
        // a success or the addon is inactive.
        launch {
            val response = getAddonStatusUseCase.search(productId, "roaming_roc")
            if (response is ResponseSuccess && response.addonStatus.isActive) {
                _dialogEvents.send(
                    Triple(NavIds.roamingRocDialog, bundleOf("productId" to productId), null)
                )
            }
        }
    }

    // Keeps the given product selected if it is in the list, otherwise falls back to the first one.
    private fun filterUsageData(usageItems: List<UsageUiItem>, productId: String?): List<UsageUiItem> {
        // For example, with items for products A and B: an id of B keeps B and returns [B]; an id
        // of C or null falls back to A and returns [A]; an empty list stores null and returns an
        // empty list. Every item sharing the selected id is kept.
        var selectedId = productId
        if (usageItems.firstOrNull { it.productId == productId } == null) {
            selectedId = usageItems.firstOrNull()?.productId
        }
        selectedProductId = selectedId
        return usageItems.filter { it.productId == selectedProductId }
    }

    private fun loadUnidentifiedProducts() {
        // The section goes to Loading first. It ends as Content on success, and any other result
        // sets the section state to null.
        launch {
            _uiState.value.servicesIdentificationState.update { ServicesIdentificationUiState.LoadingUiState }
            val result = getUnidentifiedProductsUseCase()
            if (result is UnidentifiedResult.Success) {
                // The mapper receives two callbacks, so taps inside the section open the
                // prepaid-identification sheet or the unidentified-services sheet.
                val data = servicesIdentificationUiMapper.map(
                    result.value,
                    ::showPrepaidIdentification,
                    ::showUnidentifiedServices
                )
                _uiState.value.servicesIdentificationState.update {
                    ServicesIdentificationUiState.Content(data)
                }
            } else {
                _uiState.value.servicesIdentificationState.update { null }
            }
        }
    }

    // Collapses the currently selected menu item and toggles the clicked one.
    private fun toggleFabMenuItem(item: FabMenuItem) {
        // There are three cases. If nothing is selected, the clicked item becomes selected and the
        // menu expands. If the clicked item equals the selected one, it is deselected, the overlay
        // is set to None and the menu collapses. If another item is selected, that item is
        // deselected, the clicked one is selected and the menu stays expanded. Analytics are
        // logged only when the click does not hit the already selected item.
        val items = fabMenuItems.toMutableList()
        val selectedIndex = items.indexOfFirst { it.isSelected }
        val selectedItem: FabMenuItem?
        if (selectedIndex in items.indices) {
            selectedItem = items[selectedIndex]
            items[selectedIndex] = items[selectedIndex].withSelected(false)
        } else {
            selectedItem = null
        }
        val isSameItem = selectedItem == item
        if (!isSameItem) {
            item.analyticsEvent?.let { event ->
                logEventUseCase.logEvent(event, shouldSend = true)
            }
        }
        if (isSameItem) {
            _fabOverlay.value = FabOverlay.None
            uiState.value.isFabMenuExpanded.update { false }
        } else if (selectedItem == null) {
            uiState.value.isFabMenuExpanded.update { true }
        }
        // indexOf relies on equality, so it returns -1 when the clicked item is not in the list.
        // In that case only the deselection above takes effect.
        val index = items.indexOf(item)
        if (index in items.indices) {
            items[index] = items[index].withSelected(!isSameItem)
        }
        fabMenuItems = items.toList()
        uiState.value.fabMenuItems.value = fabMenuItems
    }

    private fun showDashboardInfoError() {
        // The retry handler refreshes dashboard info, not only the dashboard, and the salutation
        // is still loaded.
        _uiState.value.contentState.update { ContentUiState.ErrorUiState(::refreshDashboardInfo) }
        loadSalutation()
    }

    private fun showUsageError() {
        _uiState.value.usageSectionState.update {
            // This retry calls refreshDashboardUseCase directly. The result comes back through
            // observeDashboard, not through dashboard info.
            UsageSectionState.Error { launch { refreshDashboardUseCase() } }
        }
        updateConnectivity()
        loadSalutation()
    }

    private fun showTopUpError() {
        // Both the top-up and usage sections show an error with the same retry, refreshTopUp. That
        // retry marks top-up as Loading and refreshes the dashboard.
        _uiState.value.topUpSectionState.update { TopUpSectionState.Error { refreshTopUp() } }
        _uiState.value.usageSectionState.update { UsageSectionState.Error { refreshTopUp() } }
        updateConnectivity()
        loadSalutation()
    }

    private fun showDashboardInfoLoading() {
        // Resets content and four sections to their loading states. The bill section and the
        // status item keep their current values.
        _uiState.value.contentState.update { ContentUiState.LoadingUiState }
        _uiState.value.usageSectionState.update { UsageSectionState.Loading }
        _uiState.value.topUpSectionState.update { TopUpSectionState.Loading }
        _uiState.value.loyaltySectionState.update { LoyaltySectionState.Loading }
        _uiState.value.servicesIdentificationState.update { ServicesIdentificationUiState.LoadingUiState }
    }

    private fun showUsageLoading() {
        _uiState.value.usageSectionState.update { UsageSectionState.Loading }
    }

    // Shows the salutation for 500 ms before highlighting, then hides it again after 2 s.
    private suspend fun onShowSalutationDialog(salutationInfoItem: SalutationInfoItem) {
        val previous = selectedSalutation
        // selectedSalutation is updated even when nothing is shown, so the next call compares
        // against this value. Later, after the first delay, the branch reads selectedSalutation
        // again, so a call that ran during that delay decides which branch is taken.
        selectedSalutation = if (salutationInfoItem.productId == null) {
            SelectedProduct.PrimarySelectedProduct(null)
        } else {
            SelectedProduct.OtherSelectedProduct(salutationInfoItem.productId, salutationInfoItem.displayProductName)
        }

        val hasPreviousSelection = previous != null
        // Only product ids are compared, so a change in display name alone does not count as a
        // change in selection.
        val isSameSelection = previous?.productId == selectedSalutation?.productId
        val selectionChanged = !isSameSelection
        // On the first call (no previous selection) the salutation is shown only when the product
        // has an overdue amount. On later calls it is shown whenever the product id differs; an
        // unchanged id shows nothing.
        val shouldShow = selectionChanged && (hasPreviousSelection || salutationInfoItem.hasOverdue)

        if (hasPreviousSelection && selectionChanged) {
            uiState.value.salutationChanged.update { Unit }
        }

        if (!shouldShow) {
            return
        }

        _uiState.value.salutation.update { selectedSalutation }

        delay(500L)

        // A primary selection clears the highlight, and another product with an overdue amount
        // sets it. In any other case the flag keeps its earlier value, and clearing the salutation
        // afterwards does not reset it.
        if (selectedSalutation is SelectedProduct.PrimarySelectedProduct) {
            _uiState.value.isSalutationHighlighted.update { false }
        } else if (salutationInfoItem.hasOverdue) {
            _uiState.value.isSalutationHighlighted.update { true }
        }

        delay(2000L)

        _uiState.value.salutation.update { null }
    }

    private fun handleDashboardInfo(dashboardInfoItem: DashboardInfoItem?) {
        // A null item is allowed here: it raises no notice dialog, but everything below still
        // runs.
        if (dashboardInfoItem?.showOtpNumberDialog == true) {
            _navigationEvents.send(Triple(NavIds.dashboardInfoNotice, null, null))
        }
        _uiState.value.contentState.update { ContentUiState.DefaultUiState }
        loadUnidentifiedProducts()
        // The four refreshes are launched as separate coroutines and do not wait for each other.
        // Their results come back through the observed dashboard, next-bill and loyalty flows.
        launch { refreshDashboardUseCase() }
        launch { refreshNextBillUseCase() }
        launch { refreshLoyaltyBalanceUseCase.syncSelectedProductId() }
        launch { refreshDiscover() }
    }

    private fun handleDashboard(dashboardItem: DashboardItem) {
        // The language value is used as the Locale's language. A last update at 14:05 therefore
        // appears as "14:05".
        val language: LanguageResult = getLanguageUseCase.execute()
        _uiState.value.lastUpdated.update {
            DateUtils.formatDate(dashboardItem.lastUpdatedMillis, "HH:mm", Locale(language.value))
        }
        usageItems = usageUiMapper.map(
            dashboardItem.productItems,
        )
        val items = filterUsageData(usageItems, selectedProductId)
        _uiState.value.usageSectionState.update {
            UsageSectionState.Content(
                items,
                dashboardItem.hasAdditionalProducts,
                ::onUsageClick,
                ::selectProduct,
                ::onUsageActionClick
            )
        }
        // When the dashboard carries no top-up, the section keeps its previous state, which is
        // still Loading if no top-up has arrived before.
        val topUp = dashboardItem.topUp
        if (topUp != null) {
            _uiState.value.topUpSectionState.update {
                dashboardTopUpUiMapper.map(topUp, ::showTopUpOptions)
            }
        }
        ownerId = dashboardItem.productItems.firstOrNull()?.familyOwnerId ?: ""
        updateConnectivity()
        // These use cases are queried on every successful dashboard result, and each entry they
        // return becomes its own dialog event.
        showMonthlyLimitDialogs(getUsageExceedsMonthlyLimitUseCase())
        checkRoamingRocProducts(getPotentialActivatedRoamingRocProductsUseCase())
        showTelmeTecDialogs(getExceedsTelmeTecUseCase())
        showRoamingLikeAtHomeLimitDialogs(getExceedsRoamingLikeAtHomeLimitUseCase())
        if (hasDelegatedActionUseCase()) {
            _delegatedActionEvents.send(Unit)
        }
        subscribeToVeldetorActionsUseCase()
        // The app-link flag is set to true before the pending URI is read. A null URI sends
        // nothing.
        setShouldHandleAppLinkUseCase.updateAppLinkFlag(true)
        val appLinkUri = getAndClearAppLinkUriUseCase.consumeAppLink()
        if (appLinkUri != null) {
            _appLinkEvents.send(appLinkUri)
        }
        loadSalutation()
    }

    private fun openProduct(productId: String) {
        // Builds the generated action to product details and sets the product id on it before
        // sending.
        val action = ProductsDashboardDirections.actionToProductDetails()
        action.setId(productId)
        _directionsEvents.send(action)
    }

    // A non-suspending wrapper that can serve as the error state's retry handler. It refreshes
    // with the default NoSelection type.
    private fun refreshDashboardInfo() {
        launch {
            requestDashboardInfoRefresh()
        }
    }

    private fun openProviderWebsite() {
        // Sent to the browser channel, which the fragment reads through externalUrlNavigation.
        _browserUrlEvents.send("https://www.provider.example/")
    }

    private fun showTopUpOptions() {
        _bottomSheetEvents.send(NavigationRequest(NavIds.topUpSheet))
    }

    /** The top-up tile's click (dashboard.topup.DashboardTopUpMapper hands it the clicked tile). */
    private fun showTopUpOptions(item: Any?) = showTopUpOptions()

    /** The line picker; its choice comes back to DashboardFragment as the PRODUCT_SELECTION_RESULT. */
    private fun showProductSelection() {
        _dialogEvents.send(Triple(BillDestination.PRODUCT_SELECTION_GRAPH, null, null))
    }

    private fun showPrepaidIdentification() {
        // Opens the post-login web screen as a bottom sheet, in prepaid-identification mode, with
        // the shared nav options.
        _bottomSheetEvents.send(
            NavigationRequest(
                NavIds.postLoginWeb,
                args = bundleOf("postLoginWebType" to PostLoginWebUiType.PREPAID_IDENTIFICATION),
                navOptions = ErrorUtils.navOptions()
            )
        )
    }

    private fun showUnidentifiedServices(unidentifiedServices: List<String>) {
        // The service names are stored in the bundle as a string array.
        _bottomSheetEvents.send(
            NavigationRequest(
                NavIds.unidentifiedServices,
                args = bundleOf("services" to unidentifiedServices.toTypedArray())
            )
        )
    }

    private fun onUsageClick(usageUiItem: UsageUiItem?) {
        // A null item or an item without a body does nothing. The informational tile returns
        // early, before any analytics are logged.
        val usageBodyUiItem = usageUiItem?.usageBodyUiItem
        if (usageBodyUiItem is UsageBodyUiItem.UnableToViewManageOtherServicesTilesUiItem) {
            // informational tile only, opens the provider website
            openProviderWebsite()
            return
        }
        if (usageBodyUiItem != null && usageUiItem != null) {
            // Only three usage kinds have their own event; any other kind logs only the generic
            // tile-click event below, which carries the tile's title and product id.
            val analyticsEvent = when (usageUiItem.usageType) {
                UsageType.OfferKindOne -> AnalyticsEvent.DashMyPhoneCalls()
                UsageType.OfferKindThree -> AnalyticsEvent.DashMyPhoneInternet()
                UsageType.OfferKindEight -> AnalyticsEvent.DashMyPhoneSms()
                else -> null
            }
            if (analyticsEvent != null) {
                logEventUseCase.logEvent(analyticsEvent, shouldSend = true)
            }
            logEventUseCase.logEvent(
                AnalyticsEvent.ServicesTileClicked(),
                mapOf(
                    "service_name" to usageUiItem.title,
                    "service_id" to usageUiItem.productId
                )
            )
            openProduct(usageUiItem.productId)
        }
    }

    private suspend fun requestDashboardInfoRefresh(
        dashboardType: DashboardRefreshType = DashboardRefreshType.NoSelection
    ) {
        refreshDashboardInfoUseCase.execute(dashboardType)
    }

    // Restores the previous usage state unless the order succeeded.
    private fun orderProduct(productId: String) {
        launch {
            // The content shows Loading while the save runs and returns to Default afterwards,
            // whatever the outcome. The usage section is restored only when the result is not an
            // OrderingResult.Item. On success it stays Loading until the next dashboard result
            // replaces it.
            _uiState.value.contentState.update { ContentUiState.LoadingUiState }
            val previousUsageState = _uiState.value.usageSectionState.value
            _uiState.value.usageSectionState.update { UsageSectionState.Loading }
            val result = ixveLinUseCase.saveProductName(
                productId,
                action = AddonAction.Add,
                category = ProductCategory.Addon
            )
            if (result !is OrderingResult.Item) {
                _uiState.value.usageSectionState.update { previousUsageState }
            }
            _uiState.value.contentState.update { ContentUiState.DefaultUiState }
        }
    }

    private fun refreshTopUp() {
        // Sets top-up back to Loading before refreshing. The new data or error then arrives
        // through observeDashboard.
        launch {
            _uiState.value.topUpSectionState.update { TopUpSectionState.Loading }
            refreshDashboardUseCase()
        }
    }

    private fun loadSalutation() {
        launch {
            // Only a Content result leads to the salutation step; any other result is ignored.
            val result = getSalutationInfoUseCase()
            if (result is SalutationResult.Content) {
                onShowSalutationDialog(result.salutationInfoItem)
            }
        }
    }

    private fun showRoamingLikeAtHomeLimitDialogs(items: List<Triple<Boolean, String, Number>>) {
        // From each triple, the first value becomes the warning flag and the third value the
        // percentage. toInt truncates the percentage, so 87.6 becomes "87".
        for (item in items) {
            _dialogEvents.send(
                Triple(
                    NavIds.roamingLikeAtHomeLimitDialog,
                    bundleOf(
                        "roamingLikeAtHomeLimitPercentage" to item.third.toInt().toString(),
                        "showAdditionalUsageWarning" to item.first
                    ),
                    null
                )
            )
        }
    }

    private fun showTelmeTecDialogs(items: List<Pair<String, Number>>) {
        // Each pair gives a product id and a percentage, and the percentage is truncated to a
        // whole number: 100.0 becomes "100".
        for (item in items) {
            _dialogEvents.send(
                Triple(
                    NavIds.telmeTecDialog,
                    bundleOf(
                        "productId" to item.first,
                        "telmeTecPercentage" to item.second.toInt().toString()
                    ),
                    null
                )
            )
        }
    }

    private fun checkRoamingRocProducts(productIds: List<String>) {
        // Starts one addon-status lookup per product id, and each lookup runs in its own
        // coroutine.
        for (productId in productIds) {
            checkRoamingRocStatus(productId)
        }
    }

    private fun showMonthlyLimitDialogs(items: List<Pair<String, Any>>) {
        // Only the product id from each pair goes into the dialog arguments.
        for (item in items) {
            _dialogEvents.send(
                Triple(NavIds.monthlyLimitDialog, bundleOf("productId" to item.first), null)
            )
        }
    }

    private fun observeDashboard() {
        launch {
            // A null state is skipped with return@collect, and collection continues with the next
            // emission. The mapper picks the handler that matches the kind of result.
            getDashboardUseCase().collect { state ->
                dashboardStateUiMapper.handleDashboardResult(
                    state ?: return@collect,
                    handleLoadingDashboardResult = ::showUsageLoading,
                    handleErrorDashboardResult = ::showUsageError,
                    handleErrorDashboardWithTopUp = ::showTopUpError,
                    handleSuccessDashboardResult = ::handleDashboard,
                )
            }
        }
    }

    private fun observeDashboardInfo() {
        launch {
            // Every state is passed on, including a success that carries no item, which
            // handleDashboardInfo accepts as null.
            getDashboardInfoUseCase.load().collect { state ->
                dashboardInfoStateUiMapper.handleDashboardInfoResult(
                    state,
                    handleLoadingDashboardInfoResult = ::showDashboardInfoLoading,
                    handleErrorDashboardInfoResult = ::showDashboardInfoError,
                    handleSuccessDashboardInfoResult = ::handleDashboardInfo,
                )
            }
        }
    }

    private fun observeLoyaltyResult() {
        launch {
            // Each loyalty state is mapped straight into the section.
            getLoyaltyBalanceUseCase.getLoyaltyBalance().collect { state ->
                _uiState.value.loyaltySectionState.update { dashboardSection4UiMapper.map(state) }
            }
        }
    }

    private fun observeNetworkStatus() {
        launch {
            // updateConnectivity does not suspend, so collectLatest applies each status in full.
            networkStatusBroadcast.observe().collectLatest { status ->
                updateConnectivity(status)
            }
        }
    }

    private fun observeNextBill() {
        launch {
            getNextBillUseCase().collect { state ->
                _uiState.value.garviNorState.update { dashboardNextBillUiMapper.map(state) }
            }
        }
    }

    private fun updateConnectivity(connectivityStatus: ConnectivityStatus? = null) {
        // The result handlers call this with null, and the network observer calls it with the
        // broadcast status. The use case's result is then mapped to the status item.
        val status = getEverythingIsOkStatusUseCase(connectivityStatus)
        val statusUiItem = everythingIsOkayStatusUiMapper.map(status)
        _uiState.value.statusUiItem.update { statusUiItem }
    }

    // Starts observing once per view model; later calls are ignored.
    fun onViewCreated(refreshDiscover: () -> Unit) {
        // The callback is replaced on every call, even after the observers are attached, so the
        // view that called most recently receives the discover refresh.
        this.refreshDiscover = refreshDiscover
        launch {
            // The check and the assignment below run in the same coroutine, so observers are
            // registered at most once per view model even when onViewCreated is called again
            // after a configuration change.
            if (isAlreadyCreated == true) {
                return@launch
            }
            // The flag is set before the observers are attached, so a call made while the refresh
            // below is still suspended does not attach them again.
            isAlreadyCreated = true
            // Each observer launches its own coroutine, so they are all running before the refresh
            // request below is made.
            observeNetworkStatus()
            observeDashboardInfo()
            observeDashboard()
            observeNextBill()
            observeLoyaltyResult()
            requestDashboardInfoRefresh()
        }
    }

    fun dismissFabOverlay() {
        // Clearing to null also turns bottomSheetDestination to null. The menu's expanded state
        // and selection stay as they are.
        _fabOverlay.value = null
    }

    fun onProductTrayDestinationClick(productTrayDestinationUiItem: ProductTrayDestinationUiItem) {
        launch {
            // Forwards the tray entry's destination id and arguments without nav options.
            _navigationEvents.send(Triple(productTrayDestinationUiItem.navigationUiItem.destinationId, productTrayDestinationUiItem.navigationUiItem.args, null))
        }
    }

    fun onTrayItemClick(item: ProductTrayItem) {
        launch {
            // The menu is collapsed first, and the navigation event follows 600 ms later. Tray
            // items not listed below send nothing.
            collapseFabMenu()
            delay(600L)
            when (item) {
                is ProductTrayItem.Services ->
                    _directionsEvents.send(ProductsDashboardDirections.actionToServices())
                is ProductTrayItem.Shop ->
                    _navigationEvents.send(Triple(NavIds.shop, null, ErrorUtils.navOptions()))
                is ProductTrayItem.Bills ->
                    _directionsEvents.send(ProductsDashboardDirections.actionToBills())
                is ProductTrayItem.Payments ->
                    _directionsEvents.send(ProductsDashboardDirections.actionToPayments())
                is ProductTrayItem.Support ->
                    _navigationEvents.send(Triple(NavIds.support, null, null))
                is ProductTrayItem.Orders ->
                    _navigationEvents.send(
                        Triple(
                            NavIds.postLoginWeb,
                            bundleOf("postLoginWebType" to PostLoginWebUiType.ORDERS),
                            ErrorUtils.navOptions()
                        )
                    )
            }
        }
    }

    fun onFabMenuItemClick(item: FabMenuItem) {
        // The overlay is chosen by item type. A NavigationItem sends a navigation event instead,
        // and a ToggleItem changes only the selection. Every kind then goes through
        // toggleFabMenuItem.
        if (item is FabMenuItem.SheetItem) {
            _fabOverlay.value = FabOverlay.Sheet
        } else if (item is FabMenuItem.DialogItem) {
            _fabOverlay.value = FabOverlay.Dialog
        } else if (item is FabMenuItem.NavigationItem) {
            _navigationEvents.send(Triple(NavIds.fabMenuDestination, null, null))
        }
        toggleFabMenuItem(item)
    }

    fun onUsageActionClick(usageUiItem: UsageUiItem, actionButtonUiItem: UsageActionUiItem.MobileUiItem) {
        // The add-data action passes the product id as the msisdn, and request-data passes the
        // ownerId from the latest dashboard, which is empty when that dashboard had no products.
        // The panic button places an order through orderProduct instead of navigating. Any other
        // action does nothing.
        when (actionButtonUiItem) {
            UsageActionUiItem.MobileUiItem.MobilePostpaidAddDataUiItem -> {
                _navigationEvents.send(
                    Triple(NavIds.addData, bundleOf("msisdn" to usageUiItem.productId), null)
                )
            }
            UsageActionUiItem.MobileUiItem.MobilePostpaidRequestDataUiItem -> {
                logEventUseCase.logEvent(AnalyticsEvent.RequestMoreData(), shouldSend = true)
                _navigationEvents.send(
                    Triple(
                        NavIds.requestData,
                        bundleOf("familyOwnerId" to ownerId, "productId" to usageUiItem.productId),
                        null
                    )
                )
            }
            UsageActionUiItem.MobileUiItem.MobilePrepaidClassicChangePlanUiItem -> {
                logEventUseCase.logEvent(AnalyticsEvent.DashChangePlanClicked(), shouldSend = true)
                _navigationEvents.send(
                    Triple(
                        NavIds.postLoginWeb,
                        bundleOf("postLoginWebType" to PostLoginWebUiType.PREPAID_CHANGE_PLAN),
                        ErrorUtils.navOptions()
                    )
                )
            }
            UsageActionUiItem.MobileUiItem.MobileTelmeTecUiItem -> {
                logEventUseCase.logEvent(AnalyticsEvent.DashRoamingButtonClicked(), shouldSend = true)
                _navigationEvents.send(
                    Triple(
                        NavIds.addon,
                        bundleOf("serviceId" to usageUiItem.productId, "addonId" to "roaming_limit"),
                        null
                    )
                )
            }
            UsageActionUiItem.MobileUiItem.PanicPromptButtonUiItem -> {
                logEventUseCase.logEvent(AnalyticsEvent.DashPanicButtonClicked(), shouldSend = true)
                orderProduct(usageUiItem.productId)
            }
            else -> {}
        }
    }

    fun onFabMenuDismiss() {
        collapseFabMenu()
    }

    fun onTileClick(dashboardTileUiItem: DashboardTileUiItem?) {
        // Tile clicks are ignored unless the content is in its Default state, so nothing happens
        // while it is loading or showing an error.
        if (_uiState.value.contentState.value is ContentUiState.DefaultUiState) {
            if (dashboardTileUiItem is DashboardTileUiItem.Loyalty) {
                // Reads the loyalty flow's current value, so the result depends on whether the
                // balance has loaded. A loaded balance opens the post-login loyalty page with an
                // event that matches the reward type; anything else opens the pre-login
                // discover-rewards page.
                if (getLoyaltyBalanceUseCase.getLoyaltyBalance().value is LoyaltyBalanceState.Loaded) {
                    val analyticsEvent = when (getRewardTypeUseCase()) {
                        RewardType.Rewards -> AnalyticsEvent.DashRewardsClicked()
                        RewardType.SoEasy -> AnalyticsEvent.DashSoeasyRewardsClicked()
                    }
                    logEventUseCase.logEvent(analyticsEvent, shouldSend = true)
                    _navigationEvents.send(
                        Triple(
                            NavIds.postLoginWeb,
                            bundleOf("postLoginWebType" to PostLoginWebUiType.LOYALTY),
                            ErrorUtils.navOptions()
                        )
                    )
                    return
                }
                _navigationEvents.send(
                    Triple(
                        NavIds.preLoginWeb,
                        bundleOf("preLoginWebType" to PreLoginWebUiType.DISCOVER_REWARDS),
                        ErrorUtils.navOptions()
                    )
                )
                return
            }
            if (dashboardTileUiItem is DashboardTileUiItem.SportsEvents) {
                _bottomSheetEvents.send(
                    NavigationRequest(
                        NavIds.preLoginWeb,
                        args = bundleOf(
                            "remoteFullUrlRes" to PreLoginWebUiType.CYTAVISION_SPORTS_EVENTS.urlPathRes
                        ),
                        navOptions = ErrorUtils.navOptions()
                    )
                )
                return
            }
            if (dashboardTileUiItem is DashboardTileUiItem.NextBill) {
                logEventUseCase.logEvent(AnalyticsEvent.DashNextBillClicked(), shouldSend = true)
                _navigationEvents.send(Triple(NavIds.nextBill, null, ErrorUtils.navOptions()))
                return
            }
            // Both the real top-up tile and its placeholder open top-up. Tile types that no branch
            // matches do nothing.
            if (dashboardTileUiItem is DashboardTileUiItem.TopUp ||
                dashboardTileUiItem == DashboardTileUiItem.TopUpPlaceholder
            ) {
                logEventUseCase.logEvent(AnalyticsEvent.DashTopupClicked(), shouldSend = true)
                _navigationEvents.send(Triple(NavIds.topUp, null, null))
            }
        }
    }

    fun onFabMenuStateChange(value: FabMenuState) {
        // Stores the menu state reported by the UI; nothing else in this class reads it.
        uiState.value.fabMenuState.update { value }
    }

    fun refreshIfNeeded() {
        launch {
            // Skipped when the premium check fails or when the content is still loading, so a
            // refresh already in flight is not started a second time.
            if (!shouldRefreshDashboardUseCase.isPremium() ||
                _uiState.value.contentState.value is ContentUiState.LoadingUiState
            ) {
                return@launch
            }
            requestDashboardInfoRefresh()
        }
    }

    fun forceRefresh() {
        launch {
            requestDashboardInfoRefresh(DashboardRefreshType.AllProducts)
        }
    }

    fun refreshProduct(id: String) {
        // Collapses the menu, then refreshes only the given product through the use case directly.
        launch {
            onFabMenuDismiss()
            refreshDashboardInfoUseCase.execute(DashboardRefreshType.SingleProduct(id))
        }
    }

    fun collapseFabMenu() {
        // Sets the overlay to None, which makes the derived tray route null. Only the first
        // selected item is deselected.
        _fabOverlay.value = FabOverlay.None
        val items = fabMenuItems.toMutableList()
        val selectedIndex = items.indexOfFirst { it.isSelected }
        if (selectedIndex in items.indices) {
            items[selectedIndex] = items[selectedIndex].withSelected(false)
        }
        uiState.value.isFabMenuExpanded.update { false }
        fabMenuItems = items.toList()
        uiState.value.fabMenuItems.value = fabMenuItems
    }

    fun selectProduct(productId: String?) {
        // selectedProductId is updated even when the section is not showing content. A later
        // dashboard result then filters using that id.
        val items = filterUsageData(usageItems, productId)
        _uiState.value.usageSectionState.update { state ->
            if (state is UsageSectionState.Content) {
                state.copy(usageItems = items)
            } else {
                state
            }
        }
    }

    private val _splashEvents = EventChannel<Unit>()

    // The floating menu's overlay opens the tray in the dashboard's sheet: the products tray for its
    // sheet, the account tray for its dialog.
    private val _bottomSheetDestination: State<TrayDestination?> = derivedStateOf {
        // derivedStateOf recomputes whenever _fabOverlay changes. Both None and null give no tray
        // route.
        when (_fabOverlay.value) {
            FabOverlay.Sheet -> TrayDestination.Products
            FabOverlay.Dialog -> TrayDestination.Account
            else -> null
        }
    }

    // The surface DashboardFragment calls, over this view model's state and event channels.

    fun dashboardState(): StateFlow<DashboardUiState> = uiState

    fun directionsNavigation(): LiveData<NavDirections> = directionsEvents

    fun destinationNavigation(): LiveData<Triple<Int, Bundle?, NavOptions?>> = navigationEvents

    fun uiItemNavigation(): LiveData<NavigationRequest> = bottomSheetEvents

    fun externalUrlNavigation(): LiveData<String> = browserUrlEvents

    // Returns the dialog channel, which carries the limit, roaming, line-picker and logout
    // dialogs.
    fun simpleResNavigation(): LiveData<Triple<Int, Bundle?, NavOptions?>> = dialogEvents

    fun splashNavigation(): LiveData<Unit> = _splashEvents

    // Returns the delegated-action channel, which is fed from handleDashboard.
    fun localDeeplink(): LiveData<Unit> = delegatedActionEvents

    fun appLink(): LiveData<String> = appLinkEvents

    /** The tray route the dashboard's sheet is to show next; null once the tray has taken it. */
    fun bottomSheetDestination(): State<TrayDestination?> = _bottomSheetDestination

    fun onBottomSheetDestinationHandled() {
        // Clears the overlay without collapsing the menu, so the selected item and the expanded
        // state remain.
        _fabOverlay.value = null
    }

    fun onCloseBottomSheetClick() {
        // Goes through collapseFabMenu, so the selection is cleared and the menu collapses as
        // well.
        collapseFabMenu()
    }

    fun navigateFromProductTray(item: Any?) {
        // Items that are not tray destinations are ignored.
        if (item is ProductTrayDestinationUiItem) onProductTrayDestinationClick(item)
    }

    fun onAccountItemClick(item: Any?) {
        // A tray item goes to onTrayItemClick, a MenuItem2 to the account handler, and any other
        // value is ignored.
        if (item is ProductTrayItem) onTrayItemClick(item)
        if (item is MenuItem2) onAccountMenuItemClick(item)
    }

    /** The account tray's entries: each closes the menu and opens its screen. */
    private fun onAccountMenuItemClick(item: MenuItem2) {
        // Payment settings and orders reuse the tray handling, which collapses the menu itself
        // before its delay. For that reason the check below collapses only after the other
        // entries.
        when (item) {
            is MenuItem2.PaymentSettings -> onTrayItemClick(ProductTrayItem.Payments)
            is MenuItem2.MyOrders -> onTrayItemClick(ProductTrayItem.Orders)
            is MenuItem2.MyMessages -> _directionsEvents.send(ProductsDashboardDirections.toProductsSecond())
            // These destinations come from the app's R.id resources rather than from NavIds.
            MenuItem2.AccountSettings -> _navigationEvents.send(Triple(R.id.ACCOUNT_SETTINGS, null, null))
            MenuItem2.AppSettings -> _navigationEvents.send(Triple(R.id.localSettingsFragment, null, null))
            MenuItem2.Logout -> _dialogEvents.send(Triple(R.id.logoutConfirmation, null, null))
        }
        if (item !is MenuItem2.PaymentSettings && item !is MenuItem2.MyOrders) collapseFabMenu()
    }

    /** The products tray hands on the id of the line whose dashboard is to show. */
    fun changeToOtherDashboard(productId: Any?) {
        // Values that are not String are ignored.
        if (productId is String) refreshProduct(productId)
    }

    fun onProductSelected(productId: String?) = selectProduct(productId)

    // Each resume asks for a refresh, subject to the premium and loading checks in
    // refreshIfNeeded.
    fun onScreenResumed() = refreshIfNeeded()

    // When the view is destroyed, only the overlay is cleared.
    fun onViewDestroyed() = dismissFabOverlay()

    // Hands the discover callback to onViewCreated, which also starts the observers the first
    // time.
    fun setOnInitDiscoverCategories(initDiscoverCategories: () -> Unit) = onViewCreated(initDiscoverCategories)

    companion object
}
