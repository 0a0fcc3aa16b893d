/*
 * Drives the offering-selection step of a top-up flow on top of TopUpViewModel. The state holder
 * is built at construction, then start() hands control to the base class, which can call back into
 * processTopUp, loadOfferings and buildUiItems. Loading clears the catalog, streams it into
 * handleResult, and buildUiItems maps each offering list through the injected selector.
 */
package net.landevan.meltalix.ui.topup.current.evlavel

import androidx.compose.runtime.mutableStateOf
import app.topup.item.TopUpUiItem
import evbevo.DigitalOption
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import app.animation.NavigationDestination
import app.topup.offering.TopUpOfferingSelector
import topup.navigation2.TopUpSelectPaymentMethodNavGraph
import Za.StringResIds
import topup.selectoffering.EvlaVelUiEvent
import app.bundle.offering.OfferingDetail
import topup.selectoffering.EvlaVelUiCatalog
import topup.selectoffering.EvlaVelUiModel
import topup.selectoffering.EvlaVelUiStateHolder
import util.model.TextBuilder
import util.model.TextBuilder.ResourceText
import topup3.TopUpViewModel
import topupcatalog.ClearTopUpProductOfferingCatalogUseCase
import topupcatalog.GetTopUpProductOfferingCatalogUseCase
import topupcatalog.RefreshTopUpProductOfferingCatalogUseCase
import topup.TopUpUiManager

class EvlaVelViewModel(
    private val refreshTopUpProductOfferingCatalogUseCase: RefreshTopUpProductOfferingCatalogUseCase,
    private val getTopUpProductOfferingCatalogUseCase: GetTopUpProductOfferingCatalogUseCase,
    private val clearTopUpProductOfferingCatalogUseCase: ClearTopUpProductOfferingCatalogUseCase,
    private val evlaVelCatalogUiMapper: TopUpOfferingSelector,
    topUpUiManager: TopUpUiManager,
) : TopUpViewModel(topUpUiManager) {
    /**
     * Must stay above state, because Kotlin runs property initializers in source order and state
     * would otherwise capture a null title.
     */
    protected val titleText: TextBuilder =
        ResourceText(
            resId = StringResIds.selectOfferingTitle,
        )

    override val refreshTrigger: NavigationDestination = TopUpSelectPaymentMethodNavGraph

    /**
     * The display text is read from topUpUiManager only once, so later uiState changes do not
     * reach it here.
     */
    override val state: MutableStateFlow<EvlaVelUiStateHolder> =
        MutableStateFlow(
            EvlaVelUiStateHolder(
                MutableStateFlow(EvlaVelUiModel.Default(eventHandler, null)),
                mutableStateOf(true),
                titleText,
                topUpUiManager.uiState.value.toDisplayText(),
                onEvent = EvlaVelUiEvent(::initializeDestination),
            ),
        )

    /**
     * Runs after all property initializers, so start() already sees state and titleText assigned.
     */
    init {
        start()
    }

    override suspend fun processTopUp(msisdn: String) {
        // Only refreshes the catalog for the number; new data reaches the screen through the flow
        // collected in loadOfferings.
        refreshTopUpProductOfferingCatalogUseCase(msisdn)
    }

    override fun loadOfferings() {
        launchInViewModelScope {
            clearTopUpProductOfferingCatalogUseCase()
            // collectLatest cancels a handleResult still running when a newer result arrives.
            getTopUpProductOfferingCatalogUseCase().collectLatest { result ->
                handleResult(result)
            }
        }
    }

    override fun buildUiItems(
        productOfferingItems: List<OfferingDetail>,
        topUpDigitalSelectionUiType: DigitalOption?,
    ): EvlaVelUiCatalog? =
        evlaVelCatalogUiMapper.select(productOfferingItems, topUpDigitalSelectionUiType)
}
