package net.landevan.meltalix.ui.topup.current.evtevo

import logging.LogEventUseCase
import androidx.compose.ui.text.input.TextFieldValue
import app.fetch.DurationFormats
import app.product.SyncProductUseCase
import app.voucher.RedeemFailure
import app.voucher.SuccessScratchCardResult
import app.voucher.VoucherStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import net.landevan.meltalix.domain.analytics.entity.AnalyticCase
import evbevo.EvteVoUiEvent
import evbevo.EvteVoUiState
import net.landevan.meltalix.ui.topup.base.evtevo.model.TopUpDigitalSelectionUiType
import net.landevan.meltalix.ui.topup.base.evtevo.model.TopUpUiType
import Za.StringResIds
import evlavel.navigation.EvlaVelDestination
import setup.base.SetUpViewModel
import app.logging.Logger
import topup.TopUpUiManager
import ralvatra.RalvaTraMapper
import topup.navigation4.EvteVoNavGraph
import topup.result.TopUpResultDestination
import topup.status.TopUpStatusDestination
import topup.usecase.BuyPrepaidESimRouteType
import topup.usecase.ProductOfferingMapper
import util.model.TextBuilder

class EvteVoViewModel(
    private val topUpScratchCardUseCase: ProductOfferingMapper,
    private val topUpScratchCardUiMapper: RalvaTraMapper,
    private val logEventUseCase: LogEventUseCase,
    private val refreshGaltaRexUseCase: BuyPrepaidESimRouteType,
    private val refreshProductDetailsUseCase: SyncProductUseCase,
    private val topUpUiManager: TopUpUiManager,
) : SetUpViewModel<EvteVoUiState>() {

    protected override val defaultText: TextBuilder = TextBuilder.ResourceText(
        StringResIds.topUpTitle,
        argResId = StringResIds.topUpTitleArg,
    )
    private val topUpTypes = listOf(TopUpUiType.DigitalType(true), TopUpUiType.CodeType())
    /**
     * Read once at construction, so later changes to the manager's top-up info are not picked up
     * here.
     */
    private val subscriberId = topUpUiManager.uiState.value.dependantName

    private val uiState = MutableStateFlow(
        EvteVoUiState(
            title = defaultText,
            dependantTitle = topUpUiManager.uiState.value.toDisplayText(),
            onEvent = EvteVoUiEvent(
                onSetUpInfoSelected = ::updateSetupInfo,
                onOpenFooter = ::initializeDestination,
                onSelectedTopUp = ::onTopUpTypeClick,
                onSelectedDigitalGbPlan = ::onDigitalItemClick,
                onCodeTextChange = ::onCodeTextChange,
                onValidateChange = ::onCodeValidateChange,
                onClickToContinue = ::onContinueClick,
                onClickToLog = logEventUseCase::invoke,
            ),
            typeUiItems = listOf(TopUpUiType.DigitalType(true), TopUpUiType.CodeType()),
            digitalUiItems = TopUpDigitalSelectionUiType.createUiItem(),
            dependantMsisdn = topUpUiManager.uiState.value.msisdn,
        ),
    )

    /**
     * Clicking the already selected type does nothing. Otherwise the previous selection is cleared
     * before the new one is set, which keeps at most one type selected.
     */
    private fun onTopUpTypeClick(item: TopUpUiType) {
        val selectedTopUpType = state.value.selectedTopUpType
        if (selectedTopUpType == item)
            return
        selectedTopUpType?.selectedState?.value = false
        item.selectedState.value = true
    }

    /**
     * Does nothing until a type is selected. Digital selection moves on to the offering screen,
     * while a code submits straight away.
     */
    private fun onContinueClick() {
        val currentTopUpType = state.value.selectedTopUpType ?: return
        when (currentTopUpType) {
            is TopUpUiType.DigitalType -> resetDigitalSelection()
            is TopUpUiType.CodeType -> submitTopUp()
        }
    }

    /**
     * Does nothing without a chosen digital option. The option is handed to the manager before
     * navigating, so the next screen can read it.
     */
    override fun resetDigitalSelection() {
        val selectedOption = state.value.selectedDigitalOption ?: return

        topUpUiManager.selectDigitalOption(selectedOption)
        uiState.update {
            it.copy(navigationDestination = EvlaVelDestination)
        }
    }

    override fun getMutableUiState(): MutableStateFlow<EvteVoUiState> = uiState

    /**
     * Code top-up. Returns early, before the loading flag is set, when there is no dependant
     * msisdn. All state is read before the coroutine starts, so later edits to the field do not
     * change the request in flight.
     */
    override fun submitTopUp() {
        val scratchCardInput = state.value.codeTextFieldValue.value.text
        val dependantMsisdn = state.value.dependantMsisdn ?: return
        val isFromHistory = state.value.isFromHistoryFlag
        val productOwnerMsisdn = state.value.productOwnerMsisdn

        Logger.tagged(EvteVoViewModel::class.simpleName.toString())
            .i("Code top-up to msisdn $dependantMsisdn")

        state.value.isLoading.value = true
        launchInViewModelScope {
            val scratchCardResult = topUpScratchCardUseCase
                .topUp(scratchCardInput, dependantMsisdn)

            val mappedScratchCard = topUpScratchCardUiMapper.mapToUiResult(
                voucherResult = scratchCardResult,
                isFromHistory = isFromHistory,
                subscriberId = subscriberId,
                msisdn = dependantMsisdn,
            )

            // History and product refreshes run only for a successful redeem started from history.
            // Product details are synced only when the topped-up line is the owner's own line.
            if (isFromHistory && mappedScratchCard is SuccessScratchCardResult) {
                logEventUseCase(AnalyticCase.TopupNowTopupCode())

                refreshGaltaRexUseCase.refresh(productOwnerMsisdn)

                if (dependantMsisdn == productOwnerMsisdn)
                    refreshProductDetailsUseCase.sync(productOwnerMsisdn)
            }

            // The mapped result is stored before navigating, so the destination screen can read it
            // from state.
            state.value.scratchCard.value = mappedScratchCard

            // The when has no else branch, so each mapped result type must be handled here and
            // adding a new one will not compile until it is.
            val destination = when (mappedScratchCard) {
                is VoucherStatus -> TopUpStatusDestination {
                    launchSingleTop = true
                    restoreState = true

                    popUpTo(TopUpResultDestination::class) {
                        inclusive = true
                        saveState = true
                    }
                }

                // the nav graph is only popped when the failure cannot be retried
                is RedeemFailure -> TopUpResultDestination {
                    launchSingleTop = true
                    restoreState = true

                    if (!mappedScratchCard.isRetryable)
                        popUpTo(EvteVoNavGraph::class) {
                            inclusive = true
                            saveState = false
                        }
                }

                is SuccessScratchCardResult -> TopUpResultDestination {
                    launchSingleTop = true
                    // A success always pops the select-top-up nav graph. The retryable failure
                    // branch above keeps it, so the user can return and enter another code.
                    popUpTo(EvteVoNavGraph::class) {
                        inclusive = true
                        saveState = false
                    }
                    restoreState = true
                }
            }

            uiState.update {
                it.copy(navigationDestination = destination)
            }

            // The loading flag is cleared only after navigation is set. If the use case or mapper
            // throws, it stays true.
            state.value.isLoading.value = false
        }
    }

    /**
     * The input is reformatted before the length check, so the 16 character limit applies to the
     * formatted text, not to what was typed.
     */
    override fun onCodeTextChange(textFieldValue: TextFieldValue) {
        val formattedText = textFieldValue.copy(
            text = DurationFormats.format(
                input = textFieldValue.text,
            ),
        )

        // codes longer than 16 characters are not accepted
        if (formattedText.text.length > 16)
            // Rejected input leaves both the field and the previous result unchanged.
            return

        state.value.codeTextFieldValue.value = formattedText
        // Any accepted edit clears the last result, so an outcome from an earlier code is not
        // shown against new text.
        state.value.scratchCard.value = null
    }

    override fun onCodeValidateChange(isEnable: Boolean) {
        state.value.codeButtonEnabled.value = isEnable
    }

    /**
     * Same single-selection rule as for top-up types. A repeat click on the selected item is
     * ignored.
     */
    override fun onDigitalItemClick(selection: TopUpDigitalSelectionUiType) {
        val selectedItem = state.value.selectedDigitalOption

        if (selectedItem == selection)
            return

        selectedItem?.selectedState?.value = false
        selection.selectedState.value = true
    }
}
