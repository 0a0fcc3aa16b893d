/*
 * Drives a top-up offering picker: subclasses load offerings and pass each BroadcastOutcome to
 * handleResult, which switches the screen between loading, error and a catalog built by
 * buildUiItems. Selection lives in each item's isSelected flag. Continuing hands the chosen item
 * to the TopUpUiManager and sets a navigation destination, which initializeDestination later
 * clears. start runs loadOfferings and then asks for processTopUp, which needs an msisdn in the
 * manager's current TopUpUiItem.
 */
package topup3

import app.animation.NavigationDestination
import app.bundle.offering.BroadcastOutcome
import app.bundle.offering.OfferingDetail
import topup.TopUpUiManager
import app.topup.item.TopUpUiItem
import app.ui.fragment.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import evbevo.DigitalOption
import topup.selectoffering.EvlaVelDefaultUiEvent
import topup.selectoffering.EvlaVelErrorUiEvent
import topup.selectoffering.EvlaVelUiCatalog
import topup.selectoffering.EvlaVelUiItem
import topup.selectoffering.EvlaVelUiModel
import topup.selectoffering.EvlaVelUiStateHolder

abstract class TopUpViewModel(
    private val topUpUiManager: TopUpUiManager
) : BaseViewModel() {
    abstract suspend fun processTopUp(msisdn: String)
    protected abstract val state: MutableStateFlow<EvlaVelUiStateHolder>
    protected abstract val refreshTrigger: NavigationDestination
    abstract fun loadOfferings()
    protected abstract fun buildUiItems(offerings: List<OfferingDetail>, dipResponse: DigitalOption?): EvlaVelUiCatalog?
    protected val eventHandler = EvlaVelDefaultUiEvent(
        onTopUpOfferingClick = ::onTopUpOfferingClick,
        onContinueClick = ::onContinueClick
    )

    /**
     * Requires the manager's state to be a TopUpUiItem when this object is built; the value is
     * read only then, so updateOfferings always uses the selection from construction time.
     */
    private val settings = (topUpUiManager.uiState.value as TopUpUiItem).digitalSelection

    val uiState: StateFlow<EvlaVelUiStateHolder>
        get() = state.asStateFlow()

    private fun getSelectedOffering(): EvlaVelUiModel.Default? {
        // Returns null while the screen shows the error model, so clicks and continue are ignored
        // then.
        return uiState.value.evlaVelUiState.value as? EvlaVelUiModel.Default
    }

    private fun updateOfferings(offerings: List<OfferingDetail>) {
        val updatedItems = buildUiItems(offerings, settings)

        // Replaces whatever model was showing, error or default, with a Default that wires
        // eventHandler to the new catalog.
        state.value.evlaVelUiState.update { uiState ->
            EvlaVelUiModel.Default(
                onEvent = eventHandler,
                evlaVelUiCatalog = updatedItems,
            )
        }
    }

    private fun onContinueClick() {
        val selected = getSelectedOffering() ?: return

        val item = selected.evlaVelUiCatalog
            ?.evlaVelUiItems
            ?.firstOrNull { item -> item.isSelected.value }

        // item is null when nothing is selected and is still passed on.
        topUpUiManager.onItemSelected(item)

        // Setting a destination drives navigation; initializeDestination() must clear it so the same event does
        // not fire again.
        state.update { it.copy(navigationDestination = refreshTrigger) }
    }

    protected fun handleResult(result: BroadcastOutcome) {
        when (result) {
            BroadcastOutcome.Unavailable -> {
                state.value.evlaVelUiState.update {
                    EvlaVelUiModel.Error(
                        EvlaVelErrorUiEvent(::refreshTopUpProductOfferingCatalog)
                    )
                }
                state.value.isLoading.value = false
            }

            // Refresh only turns the spinner on; the current catalog or error stays visible.
            BroadcastOutcome.Refresh ->
                state.value.isLoading.value = true

            is BroadcastOutcome.Success -> {
                updateOfferings(result.offerings)
                state.value.isLoading.value = false
            }
        }
    }

    protected fun start() {
        loadOfferings()
        refreshTopUpProductOfferingCatalog()
    }

    protected fun initializeDestination() {
        state.update { it.copy(navigationDestination = null) }
    }

    protected fun onTopUpOfferingClick(evlaVelUiItem: EvlaVelUiItem) {
        val currentItems = getSelectedOffering()?.evlaVelUiCatalog?.evlaVelUiItems ?: return

        val selectedItem = currentItems.find { it.isSelected.value }

        // Clearing first keeps a single selected item; tapping the item that is already selected
        // leaves it selected.
        selectedItem?.isSelected?.value = false
        evlaVelUiItem.isSelected.value = true
    }

    protected fun refreshTopUpProductOfferingCatalog() {
        // Does nothing when the manager's state has no msisdn; otherwise processTopUp runs in a
        // coroutine in the view model's scope.
        val msisdn = (topUpUiManager.uiState.value as TopUpUiItem).msisdn ?: return
        launchInViewModelScope { processTopUp(msisdn) }
    }
}
