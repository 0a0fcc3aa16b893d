/*
 * Drives the screen for picking a recurring top-up offering. The state flow starts in a loading,
 * catalog-less default model. Its titles are read from a string resource and from the top-up
 * manager's state at construction. Initialisation first runs the offerings loader and then
 * `start()`. `loadOfferings` streams fetched offerings into `handleResult`, and `buildUiItems`
 * turns offerings into a catalog through the mapper.
 */
package net.landevan.meltalix.ui.topup.recurring.evlavel

import androidx.compose.runtime.mutableStateOf
import app.animation.NavigationDestination
import Za.StringResIds
import topup.TopUpUiManager
import mapper2.RecurringCatalogUiMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import evbevo.DigitalOption as TopUpDigitalSelectionUiType
import net.landevan.meltalix.ui.topup.recurring.navigation.OfferingNavigationHandler
import app.bundle.offering.OfferingDetail as ProductOffering
import topup.offerings.ProductOfferingByIdLoader
import topup.offerings.ProductOfferingsFetcher
import topup.offerings.ProductOfferingsLoader
import topup.selectoffering.EvlaVelUiEvent
import topup.selectoffering.EvlaVelUiCatalog
import topup.selectoffering.EvlaVelUiModel
import topup.selectoffering.EvlaVelUiStateHolder
import topup3.TopUpViewModel
import util.model.TextBuilder

/**
 * ViewModel for managing the recurring top-up offering selection screen.
 */
class RecurringEvlaVelViewModel(
    private val refreshMelsaVikProductOfferingCatalogUseCase: ProductOfferingByIdLoader,
    private val getMelsaVikProductOfferingCatalogUseCase: ProductOfferingsFetcher,
    private val clearMelsaVikProductOfferingCatalogUseCase: ProductOfferingsLoader,
    private val recurringEvlaVelCatalogUiMapper: RecurringCatalogUiMapper,
    topUpUiManager: TopUpUiManager
) : TopUpViewModel(topUpUiManager) {
    protected val initialState: TextBuilder =
        TextBuilder.ResourceText(StringResIds.mk)

    override val refreshTrigger: NavigationDestination = OfferingNavigationHandler

    /**
     * `dependantTitle` is a snapshot of the manager's state taken once here, so later changes to
     * that state do not update it. The holder's own event re-runs `initializeDestination`.
     */
    override val state = MutableStateFlow(
        EvlaVelUiStateHolder(
            evlaVelUiState = MutableStateFlow<EvlaVelUiModel>(
                EvlaVelUiModel.Default(
                    onEvent = eventHandler,
                    evlaVelUiCatalog = null
                )
            ),
            isLoading = mutableStateOf(true),
            title = initialState,
            dependantTitle = (topUpUiManager.uiState.value).toDisplayText(),
            onEvent = EvlaVelUiEvent { initializeDestination() }
        )
    )

    init {
        launchInViewModelScope {
            // Within this coroutine, `start()` runs only after this suspending load returns. If
            // the load throws, `start()` is never reached.
            clearMelsaVikProductOfferingCatalogUseCase.loadProductOfferings()
            start()
        }
    }

    override suspend fun processTopUp(msisdn: String) {
        // The MSISDN is passed straight to the by-id loader, with no validation here.
        refreshMelsaVikProductOfferingCatalogUseCase.loadProductOffering(msisdn)
    }

    override fun loadOfferings() {
        launchInViewModelScope {
            // `collectLatest` cancels any still-running `handleResult` when a newer emission
            // arrives, so only the latest result finishes processing.
            getMelsaVikProductOfferingCatalogUseCase.fetchOfferings()
                .collectLatest { handleResult(it) }
        }
    }

    override fun buildUiItems(
        productOfferingItems: List<ProductOffering>,
        topUpDigitalSelectionUiType: TopUpDigitalSelectionUiType?
    ): EvlaVelUiCatalog? {
        // The mapper's result is returned unchanged, including null, and the digital option may
        // itself be null.
        return recurringEvlaVelCatalogUiMapper.buildUiState(
            productOfferingItems = productOfferingItems,
            digitalOption = topUpDigitalSelectionUiType
        )
    }
}
