package net.landevan.meltalix.ui.products.productdetails

import Za.BillDestination
import android.os.Bundle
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
) : BaseViewModel() {

    private lateinit var serviceId: String

    private val mutableUiState = MutableStateFlow<ProductDetailsState>(ProductDetailsState.LoadingUiState)
    val uiState: StateFlow<ProductDetailsState> = mutableUiState

    private val mutableProductInfo = MutableStateFlow<ProductSelection>(ProductSelection.Unselected)
    val productInfo: StateFlow<ProductSelection> = mutableProductInfo

    private val mutableJaldaNiaState = MutableStateFlow<JaldaNiaResult?>(JaldaNiaResult.ProductSyncRequest)
    val jaldaNiaState: StateFlow<JaldaNiaResult?> = mutableJaldaNiaState

    private val mutableGaltaRexState = MutableStateFlow<GaltaRexUiState>(GaltaRexUiState.LoadingUiState)
    val galtaRexState: StateFlow<GaltaRexUiState> = mutableGaltaRexState

    private val navigationChannel = EventChannel<NavigationRequest>()
    val navigationRequests: LiveData<NavigationRequest> = navigationChannel

    private val galtaRexEvent = GaltaRexDefaultStateUiEvent(
        onTopUpForFriendClick = { onTopUpClick() },
        onBannerButtonClick = { },
        onBannerOutlinedButtonClick = { },
    )

    /** Loads the line [id]; the fragment hands on its arguments too, which hold nothing more. */
    fun load(id: String, arguments: Bundle?) {
        serviceId = id
        mutableUiState.value = ProductDetailsState.LoadingUiState
        launchCoroutine {
            mutableProductInfo.value = fetchListUseCase.fetchList(id)
            mutableUiState.value = when (val result = fetchItemUseCase.fetchItem(id)) {
                is ProductDetailsResult.SuccessProductDetailsResult -> {
                    val item = productDetailsUiMapper.toUiItem(result.productDetailsItem, getLanguageUseCase.execute())
                    ProductDetailsState.DefaultUiState(item, item.productDetailsCategoryUiItem?.items)
                }
                else -> ProductDetailsState.ErrorUiState(onRetryClick = { load(id, arguments) })
            }
        }
    }

    /** The devices tab loads the line's devices; the top-up and balance tabs its top-up history. */
    fun onTabSelected(tab: ProductUiItem) {
        val state = uiState.value as? ProductDetailsState.DefaultUiState ?: return
        when (tab) {
            ProductUiItem.DeviceUiItem -> launchCoroutine {
                val devices = repositoryFetcher.fetchByKey(serviceId)
                repositorySubmitter.submit(serviceId, state.productDetailsUiItem.productType ?: return@launchCoroutine)
                mutableJaldaNiaState.value = devices.value
            }
            ProductUiItem.TopUpUiItem, ProductUiItem.BalanceUiItem -> launchCoroutine {
                refreshGaltaRexUseCase.refresh(serviceId)
                mutableGaltaRexState.value = toGaltaRexUiState(galtaRexBroadcast.scope.value, tab)
            }
            else -> Unit
        }
    }

    private fun toGaltaRexUiState(state: MelsaVikState, tab: ProductUiItem): GaltaRexUiState = when (state) {
        is MelsaVikState.Loaded -> {
            val transfers = state.items.filterIsInstance<TransferRequest>()
            val items = galtaRexMapper.mapGaltaRex(transfers, getLanguageUseCase.execute())
            // Grouped by the day of each top-up, under that day's label (today, yesterday or the date).
            val byDay = transfers.zip(items).groupBy({ Instant.ofEpochMilli(it.first.timestampMillis).atZone(ZoneId.systemDefault()).toLocalDate() }, { it.second })
            if (items.isEmpty()) GaltaRexUiState.DefaultStateWithBanners(galtaRexEvent, emptyList())
            else GaltaRexUiState.DefaultState(emptyList(), byDay.values.associateBy { it.first().date }, galtaRexEvent)
        }
        MelsaVikState.Loading -> GaltaRexUiState.LoadingUiState
        else -> GaltaRexUiState.ErrorState(
            GaltaRexErrorStateUiEvent(onTopUpForFriendClick = { onTopUpClick() }, onRetryClick = { onTabSelected(tab) })
        )
    }

    private fun onTopUpClick() {
        navigationChannel.send(NavigationRequest(BillDestination.topUp, NavigationHelper.navOptions()))
    }
}
