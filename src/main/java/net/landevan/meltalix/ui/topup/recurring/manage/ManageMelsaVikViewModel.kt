/*
 * Drives the screen that lists recurring top-up subscriptions. initialize stores the back stack
 * and msisdn, starts collecting subscription results and asks for a refresh. Each collected result
 * is mapped into the Compose uiState. Refresh and navigation requests leave the view model as
 * one-off events on refreshSignal and navigation. navigateToAddMelsaVik sends whatever back stack
 * and msisdn initialize stored.
 */
package net.landevan.meltalix.ui.topup.recurring.manage

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import Za.BillDestination
import app.ui.fragment.BaseViewModel
import event.EventChannel
import app.melsavik.ui.MelsaVikUiItem
import app.melsavik.ui.MelsaVikUiState
import app.settings.usecase.GetLanguageUseCase
import app.topup.format.MelsaVikUiMapper
import net.landevan.meltalix.domain.topup.recurring.subscriptions.GetMelsaVikSubscriptionsUseCase
import net.landevan.meltalix.domain.topup.recurring.subscriptions.RefreshMelsaVikSubscriptionsUseCase
import topup4.MelsaVikState as MelsaVikSubscriptionsResult
import ui.composable.model.NavigationRequest

class ManageMelsaVikViewModel(
    private val refreshMelsaVikSubscriptionsUseCase: RefreshMelsaVikSubscriptionsUseCase,
    private val getMelsaVikSubscriptionsUseCase: GetMelsaVikSubscriptionsUseCase,
    private val melsaVikItemUiMapper: MelsaVikUiMapper,
    private val languageUseCase: GetLanguageUseCase
) : BaseViewModel() {

    private val _refreshSignal = EventChannel<Unit>()
    val refreshSignal: LiveData<Unit> = _refreshSignal

    private val navigationRequest = EventChannel<NavigationRequest>()
    val navigation: LiveData<NavigationRequest> = navigationRequest

    /**
     * Starts in the loading state, so progress is shown until the first subscription result is
     * collected.
     */
    private val _uiState = mutableStateOf<MelsaVikUiState>(MelsaVikUiState.LoadingUiState)
    val uiState: State<MelsaVikUiState> = _uiState


    /**
     * Copied from initialize's argument and extended by navigateToAddMelsaVik, so the add screen
     * receives the whole chain plus this screen's marker.
     */
    private var backStack : MutableList<String> = mutableListOf()
    private var msisdn : String = ""

    /**
     * Maps each subscription result one to one onto a UI state. For Loaded, the language is read
     * again on every emission, so items are formatted in whatever language is set when the data
     * arrives.
     */
    private fun handleMelsaVikSubscriptions(state: MelsaVikSubscriptionsResult) {

        when (state) {

            is MelsaVikSubscriptionsResult.Loading -> {
                _uiState.value = MelsaVikUiState.LoadingUiState
            }

            is MelsaVikSubscriptionsResult.Loaded -> {
                val items = melsaVikItemUiMapper.toUiModels(
                    state.melsaVikSubscriptions,
                    languageUseCase.execute()
                )

                _uiState.value = MelsaVikUiState.Loaded(items)
            }

            is MelsaVikSubscriptionsResult.Empty -> {
                _uiState.value = MelsaVikUiState.EmptyUiState
            }

            is MelsaVikSubscriptionsResult.Failed -> {
                // Retry only asks the refresh use case again; the new outcome reaches the screen
                // through the flow already being collected in observeSubscriptions, not through
                // this lambda.
                _uiState.value = MelsaVikUiState.ErrorUiState(
                    onRetryClick = { refreshSubscriptions() }
                )
            }
        }
    }

    private fun refreshSubscriptions() = launchInViewModelScope {
        refreshMelsaVikSubscriptionsUseCase.refresh()
    }

    /**
     * Every state the use case emits, including those caused by later refreshes or retries, passes
     * through handleMelsaVikSubscriptions while the view model scope is alive.
     */
    private fun observeSubscriptions() = launchInViewModelScope {
        getMelsaVikSubscriptionsUseCase.getSubscriptions().collect { state ->
            handleMelsaVikSubscriptions(state)
        }
    }

    fun initialize(backStack : Array<String>?, msisdn: String) {
        // A null array becomes an empty list. Copying into a MutableList lets
        // navigateToAddMelsaVik append without touching the caller's array.
        this. backStack = backStack?.toMutableList() ?: mutableListOf()

        this.msisdn = msisdn

        // Collection is launched ahead of the refresh so the states the refresh produces have a
        // collector; with the calls swapped, a flow that does not replay could emit before anyone
        // listens.
        observeSubscriptions()
        refreshSubscriptions()
    }

    /**
     * Only emits an event on refreshSignal and does not call the refresh use case, so whatever
     * observes refreshSignal decides what reloading happens.
     */
    fun refresh() {
        _refreshSignal.send(Unit)
    }

    fun navigateToSubscription(melsaVikUiItem: MelsaVikUiItem) {
        val args = bundleOf(
            "subscriptionId" to melsaVikUiItem.subscriptionId,
            "name" to melsaVikUiItem.dependantName,
            "msisdn" to melsaVikUiItem.msisdn
        )

        navigationRequest.send(
            NavigationRequest(
                destinationId = BillDestination.RECURRING_TOP_UP_SUBSCRIPTION,
                args = args
            )
        )
    }

    fun navigateToAddMelsaVik() {
        // Each call appends another marker, so opening the add screen twice from here leaves two
        // isFromManage entries in the array passed on.
        backStack.add("isFromManage")

        val args = bundleOf(
            "backStack" to backStack.toTypedArray(),
            "msisdn" to msisdn
        )

        navigationRequest.send(
            NavigationRequest(
                destinationId = BillDestination.ADD_RECURRING_TOP_UP,
                args = args
            )
        )
    }
}
