/*
 * Drives a products tray screen. It fetches a products snapshot, maps it into category lists and
 * filter badges, and publishes the result as one TrayUiState through a single StateFlow. Loading
 * runs once shortly after construction, again on retry, and again after a completed contact
 * import; a failed fetch yields an error state that carries a retry callback. The default state
 * holds nested flows for the tray item, banners, navigation target and dashboard-switch target,
 * and click handlers update these in place instead of replacing the whole state. Unfiltered
 * category lists are cached in fields, and a dashboard flow keeps the "other" categories aligned
 * with the selected product.
 */
package net.landevan.meltalix.ui.products.tray.products

import logging.LogEventUseCase
import app.analytics.AnalyticsEvent
import androidx.core.os.bundleOf
import banner.UpdateLocalBannerStatusPerUserUseCase
import app.ui.fragment.BaseViewModel
import domain.usecase.GetDashboardUseCase
import app.model.PaymentState as DashboardResult
import app.model.DashboardSuccess
import app.model.ProductItem as ProductOffering
import app.model.ProductType
import app.model.ProductsItem
import app.model.ProgressState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.tray.mapper.ProductsTrayBadgeMapper
import app.tray.mapper.ProductsTrayUiMapper
import app.tray.mapper.TrayCategoryListUiMapper
import Za.BillDestination
import app.fetch.NavigationHelper
import permission.Permission
import app.settings.usecase.HasPermissionUseCase
import app.settings.usecase.SetPermissionUseCase
import ui.composable.model.NavigationRequest
import app.plan.Plan
import app.plan.ProductTrayDestinationUiItem
import app.plan.ProductsTrayUiEvent
import app.plan.ProductsTrayUiItem
import app.plan.TrayUiCategory
import app.plan.TrayUiItem
import app.plan.TrayUiState
import app.plan.TrayUiState.DefaultTrayUiState
import app.plan.TrayUiState.ErrorTrayUiState
import app.plan.TrayUiState.LoadingTrayUiState
import app.product.ImportContactAliasesUseCase
import app.product.IsLoggedInUseCase
import app.product.LoginAttemptLimiter
import app.product.RefreshTokenUseCase

/**
 * Every handler casts the current state with as?, so each one does nothing while the screen is
 * loading or showing an error.
 */
class ProductsTrayViewModel(
    private val getProductsUseCase: RefreshTokenUseCase,
    private val displayAskContactPermissionUseCase: LoginAttemptLimiter,
    private val updateProductsWithContactsUseCase: ImportContactAliasesUseCase,
    private val hasUsedContactsToProductsUseCase: IsLoggedInUseCase,
    private val productTrayFilterUiMapper: ProductsTrayBadgeMapper,
    private val getDashboardUseCase: GetDashboardUseCase,
    private val updateLocalBannerStatusPerUserUseCase: UpdateLocalBannerStatusPerUserUseCase,
    private val logEventUseCase: LogEventUseCase,
    private val productTrayUiMapper: ProductsTrayUiMapper,
    private val trayCategoryListUiMapper: TrayCategoryListUiMapper,
    private val hasAlreadyRequestedPermissionUseCase: HasPermissionUseCase,
    private val updateHasAlreadyRequestedPermissionUseCase: SetPermissionUseCase,
) : BaseViewModel() {

    /**
     * Starts in the loading state so the UI has something to render during the initial 300 ms
     * delay and the first fetch.
     */
    private val mutableState = MutableStateFlow<TrayUiState>(LoadingTrayUiState)
    val uiState: StateFlow<TrayUiState> = mutableState.asStateFlow()

    /**
     * Last fetch result. It is null before the first load finishes or after a failed fetch, and it
     * is passed as-is to the contact import.
     */
    private var productsItem: ProductsItem? = null
    /**
     * Full, unfiltered category lists from the last mapping. Filter taps derive their views from
     * these, not from what is on screen, so switching tabs never narrows an already filtered list.
     */
    private var categories: List<TrayUiCategory> = listOf()
    private var secondaryCategories: List<TrayUiCategory> = listOf()
    /**
     * Unlike the other caches, this list is also rebuilt by each qualifying dashboard result.
     */
    private var selectedCategories: List<TrayUiCategory> = listOf()
    private var addedServices: List<TrayUiCategory> = listOf()
    private var productsItems: List<ProductOffering> = listOf()

    /**
     * Stays empty until a successful dashboard result arrives, so until then no non-empty service
     * tag matches it in onServiceItemClick.
     */
    private var selectedServiceId: String = ""

    init {
        startPeriodicRefresh()
    }

    // Loads the products after a short delay, then starts listening for dashboard updates.
    private fun startPeriodicRefresh() {
        launchInViewModelScope {
            // collectDashboard starts only after loadProducts returns, so the category caches are
            // already filled when the first dashboard result is handled.
            delay(300L)
            loadProducts()
            collectDashboard()
        }
    }

    private suspend fun loadProducts() {
        mutableState.update { LoadingTrayUiState }
        // The result is written to the field first so later handlers can see it. It is then copied
        // into a local val because a mutable property cannot be smart-cast after the null check.
        productsItem = getProductsUseCase.refreshToken()
        val productsItem = productsItem
        if (productsItem == null) {
            // Passing ::onRetryClick lets the error screen restart this same load.
            mutableState.update { ErrorTrayUiState(::onRetryClick) }
        } else {
            applyProductsItem(productsItem)
        }
    }

    private fun applyProductsItem(productsItem: ProductsItem) {
        this.productsItems = productsItem.otherProducts

        // The permission flag is read once, at mapping time, and is not observed afterwards.
        val productTrayUiItem = productTrayUiMapper.toUiItem(productsItem, isContactsPermissionGranted())

        this.categories = productTrayUiItem.primaryTrayUiCategories
        this.secondaryCategories = productTrayUiItem.familyTrayUiCategories
        this.selectedCategories = productTrayUiItem.otherTrayUiCategories
        this.addedServices = productTrayUiItem.bundleTrayUiCategories

        val productTrayFilterUiItems = productTrayFilterUiMapper.toBadges(productTrayUiItem)

        // Each successful load creates a fresh tray flow and fresh event bindings, replacing any
        // earlier default state together with its nested flows. onTooltipCloseClick and
        // initializeNavigateUiItem both point at initializeNavigationUiItem.
        mutableState.update {
            DefaultTrayUiState(
                productTrayFilterUiItems = productTrayFilterUiItems,
                productsTrayUiItem = MutableStateFlow(productTrayUiItem),
                productsTrayUiEvent = ProductsTrayUiEvent(
                    onProductTrayFilterItemClick = ::onProductCategoryClick,
                    onTooltipCloseClick = ::initializeNavigationUiItem,
                    onContactPermissionGranted = ::onContactPermissionGranted,
                    onViewAdditionalServicesCloseClick = ::onViewAddedServicesClick,
                    onCloseContactsTooltipClick = ::closeContactsTooltip,
                    onAddMobileNumberClick = ::onAddMobileNumberClick,
                    onOnlineShopClick = ::onOnlineShopClick,
                    initializeNavigateUiItem = ::initializeNavigationUiItem,
                    initializeChangeToOtherDashboard = ::initializeChangeToOtherDashboard,
                    updatePermissionRequested = ::updatePermissionRequested,
                ),
            )
        }
        // Must run after the update above, because updateLoadingState reads uiState and acts only
        // on a default state.
        updateLoadingState()
    }

    private fun collectDashboard() {
        launchInViewModelScope {
            // Each emitted result is handled in turn. This collector is started only once, from
            // init, so later reloads do not add more collectors.
            getDashboardUseCase.invoke().collect { result ->
                handleDashboardResult(result)
            }
        }
    }

    private fun handleDashboardResult(result: DashboardResult?) {
        // A result is ignored unless it is a success and an earlier load has produced "other"
        // categories. After a failed first load, nothing is rebuilt until a load succeeds.
        if (result is DashboardSuccess && selectedCategories.isNotEmpty()) {
            // A null product id becomes "", and an id of 42 gives "42".
            selectedServiceId = result.dashboardItem.selectedProductId?.toString().orEmpty()
            // The "other" categories are rebuilt from the cached offerings using the new id, then
            // pushed into the live tray item. If the state is not default, only the field changes,
            // and the next load overwrites it anyway.
            selectedCategories = trayCategoryListUiMapper.toCategories(
                prefixKey = "other",
                productItems = productsItems,
                subscriptionId = selectedServiceId,
            )
            (mutableState.value as? DefaultTrayUiState)?.let { state ->
                state.productsTrayUiItem?.update { it.copy(otherTrayUiCategories = selectedCategories) }
            }
        }
    }

    private fun isContactsPermissionGranted(): Boolean {
        // Reads the stored ReadContact flag from the permission use case. The same value seeds the
        // tray item and later refreshes hasAlreadyRequestedPermission.
        return hasAlreadyRequestedPermissionUseCase.execute(Permission.ReadContact)
    }

    /**
     * Hides only the contact permission banner and records nothing.
     */
    private fun closeContactsTooltip() {
        (mutableState.value as? DefaultTrayUiState)?.let { state ->
            state.showContactPermissionBanner?.update { false }
        }
    }

    // Shows the contact permission banner first; otherwise the additional services banner when there are any.
    private fun updateLoadingState() {
        (uiState.value as? DefaultTrayUiState)?.let { state ->
            when {
                // tryAdvanceAttempt is called on every default-state load, before the
                // additional-products check. The when stops at its first true branch, so at most
                // one banner is raised per call, and if neither condition holds the banners are
                // left as they are.
                displayAskContactPermissionUseCase.tryAdvanceAttempt() -> {
                    state.showContactPermissionBanner.update { true }
                }
                productsItem?.hasAdditionalProducts == true -> {
                    state.showHasAdditionalServicesBanner.update { true }
                }
            }
        }
    }

    private fun filterCategories(
        categories: List<TrayUiCategory>,
        predicate: (ProductType) -> Boolean,
    ): List<TrayUiCategory> {
        // Keeps the input order and drops categories that have no items or no item whose network
        // is non-null and matches. For example, [A: Mobile, B: empty, C: Internet and null] with a
        // mobile predicate gives [A].
        val filtered = mutableListOf<TrayUiCategory>()
        categories.forEach { category ->
            if (category.items.isEmpty()) return@forEach
            // A null network makes let return null, which is not == true, so such items never
            // match.
            if (category.items.any { item -> item.network?.let(predicate) == true }) {
                filtered.add(category)
            }
        }
        return filtered
    }

    private fun onProductCategoryClick(index: Int) {
        (uiState.value as? DefaultTrayUiState)?.let { state ->
            val tappedItem = state.productTrayFilterUiItems.getOrNull(index) ?: return@let
            // An out-of-range index has already returned through getOrNull, leaving the state
            // untouched.
            state.productsTrayUiItem.update {
                // Each of the four type tabs filters both the primary and family lists by the same
                // product type, keeps the current other categories from the copied item, and hides
                // bundles. The bundle tab shows only the added services.
                when (tappedItem) {
                    TrayUiItem.MobileUiItemTray -> it.copy(
                        primaryTrayUiCategories = filterCategories(categories) { type -> type.isFilterTypeB() },
                        familyTrayUiCategories = filterCategories(secondaryCategories) { type -> type.isOtherFilterB() },
                        bundleTrayUiCategories = listOf(),
                    )
                    TrayUiItem.TelephonyUiItemTray -> it.copy(
                        primaryTrayUiCategories = filterCategories(categories) { type -> type.isFilterTypeC() },
                        familyTrayUiCategories = filterCategories(secondaryCategories) { type -> type.isOtherFilterC() },
                        bundleTrayUiCategories = listOf(),
                    )
                    TrayUiItem.InternetUiItemTray -> it.copy(
                        primaryTrayUiCategories = filterCategories(categories) { type -> type.isFilterTypeA() },
                        familyTrayUiCategories = filterCategories(secondaryCategories) { type -> type.isOtherFilterA() },
                        bundleTrayUiCategories = listOf(),
                    )
                    TrayUiItem.TvUiItemTray -> it.copy(
                        primaryTrayUiCategories = filterCategories(categories) { type -> type.isNamedFilterD() },
                        familyTrayUiCategories = filterCategories(secondaryCategories) { type -> type.isOtherFilterD() },
                        bundleTrayUiCategories = listOf(),
                    )
                    // Any other badge rebuilds the item from all the cached lists, which clears
                    // every filter and re-reads the permission flag.
                    TrayUiItem.BundleUiItemTray -> it.copy(
                        primaryTrayUiCategories = listOf(),
                        familyTrayUiCategories = listOf(),
                        bundleTrayUiCategories = addedServices,
                    )
                    else -> ProductsTrayUiItem(
                        primaryTrayUiCategories = categories,
                        familyTrayUiCategories = secondaryCategories,
                        otherTrayUiCategories = selectedCategories,
                        bundleTrayUiCategories = addedServices,
                        isContactsPermissionGranted(),
                    )
                }
            }
        }
    }

    private fun onContactPermissionGranted() {
        // The import runs only when isLoggedIn returns false; otherwise the call does nothing.
        val isLoggedIn = hasUsedContactsToProductsUseCase.isLoggedIn()
        if (!isLoggedIn) {
            launchInViewModelScope {
                // The current productsItem, possibly null, is handed to the import. Only a
                // Completed result triggers a full reload, and any other outcome leaves the screen
                // unchanged.
                when (updateProductsWithContactsUseCase(productsItem)) {
                    is ProgressState.Completed -> {
                        mutableState.update { LoadingTrayUiState }
                        loadProducts()
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun onRetryClick() {
        // loadProducts suspends, so the retry is launched in the view-model scope.
        launchInViewModelScope {
            loadProducts()
        }
    }

    /**
     * Clears the dashboard-switch target that onServiceItemClick sets.
     */
    private fun initializeChangeToOtherDashboard() {
        (mutableState.value as? DefaultTrayUiState)?.let { state ->
            state.changeToOtherDashboard?.value = null
        }
    }

    private fun onViewAddedServicesClick() {
        (mutableState.value as? DefaultTrayUiState)?.let { state ->
            state.showHasAdditionalServicesBanner?.update { false }
        }
        // Runs even when the state is not default, so the banner status is recorded whatever is
        // currently shown.
        updateLocalBannerStatusPerUserUseCase.updateBannerStatus("VIEW_ADDED_SERVICES")
    }

    /**
     * Clears the pending navigation target written by the click handlers.
     */
    private fun initializeNavigationUiItem() {
        (mutableState.value as? DefaultTrayUiState)?.let { state ->
            state.navigateUiItem?.value = null
        }
    }

    private fun updatePermissionRequested() {
        // The flag is written before the tray item re-reads it below, so the copied value reflects
        // this call.
        updateHasAlreadyRequestedPermissionUseCase.execute(Permission.ReadContact)
        (uiState.value as? DefaultTrayUiState)?.let { state ->
            state.productsTrayUiItem?.update {
                it.copy(hasAlreadyRequestedPermission = isContactsPermissionGranted())
            }
        }
    }

    /**
     * Both handlers publish a destination with true as the second argument. onTrayItemClick passes
     * false only for business plans.
     */
    fun onAddMobileNumberClick() {
        (mutableState.value as? DefaultTrayUiState)?.let { state ->
            state.navigateUiItem?.value = ProductTrayDestinationUiItem(
                NavigationRequest(BillDestination.AddMobileNumber),
                true,
            )
        }
    }

    /**
     * Only this destination carries navOptions from NavigationHelper.
     */
    fun onOnlineShopClick() {
        (mutableState.value as? DefaultTrayUiState)?.let { state ->
            state.navigateUiItem?.value = ProductTrayDestinationUiItem(
                NavigationRequest(
                    BillDestination.OnlineShop,
                    navOptions = NavigationHelper.navOptions(),
                ),
                true,
            )
        }
    }

    // The already selected service opens its details; any other service becomes the new selection.
    fun onServiceItemClick(item: Plan) {
        // True when the tapped tag equals the selected id. With a selected id of "42", tag "42"
        // opens details for "42" and tag "7" sets the switch target to "7". A null tag never
        // matches and becomes "".
        val isOtherServiceItem = item.tag == selectedServiceId
        if (isOtherServiceItem) {
            // Analytics is logged only when the item has a network name.
            item.networkName?.let {
                logEventUseCase.logEvent(
                    AnalyticsEvent.ServicesTileClicked(),
                    mapOf("service_type" to it),
                )
            }
            (mutableState.value as? DefaultTrayUiState)?.let { state ->
                state.navigateUiItem?.value = ProductTrayDestinationUiItem(
                    NavigationRequest(
                        BillDestination.ServiceDetails,
                        args = bundleOf("id" to item.tag),
                    ),
                    true,
                )
            }
        } else {
            // The switch target is set inside a launched coroutine rather than directly.
            launchInViewModelScope {
                (mutableState.value as? DefaultTrayUiState)?.let { state ->
                    state.changeToOtherDashboard?.value = item.tag ?: ""
                }
            }
        }
    }

    fun onTrayItemClick(item: Plan) {
        // Business plans skip analytics and go to the business plan screen. Every other plan logs
        // an event when it has a network name and opens service details keyed by its tag.
        if (item is Plan.Business) {
            (mutableState.value as? DefaultTrayUiState)?.let { state ->
                state.navigateUiItem?.value = ProductTrayDestinationUiItem(
                    NavigationRequest(BillDestination.BusinessPlan),
                    false,
                )
            }
        } else {
            item.networkName?.let {
                logEventUseCase.logEvent(
                    AnalyticsEvent.ServicesTileClicked(),
                    mapOf("service_type" to it),
                )
            }
            (mutableState.value as? DefaultTrayUiState)?.let { state ->
                state.navigateUiItem?.value = ProductTrayDestinationUiItem(
                    NavigationRequest(BillDestination.ServiceDetails, args = bundleOf("id" to item.tag)),
                    true,
                )
            }
        }
    }

    /**
     * Each check is a plain type test. The A to D set serves the primary categories and the Other
     * A to D set serves the family categories, and both sets test the same four types.
     */
    private fun ProductType.isFilterTypeA() = this is ProductType.InternetType
    private fun ProductType.isFilterTypeB() = this is ProductType.MobileType
    private fun ProductType.isFilterTypeC() = this is ProductType.TelephonyType
    private fun ProductType.isNamedFilterD() = this is ProductType.TvType

    private fun ProductType.isOtherFilterA() = this is ProductType.InternetType
    private fun ProductType.isOtherFilterB() = this is ProductType.MobileType
    private fun ProductType.isOtherFilterC() = this is ProductType.TelephonyType
    private fun ProductType.isOtherFilterD() = this is ProductType.TvType
}
