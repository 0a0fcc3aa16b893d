/*
 * Loads dashboard product settings, lets the user move products between an available list and a
 * selected list capped at three, and publishes everything as one immutable UI state that also
 * carries its event callbacks. Each load records a hash of the selected list as a baseline, and
 * every add or remove recomputes whether saving is allowed by comparing against it. Save and
 * support clicks only place a navigation request in the state, and initializeNavigationUiItem sets
 * it back to null.
 */
package net.landevan.meltalix.ui.settings.local.dashboard.current

import androidx.core.os.bundleOf
import Za.BillDestination
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import product.items.ProductItemMapper
import ui.composable.model.NavigationRequest
import dashboard.settings2.ProductItem as DashboardSettingsProductUiItem
import dashboard.settings2.DashboardSettingsUiEvent
import dashboard.settings2.DashboardSettingsUiStateHolder as DashboardSettingsUiState
import dashboard.settings2.DashboardUiState
import app.sync.model.DashboardSettingsResult
import app.sync.GetDashboardSettingsUseCase
import app.ui.fragment.BaseViewModel

class DashboardSettingsViewModel(
    private val getDashboardSettingsUseCase: GetDashboardSettingsUseCase,
    private val dashboardSettingsUiMapper: ProductItemMapper
) : BaseViewModel() {

    /**
     * The events object holds references to this instance's methods, so the UI triggers every
     * action through the state it collects; refresh reuses the initial load.
     */
    private val state = MutableStateFlow(
        value = DashboardSettingsUiState(
            state = DashboardUiState.DefaultState,
            isLoading = true,
            selectedProducts = emptyList(),
            availableProducts = emptyList(),
            canSave = false,
            showAddHint = true,
            navigationRequest = null,
            events = DashboardSettingsUiEvent(
                onSupportClick = ::onSupportClick,
                onAddClick = ::onAddClick,
                onRemoveClick = ::onRemoveClick,
                onSaveClick = ::onSaveClick,
                onRefreshClick = ::getProducts,
                initializeNavigationUiItem = ::initializeNavigationUiItem
            )
        )
    )

    val scope = state.asStateFlow()

    /**
     * Baseline for hasChanges; stays 0 until the first refreshState call.
     */
    private var lastProductsHash = 0

    init {
        getProducts()
    }

    private fun getProducts() {
        launchInViewModelScope {
            state.update { it.copy(isLoading = true) }

            when (val result = getDashboardSettingsUseCase.execute()) {
                // On an empty result only the error state is set, and the previous lists stay as
                // they were.
                DashboardSettingsResult.EmptyDashboardSettingsResult -> state.update { it.copy(state = DashboardUiState.ErrorState) }
                is DashboardSettingsResult.DashboardSettingsSuccess -> {
                    val (selectedProducts, availableProducts) = result.dashboardSettingsItem

                    // Selected items are mapped with 0 and available items with one past the
                    // selected count, so two selected products give 3 for the available list.
                    dashboardSettingsUiMapper.toItems(selectedProducts, 0).also { mappedSelectedProducts ->
                        val lastSelectedIndex = mappedSelectedProducts.size + 1
                        val mappedAvailableProducts = dashboardSettingsUiMapper.toItems(
                            availableProducts,
                            lastSelectedIndex
                        )

                        state.update {
                            it.copy(
                                state = DashboardUiState.DefaultState,
                                selectedProducts = mappedSelectedProducts,
                                availableProducts = mappedAvailableProducts
                            )
                        }
                    }
                }
            }
            // Runs on both result paths and resets the baseline to the just-loaded list, so
            // canSave is false right after every load.
            refreshState()

            // Keeps the loading flag set for 400 ms after the result is applied.
            delay(400L)
            state.update { it.copy(isLoading = false) }
        }
    }

    /**
     * Reachable through the events object; resets the request set by onSaveClick or
     * onSupportClick.
     */
    private fun initializeNavigationUiItem() {
        state.update { it.copy(navigationRequest = null) }
    }

    private fun hasChanges(): Boolean {
        val newProductsHash = state.value.selectedProducts

        // Saving is only allowed with one to three selected products, so an empty list never
        // counts as a change, even if it differs from the baseline.
        return if (newProductsHash.isNotEmpty() && newProductsHash.size <= 3) {
            // List hashCode depends on order, so removing A from [A, B] and adding it back yields
            // [B, A], which normally counts as a change.
            lastProductsHash != newProductsHash.hashCode()
        } else {
            false
        }
    }

    fun onAddClick(product: DashboardSettingsProductUiItem) {
        // A fourth product is silently ignored when three are already selected.
        if (state.value.selectedProducts.size < 3) {
            val newAvailableList = state.value.availableProducts.toMutableList()
            newAvailableList.remove(element = product)

            val newSelectedList = state.value.selectedProducts.toMutableList()
            newSelectedList.add(element = product)

            state.update { it.copy(selectedProducts = newSelectedList, availableProducts = newAvailableList) }

            // Must follow the list update because hasChanges reads state.value.
            state.update { it.copy(canSave = hasChanges()) }
        }
    }

    fun onRemoveClick(product: DashboardSettingsProductUiItem) {
        val newSelectedList = state.value.selectedProducts.toMutableList()
        newSelectedList.remove(element = product)

        val newAvailableList = state.value.availableProducts.toMutableList()
        newAvailableList.add(product)

        state.update { it.copy(selectedProducts = newSelectedList, availableProducts = newAvailableList) }

        state.update { it.copy(canSave = hasChanges()) }
    }

    fun onSaveClick() {
        // Only product ids are passed on, in selection order, as an array under "activeProducts".
        val activeProducts = state.value.selectedProducts.map(DashboardSettingsProductUiItem::id)
        state.update {
            it.copy(
                navigationRequest = NavigationRequest(
                    destinationId = BillDestination.SAVE_DASHBOARD_SETTINGS,
                    args = bundleOf(
                        "activeProducts" to activeProducts.toTypedArray()
                    )
                )
            )
        }
    }

    fun onSupportClick() {
        state.update { it.copy(navigationRequest = NavigationRequest(destinationId = BillDestination.SUPPORT)) }
    }

    fun refreshState() {
        // Takes the current selection as the baseline before hasChanges runs below.
        lastProductsHash = state.value.selectedProducts.hashCode()

        // The add hint shows only when nothing is left to add and at most one product is selected.
        val shouldShowAddHint = state.value.availableProducts.isEmpty() && state.value.selectedProducts.size <= 1
        state.update { it.copy(canSave = hasChanges(), showAddHint = shouldShowAddHint) }
    }
}
