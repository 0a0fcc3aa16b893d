/*
 * Drives a line's details screen: load fetches the line's selection and details and publishes the
 * screen state, family usage rows and plan item. Each tab fetches its own data when selected, into
 * its own StateFlow, once the details reached DefaultUiState. Every click becomes a
 * NavigationRequest sent through one EventChannel, seen by the fragment as navigationRequests.
 * serviceId is lateinit, so load must run before any handler that reads it.
 */
package net.landevan.meltalix.ui.products.productdetails

import Za.BillDestination
import Za.StringResIds
import addon.catalog.AddonsCatalogResult
import android.os.Bundle
import androidx.core.os.bundleOf
import app.addon.RefreshSyriToUseCase
import app.billing5.AddonsUiState
import app.devices.ui.DeviceListState
import app.emitter2.ResultEmitter
import app.family.usage.FamilyUsageMapper
import app.product2.AddonCatalogItem
import app.productplan.ProductPlanMapper
import app.ui.items.ProductPlanServiceUiItem
import app.ui.items.ProductPlanConsumptionUiItemPair
import jaldania.DeviceActionMapper
import jaldania.JaldaNiaMapper
import navigation.NavIds
import navigation.R
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import syrito.SyriToCatalogUiMapper
import androidx.lifecycle.LiveData
import app.fetch.NavigationHelper
import app.model.ProductSelection
import app.product.FetchItemUseCase
import app.product.FetchListUseCase
import app.product2.JaldaNiaResult
import app.product2.ProductDetailsResult
import app.productdetails.ProductDetailsState
import app.productdetails.ProductUiItem
import app.productdetails.ui.ProductDetailsUiMapper
import app.settings.usecase.GetLanguageUseCase
import app.topup.emitter.MelsaVikEmitter
import app.topup.history.GaltaRexDefaultStateUiEvent
import app.topup.history.GaltaRexErrorStateUiEvent
import app.topup.history.GaltaRexUiState
import app.topup.model.MelsaVikState
import app.topup.model.TransferRequest
import app.topup4.GaltaRexMapper
import app.ui.fragment.BaseViewModel
import billing.repository.RepositoryFetcher
import billing.repository.RepositorySubmitter
import event.EventChannel
import galtarex.RefreshGaltaRexUseCase
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ui.composable.model.NavigationRequest

/**
 * A line's details (plan, balance or spend, its tabs) from `product/{serviceId}/details`, its info
 * from `product/{msisdn}/info`, its devices from `product/{serviceId}/devices` and, on the top-up
 * or balance tab, its top-up history from `topup/history/{msisdn}`.
 */
class ProductDetailsViewModel(
    private val fetchItemUseCase: FetchItemUseCase,
    private val fetchListUseCase: FetchListUseCase,
    private val repositorySubmitter: RepositorySubmitter,
    private val repositoryFetcher: RepositoryFetcher,
    private val refreshGaltaRexUseCase: RefreshGaltaRexUseCase,
    private val galtaRexBroadcast: MelsaVikEmitter,
    private val productDetailsUiMapper: ProductDetailsUiMapper,
    private val galtaRexMapper: GaltaRexMapper,
    private val getLanguageUseCase: GetLanguageUseCase,
    private val refreshSyriToUseCase: RefreshSyriToUseCase,
    private val syriToBroadcast: ResultEmitter,
    private val syriToCatalogUiMapper: SyriToCatalogUiMapper,
    private val jaldaNiaMapper: JaldaNiaMapper,
    private val deviceActionMapper: DeviceActionMapper,
    private val familyUsageMapper: FamilyUsageMapper,
    private val productPlanMapper: ProductPlanMapper,
) : BaseViewModel() {

    /**
     * Reading it before load throws UninitializedPropertyAccessException; onTabSelected cannot, as
     * it needs DefaultUiState, which only load sets.
     */
    private lateinit var serviceId: String

    /**
     * Back to loading at the start of every load, then DefaultUiState or ErrorUiState.
     */
    private val mutableUiState = MutableStateFlow<ProductDetailsState>(ProductDetailsState.LoadingUiState)
    val uiState: StateFlow<ProductDetailsState> = mutableUiState

    /**
     * Written before the details request starts, so it can change while uiState still shows
     * loading.
     */
    private val mutableProductInfo = MutableStateFlow<ProductSelection>(ProductSelection.Unselected)
    val productInfo: StateFlow<ProductSelection> = mutableProductInfo

    /**
     * The raw devices answer, possibly null, kept next to the mapped deviceListState once the
     * devices tab loads.
     */
    private val mutableJaldaNiaState = MutableStateFlow<JaldaNiaResult?>(JaldaNiaResult.ProductSyncRequest)
    val jaldaNiaState: StateFlow<JaldaNiaResult?> = mutableJaldaNiaState

    /**
     * These tab states start loading and keep their last value while a reselected tab refreshes,
     * since nothing sets them back to loading.
     */
    private val mutableGaltaRexState = MutableStateFlow<GaltaRexUiState>(GaltaRexUiState.LoadingUiState)
    val galtaRexState: StateFlow<GaltaRexUiState> = mutableGaltaRexState

    private val mutableDeviceListState = MutableStateFlow<DeviceListState>(DeviceListState.LoadingUiState)
    val deviceListState: StateFlow<DeviceListState> = mutableDeviceListState

    private val mutableAddonsState = MutableStateFlow<AddonsUiState>(AddonsUiState.LoadingUiState)
    val addonsState: StateFlow<AddonsUiState> = mutableAddonsState

    private val mutableFamilyUsage = MutableStateFlow<List<ProductPlanConsumptionUiItemPair>>(emptyList())
    val familyUsage: StateFlow<List<ProductPlanConsumptionUiItemPair>> = mutableFamilyUsage

    /**
     * Null until a successful load; a failed reload keeps the previous plan.
     */
    private val mutablePlan = MutableStateFlow<ProductPlanServiceUiItem?>(null)
    val plan: StateFlow<ProductPlanServiceUiItem?> = mutablePlan

    /**
     * Set only by a successful load, which also fills familyUsage; onTeldeDexClick sends false
     * before that.
     */
    private var isFamilyOwner = false

    private val navigationChannel = EventChannel<NavigationRequest>()
    val navigationRequests: LiveData<NavigationRequest> = navigationChannel

    /**
     * One instance shared by every default history state; top-up for a friend leads to
     * onTopUpClick.
     */
    private val galtaRexEvent = GaltaRexDefaultStateUiEvent(
        onTopUpForFriendClick = { onTopUpClick() },
        onBannerButtonClick = { },
        onBannerOutlinedButtonClick = { },
    )

    /** Loads the line [id]; the fragment hands on its arguments too, which hold nothing more. */
    fun load(id: String, arguments: Bundle?) {
        // Stored before the coroutine so handlers called while it loads use this line.
        serviceId = id
        mutableUiState.value = ProductDetailsState.LoadingUiState
        launchCoroutine {
            // Runs to completion before the details request starts; both calls are sequential in
            // one coroutine.
            mutableProductInfo.value = fetchListUseCase.fetchList(id)
            // Only SuccessProductDetailsResult gives content; any other result gives ErrorUiState,
            // whose retry reruns load with the same id and arguments.
            mutableUiState.value = when (val result = fetchItemUseCase.fetchItem(id)) {
                is ProductDetailsResult.SuccessProductDetailsResult -> {
                    val item = productDetailsUiMapper.toUiItem(result.productDetailsItem, getLanguageUseCase.execute())
                    isFamilyOwner = result.productDetailsItem.isFamilyOwner
                    // A null list becomes empty through orEmpty.
                    mutableFamilyUsage.value = result.productDetailsItem.familyUsageItems.orEmpty().map(familyUsageMapper::mapFamilyUsage)
                    // The GDPR handler captures this item's hashedId, so it opens the settings of
                    // these details.
                    mutablePlan.value = productPlanMapper.toUiModel(result.productDetailsItem, getLanguageUseCase.execute(),
                        onGDPRSettingsClick = { onGdprSettingsClick(result.productDetailsItem.hashedId) }, onGDPRSettingsInfoClick = {})
                    // The tabs are the category item's items, null when there is no category item.
                    ProductDetailsState.DefaultUiState(item, item.productDetailsCategoryUiItem?.items)
                }
                else -> ProductDetailsState.ErrorUiState(onRetryClick = { load(id, arguments) })
            }
        }
    }

    /** The devices tab loads the line's devices; the top-up and balance tabs its top-up history; the add-ons tab its add-ons. */
    fun onTabSelected(tab: ProductUiItem) {
        // Nothing loads in the loading or error states, so serviceId is always set below.
        val state = uiState.value as? ProductDetailsState.DefaultUiState ?: return
        when (tab) {
            ProductUiItem.DeviceUiItem -> launchCoroutine {
                // Devices are read first, then the product type is submitted when not null, then
                // both states are published.
                val devices = repositoryFetcher.fetchByKey(serviceId)
                state.productDetailsUiItem.productType?.let { repositorySubmitter.submit(serviceId, it) }
                mutableJaldaNiaState.value = devices.value
                // WithDevices gives Content with devices and actions, NoDevices gives the actions
                // only, and anything else, null included, gives an ErrorState whose retry selects
                // the devices tab again.
                mutableDeviceListState.value = toDeviceListState(devices.value)
            }
            // Top-up and balance share one loader; the tab is passed on so a retry reloads the
            // same tab.
            ProductUiItem.TopUpUiItem, ProductUiItem.BalanceUiItem -> launchCoroutine {
                refreshGaltaRexUseCase.refresh(serviceId)
                // The emitter's value is read once, right after refresh returns, not observed.
                mutableGaltaRexState.value = toGaltaRexUiState(galtaRexBroadcast.scope.value, tab)
            }
            ProductUiItem.AddonsUiItem -> launchCoroutine {
                refreshSyriToUseCase.execute(serviceId)
                mutableAddonsState.value = toAddonsUiState(syriToBroadcast.scope.value)
            }
            else -> Unit
        }
    }

    /** The line's devices with the actions that its devices' answer offers (an upgrade or another device). */
    private fun toDeviceListState(result: JaldaNiaResult?): DeviceListState = when (result) {
        is JaldaNiaResult.WithDevices -> DeviceListState.Content(
            jaldaNiaMapper.toDeviceItems(result.data), deviceActionMapper.buildDeviceActions(result.data.deviceActions, ::onDeviceActionClick)
        )
        is JaldaNiaResult.NoDevices -> DeviceListState.ActionsState(deviceActionMapper.buildDeviceActions(result.data.deviceActions, ::onDeviceActionClick), null)
        else -> DeviceListState.ErrorState(onRetryClick = { onTabSelected(ProductUiItem.DeviceUiItem) })
    }

    /** A device action opens the web page of a plan with a device, for the line's basic plan (SolvoRiaViewModel's bundle). */
    private fun onDeviceActionClick(item: AddonCatalogItem) {
        // isFreedomYouth is "1" when the item isAvailable and "0" otherwise; plan is the item's
        // id.
        val args = bundleOf(
            "postLoginWebType" to PostLoginWebUiType.RENEW_PLAN_WITH_DEVICE, "serviceno" to serviceId,
            "plan" to item.id, "isFreedomYouth" to (if (item.isAvailable) 1 else 0).toString(),
        )
        navigationChannel.send(NavigationRequest(R.id.action_nav_global_post_login_web_view, args = args))
    }

    /**
     * Of the three values the mapper passes to an add-on click only the id is used; retry
     * reselects the add-ons tab, refreshing again.
     */
    private fun toAddonsUiState(result: AddonsCatalogResult): AddonsUiState =
        syriToCatalogUiMapper.mapCatalog(result, onAddonItemClick = { addonId, _, _ -> onAddonClick(addonId) },
            onRetryClick = { onTabSelected(ProductUiItem.AddonsUiItem) })

    /** An add-on of the list opens its details (DalviNexDialogFragmentArgs: the line and the add-on). */
    private fun onAddonClick(addonId: String) {
        navigationChannel.send(NavigationRequest(NavIds.addon, args = bundleOf("serviceId" to serviceId, "addonId" to addonId)))
    }

    /** The family plan's information icon opens the data policy, told whether the line owns the family plan (TeldeDexArgs). */
    fun onTeldeDexClick() {
        navigationChannel.send(NavigationRequest(R.id.teldeDexDialog, args = bundleOf("isFamilyOwner" to isFamilyOwner)))
    }

    /** The plan's subscription information icon opens the plan info with its description, as the bundle's does (LanviLioViewModel). */
    fun onAlraLiaInfoClick() {
        // The bundle holds only a fixed string resource id, nothing of this line.
        navigationChannel.send(NavigationRequest(BillDestination.alraLiaDialog, args = bundleOf("dialogDescription" to StringResIds.alraLiaDescription)))
    }

    /** A prepaid plan's GDPR settings open the line's settings page by its hashed id, as adding a product's do (AddProductSettingsViewModel). */
    private fun onGdprSettingsClick(hashedId: String?) {
        // A null hashedId goes into the bundle as a null value under hid.
        val args = bundleOf("postLoginWebType" to PostLoginWebUiType.GDPR_SETTINGS, "hid" to hashedId)
        navigationChannel.send(NavigationRequest(BillDestination.postLoginWeb, args = args, navOptions = NavigationHelper.navOptions()))
    }

    /** A family plan's row shares data with its member's line, the details' line refreshed after (ShareDataDialogFragmentArgs). */
    fun onShareDataClick(item: ProductPlanConsumptionUiItemPair?) {
        // Returns without navigating when the item, its melneVo or that id is null.
        val msisdn = item?.melneVo?.id ?: return
        navigationChannel.send(NavigationRequest(R.id.shareDataDialog, args = bundleOf("msisdn" to msisdn, "productDetailsId" to serviceId)))
    }

    /**
     * Loaded and Enabled give default states, Loading gives loading, and any other state an
     * ErrorState with top-up and a retry of the same tab.
     */
    private fun toGaltaRexUiState(state: MelsaVikState, tab: ProductUiItem): GaltaRexUiState = when (state) {
        is MelsaVikState.Loaded -> {
            // Other item types are dropped here, so they reach neither the mapper nor the
            // grouping.
            val transfers = state.items.filterIsInstance<TransferRequest>()
            val items = galtaRexMapper.mapGaltaRex(transfers, getLanguageUseCase.execute())
            // Grouped by the day of each top-up, under that day's label (today, yesterday or the date).
            val byDay = transfers.zip(items).groupBy({ Instant.ofEpochMilli(it.first.timestampMillis).atZone(ZoneId.systemDefault()).toLocalDate() }, { it.second })
            // zip pairs each transfer with the mapped item at the same index, stopping at the
            // shorter list, and days follow the device's time zone. groupBy keeps days in order of
            // first appearance; each group is keyed by its first item's date. Example: transfers
            // at 09:00 and 20:00 one day, then 12:00 the day before, with three mapped items, give
            // two groups of two and one. An empty mapped list shows the banner state.
            if (items.isEmpty()) GaltaRexUiState.DefaultStateWithBanners(galtaRexEvent, emptyList())
            else GaltaRexUiState.DefaultState(emptyList(), byDay.values.associateBy { it.first().date }, galtaRexEvent)
        }
        MelsaVikState.Loading -> GaltaRexUiState.LoadingUiState
        // No top-ups in the months asked for (GaltaRexMapper's Enabled): the empty history with its top-up button.
        is MelsaVikState.Enabled -> GaltaRexUiState.DefaultStateWithBanners(galtaRexEvent, emptyList())
        else -> GaltaRexUiState.ErrorState(
            GaltaRexErrorStateUiEvent(onTopUpForFriendClick = { onTopUpClick() }, onRetryClick = { onTabSelected(tab) })
        )
    }

    /**
     * Reached from both history events; no serviceId goes with the request.
     */
    private fun onTopUpClick() {
        navigationChannel.send(NavigationRequest(BillDestination.topUp, NavigationHelper.navOptions()))
    }
}
