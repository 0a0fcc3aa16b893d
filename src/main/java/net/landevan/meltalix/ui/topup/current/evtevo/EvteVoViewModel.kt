/*
 * Runs the top-up screen that offers a digital option or a scratch-card code for one dependant.
 * The initial state is built once from a snapshot of topUpUiManager's state, and every UI callback
 * is wired into it as a function reference. Continue branches on the selected type: a digital
 * option is handed to topUpUiManager before navigating on, and a code is redeemed in a coroutine.
 * The redeem result is mapped, stored in the state and turned into a navigation destination.
 * Navigation happens only by writing navigationDestination into mutableUiState.
 */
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
import app.analytics.AnalyticsEvent as AnalyticCase
import evbevo.EvteVoUiEvent
import evbevo.EvteVoUiState
import evbevo.DigitalOption
import evbevo.TopUpType
import Za.StringResIds
import evlavel.navigation.EvlaVelDestination
import setup.base.SetUpViewModel
import app.logging.Logger
import topup.TopUpUiManager
import ralvatra.RalvaTraMapper
import topup.navigation4.EvteVoNavGraph
import app.telvitro.navigation.TelviTroDestination as TopUpResultDestination
import navigation.EvteVoDestination as TopUpStatusDestination
import galtarex.RefreshGaltaRexUseCase
import topup.usecase.TopUpScratchCardUseCase
import util.model.TextBuilder

/**
 * Selection flags, the code text, the loading flag and the result are mutated in place on holders
 * inside uiState.value. Only navigationDestination is changed by replacing the state through
 * update.
 */
class EvteVoViewModel(
    private val topUpScratchCardUseCase: TopUpScratchCardUseCase,
    private val topUpScratchCardUiMapper: RalvaTraMapper,
    private val logEventUseCase: LogEventUseCase,
    private val refreshGaltaRexUseCase: RefreshGaltaRexUseCase,
    private val refreshProductDetailsUseCase: SyncProductUseCase,
    private val topUpUiManager: TopUpUiManager,
) : SetUpViewModel() {

    private val defaultText: TextBuilder = TextBuilder.ResourceText(
        StringResIds.topUpTitle,
        formatArg = StringResIds.topUpTitleArg,
    )
    private val topUpTypes = listOf(TopUpType.Digital(true), TopUpType.Code())
    /**
     * Read once at construction, so later changes to topUpUiManager's dependant name do not reach
     * the mapper call in submitTopUp.
     */
    private val subscriberId = topUpUiManager.uiState.value.dependantName

    override val mutableUiState = MutableStateFlow(
        EvteVoUiState(
            title = defaultText,
            dependantTitle = topUpUiManager.uiState.value.toDisplayText(),
            onEvent = EvteVoUiEvent(
                updateSetUpInfo = ::onSetUpInfoSelected,
                initializeDestination = ::clearTransientState,
                onTopUpTypeClick = ::onTopUpTypeClick,
                onDigitalItemClick = ::onDigitalItemClick,
                onCodeTextChange = ::onCodeTextChange,
                onCodeValidateChange = ::onCodeValidateChange,
                onContinueClick = ::onContinueClick,
                logAnalyticEvent = logEventUseCase::invoke,
            ),
            typeUiItems = listOf(TopUpType.Digital(true), TopUpType.Code()),
            digitalUiItems = DigitalOption.getOptions(),
            dependantMsisdn = topUpUiManager.uiState.value.msisdn,
        ),
    )

    /**
     * Selecting an item clears the previously selected one. Clicking the current item is a no-op.
     * A null item with a prior selection just clears it, leaving no type selected.
     */
    private fun onTopUpTypeClick(item: TopUpType?) {
        val selectedTopUpType = uiState.value.getSelectedTopUpType()
        if (selectedTopUpType == item)
            return
        selectedTopUpType?.selectedState?.value = false
        item?.selectedState?.value = true
    }

    /**
     * With no type selected, nothing happens.
     */
    private fun onContinueClick() {
        val currentTopUpType = uiState.value.getSelectedTopUpType() ?: return
        when (currentTopUpType) {
            is TopUpType.Digital -> resetDigitalSelection()
            is TopUpType.Code -> submitTopUp()
        }
    }

    /**
     * Hands the chosen option to topUpUiManager before emitting EvlaVelDestination. If no option
     * is selected, it returns early and neither happens.
     */
    fun resetDigitalSelection() {
        val selectedOption = uiState.value.getSelectedDigitalOption() ?: return

        topUpUiManager.selectDigitalOption(selectedOption)
        mutableUiState.update {
            it.copy(navigationDestination = EvlaVelDestination)
        }
    }

    /**
     * The inputs are read before the coroutine starts, so the request uses the values present at
     * click time. A missing dependantMsisdn returns before the loading flag is set.
     */
    fun submitTopUp() {
        val scratchCardInput = uiState.value.codeTextFieldValue.value.text
        val dependantMsisdn = uiState.value.dependantMsisdn ?: return
        val isFromHistory = uiState.value.isFromHistory
        val productOwnerMsisdn = uiState.value.productOwnerMsisdn

        Logger.tagged(EvteVoViewModel::class.simpleName.toString())
            .i("Code top-up to msisdn $dependantMsisdn")

        uiState.value.isLoading.value = true
        launchInViewModelScope {
            val scratchCardResult = topUpScratchCardUseCase
                .topUp(scratchCardInput, dependantMsisdn)

            val mappedScratchCard = topUpScratchCardUiMapper.mapToUiResult(
                ralvaTra = scratchCardResult,
                primary = isFromHistory,
                dependantName = subscriberId,
                dependantMsisdn = dependantMsisdn,
            )

            // Analytics and refreshes run only for a successful redeem started from history. For
            // example, if dependant and owner are both 0711, both the refresh and the sync run. If
            // the dependant is 0722, only the refresh runs.
            if (isFromHistory && mappedScratchCard is SuccessScratchCardResult) {
                logEventUseCase(AnalyticCase.TopupNowTopupCode())

                refreshGaltaRexUseCase.refresh(productOwnerMsisdn)

                if (dependantMsisdn == productOwnerMsisdn)
                    refreshProductDetailsUseCase.sync(productOwnerMsisdn)
            }

            // The result is stored before the destination is emitted, so it is already in the
            // state when navigation is triggered.
            uiState.value.scratchCard.value = mappedScratchCard

            val destination = when (mappedScratchCard) {
                is VoucherStatus -> TopUpStatusDestination {
                    launchSingleTop = true
                    restoreState = true

                    popUpTo(TopUpResultDestination::class) {
                        inclusive = true
                        saveState = true
                    }
                }

                // the code screen is only popped when the failure cannot be retried
                is RedeemFailure -> TopUpResultDestination {
                    launchSingleTop = true
                    restoreState = true

                    if (!mappedScratchCard.isRetryable)
                        popUpTo(TopUpStatusDestination::class) {
                            inclusive = true
                            saveState = false
                        }
                }

                is SuccessScratchCardResult -> TopUpResultDestination {
                    launchSingleTop = true
                    // A success always pops the code screen (the graph, whose entry holds this view model
                    // for the result, stays). The retryable failure branch above keeps it, so the user can return and enter another code.
                    popUpTo(TopUpStatusDestination::class) {
                        inclusive = true
                        saveState = false
                    }
                    restoreState = true
                }
            }

            // The destination reaches the UI only through this state field.
            mutableUiState.update {
                it.copy(navigationDestination = destination)
            }

            // The loading flag is cleared only after the destination has been published.
            uiState.value.isLoading.value = false
        }
    }

    fun onCodeTextChange(textFieldValue: TextFieldValue) {
        // copy keeps the original selection and composition and replaces only the text with its
        // formatted form. The length limit is therefore checked after formatting, and any
        // characters added by the formatter count toward it.
        val formattedText = textFieldValue.copy(
            text = DurationFormats.format(
                input = textFieldValue.text,
            ),
        )

        // codes longer than 16 characters are not accepted
        if (formattedText.text.length > 16)
            // Rejected input leaves the previous text unchanged.
            return

        uiState.value.codeTextFieldValue.value = formattedText
        // Editing the code drops any earlier result, so a stale outcome is not shown for new
        // input.
        uiState.value.scratchCard.value = null
    }

    fun onCodeValidateChange(isEnable: Boolean) {
        // Stores whatever the caller decided; no validation of the code happens here.
        uiState.value.isCodeButtonEnabled.value = isEnable
    }

    /**
     * Same pattern as onTopUpTypeClick, but the argument is non-null, so exactly the clicked
     * option ends up selected unless it already was.
     */
    fun onDigitalItemClick(selection: DigitalOption) {
        val selectedItem = uiState.value.getSelectedDigitalOption()

        if (selectedItem == selection)
            return

        selectedItem?.selectedState?.value = false
        selection.selectedState.value = true
    }
}
