/*
 * Turns the dashboard event stream into product selection screen state and turns user actions into
 * outputs the fragment observes. Loading starts in init, so the state begins as Empty and is
 * replaced as each dashboard event arrives. Tapping an item sends its id through selectionResult,
 * which the dialog reports back as a fragment result. Tapping edit logs an analytics event and
 * sends a navigation request.
 */
package net.landevan.meltalix.ui.products.dashboard.productselection

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import app.analytics.AnalyticsEvent
import domain.usecase.GetDashboardUseCase
import event.EventChannel
import logging.LogEventUseCase
import app.model.DashboardSuccess
import app.model.PaymentState
import Za.BillDestination
import app.settings.landing.SettingsItem
import app.ui.fragment.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ui.composable.model.NavigationRequest as NavigationUiItem
import productselection.ProductSelectionUiEvent
import productselection.ProductSelectionUiState
import productselection.ui.ProductSelectionUiMapper

class ProductSelectionViewModel(
    private val getDashboardUseCase: GetDashboardUseCase,
    private val productSelectionUiMapper: ProductSelectionUiMapper,
    private val logEventUseCase: LogEventUseCase
) : BaseViewModel() {

    /**
     * Starts as Empty until the first dashboard event. It is exposed read-only through uiState, so
     * only this class changes it.
     */
    private val state = MutableStateFlow<ProductSelectionUiState>(ProductSelectionUiState.Empty)
    val uiState = state.asStateFlow()

    /**
     * Exposed as a LiveData so the fragment can observe it, while sending stays private to this
     * class.
     */
    private val selectionResultSource = EventChannel<String>()
    val selectionResult: LiveData<String> = selectionResultSource

    private val navigationSource = EventChannel<NavigationUiItem>()
    val navigation: LiveData<NavigationUiItem> = navigationSource

    init {
        loadDashboard()
    }

    private fun loadDashboard() {
        launchInViewModelScope {
            // Each event replaces the whole state, so a later event can overwrite an earlier one.
            // For example, an unmatched event after a success resets the screen to Empty.
            getDashboardUseCase().collect { event ->
                when (event) {
                    is DashboardSuccess -> {
                        val productSelectionItems = productSelectionUiMapper.mapItems(event.dashboardItem.productItems)
                        val editable = event.dashboardItem.canEditTiles
                        state.update {
                            // The handlers are references to this view model's methods, so clicks
                            // in the screen come back to onEditTilesClick and
                            // onProductSelectionItemClick.
                            ProductSelectionUiState.Populated(
                                productSelectionItems,
                                editable,
                                onEvent = ProductSelectionUiEvent(
                                    onEditTilesClick = ::onEditTilesClick,
                                    onProductSelectionItemClick = ::onProductSelectionItemClick
                                )
                            )
                        }
                    }

                    is PaymentState.Succeeded -> {
                        // No items yet, so the actions do nothing
                        state.update {
                            // Uses Populated with isLoading rather than Empty, leaving the item
                            // list and editable flag at their constructor defaults.
                            ProductSelectionUiState.Populated(
                                isLoading = true,
                                onEvent = ProductSelectionUiEvent(
                                    onEditTilesClick = {},
                                    onProductSelectionItemClick = {}
                                )
                            )
                        }
                    }

                    else -> {
                        // Any event type not matched above clears the screen back to Empty.
                        state.update {
                            ProductSelectionUiState.Empty
                        }
                    }
                }
            }
        }
    }

    private fun onEditTilesClick() {
        logEventUseCase.logEvent(AnalyticsEvent.DashEditTilesClicked())
        // The dashboard settings key is passed as the startDestination argument of the navigation
        // request below.
        val tiles = SettingsItem.DashboardSettings.key
        navigationSource.send(
            NavigationUiItem(
                destinationId = BillDestination.PRODUCT_SELECTION,
                destinationNavGraphRes = arrayOf(BillDestination.PRODUCT_SELECTION_GRAPH, BillDestination.PRODUCT_SELECTION_OPTIONS),
                args = bundleOf(
                    "startDestination" to tiles
                )
            )
        )
    }

    private fun onProductSelectionItemClick(id: String) {
        // Only the id is sent, and the fragment both publishes it and closes the dialog.
        selectionResultSource.send(id)
    }
}
