/*
 * Runs the eSIM profile download end to end from one entry point, onDownloadRequested, and reports
 * every outcome through uiState. A first run checks its arguments and the carrier token, activates
 * the line, stores the ICCID as in process and starts the download. A run that finds a stored
 * ICCID only polls that profile's status. Every failure ends in showError or showBusinessError,
 * which set an error state whose buttons write the one-shot dialogState or alertState. The screen
 * must clear those through clearDialogState and clearAlertState. pollingJob holds the single
 * status poll, which both the download and the resume path start.
 */
package net.landevan.meltalix.ui.esim.download

import Za.StringResIds
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsEvent
import app.esim.activation2.ESimActivator
import app.esim.activation2.ESimStatusPoller
import app.esim.carriertoken.ESimCarrierTokenLoader
import app.result.ApiResult
import app.ui.fragment.BaseViewModel
import esim.profile.state.ActivationAction
import esim.profile.state.OperationState
import esim.profile.state.ProfileAction
import esim.profile.state.ProfileOperation
import esim.ui.DownloadESimTitleUiItem
import esim.ui.ErrorUiState
import esim.ui.EsimUiState
import esim4.ESimFetcher
import esim5.ESimLocalItemReader
import esimpin.GetESimPinUseCase
import kotlinx.coroutines.Job
import logging.LogEventUseCase
import login.usecase.GetLoginInfoUseCase
import net.landevan.meltalix.util.delegate.SaveStateDelegate
import result.ActivationResult
import ui.composable.model.ErrorButtonsUiItem
import util.model.TextBuilder
import app.esim.activation.ESimActivator as GetActivationCodeUseCase
import esim.ESimActivator as SoltaRoPrepaidUseCase
import esim5.ESimActivator as SaveESimInProcessUseCase

/**
 * The profile download that ends the eSIM activation and transfer (M57, M58): the line is
 * activated on the backend (prepaid lines with their fee's payment), the eSIM SDK signs in and
 * gives the activation code, the device's LPA downloads the profile and its status is polled until
 * it is installed. A download left in process resumes with its stored ICCID.
 */
class DownloadESimViewModel(
    savedStateHandle: SavedStateHandle,
    private val getLoginInfoUseCase: GetLoginInfoUseCase,
    private val getESimPinUseCase: GetESimPinUseCase,
    private val soltaRoPrepaidUseCase: SoltaRoPrepaidUseCase,
    private val eSimAuthenticateUseCase: ESimCarrierTokenLoader,
    private val getESimInProcessUseCase: ESimLocalItemReader,
    private val saveESimInProcessUseCase: SaveESimInProcessUseCase,
    private val soltaRoPostpaidUseCase: ESimFetcher,
    private val getActivationCodeUseCase: GetActivationCodeUseCase,
    private val eSimDownloadProfileUseCase: ESimActivator,
    private val getESimProfileStatusPeriodicallyUseCase: ESimStatusPoller,
    private val logEventUseCase: LogEventUseCase,
) : BaseViewModel() {

    /**
     * Starts as Loading and changes only when a status, an error or a business error arrives; a
     * restored run with no in-process ICCID returns before setting it, so it stays Loading.
     */
    private val mutableUiState: MutableState<EsimUiState> = mutableStateOf(EsimUiState.Loading)
    val uiState: State<EsimUiState> = mutableUiState

    /**
     * Both labels use the same resource, and nothing in this class writes to this state after
     * building it.
     */
    val buttonLabelsState: State<DownloadESimTitleUiItem> = mutableStateOf(
        DownloadESimTitleUiItem(TextBuilder.ResourceText(StringResIds.downloadEsimTitle), TextBuilder.ResourceText(StringResIds.downloadEsimTitle))
    )

    /** One-shot: the call center's number to dial; the screen clears it once dialled. */
    private val mutableDialogState: MutableState<String?> = mutableStateOf(null)
    /**
     * Written only by the first error button, so it stays null on screens that offer just the
     * close button.
     */
    val dialogState: State<String?> = mutableDialogState

    /** One-shot: the screen closes; the screen clears it once closed. */
    private val mutableAlertState: MutableState<Unit?> = mutableStateOf(null)
    val alertState: State<Unit?> = mutableAlertState

    /**
     * Kept in the SavedStateHandle, so it outlives the view model and process recreation; it is
     * null until the first run sets it to true.
     */
    private var isAlreadyCreated: Boolean? by SaveStateDelegate<Boolean?>(savedStateHandle, SAVE_STATE_DOWNLOAD_ESIM)

    private var pollingJob: Job? = null
    /**
     * Kept only in memory: after process recreation the saved flag is true but this is false,
     * which onDownloadRequested treats as a restore rather than a repeat call.
     */
    private var isStarted = false
    private var isTransfer = false
    private var isPrepaid = false

    fun onDownloadRequested(
        msisdn: String?,
        paymentId: String?,
        eSimAction: String?,
        profileType: String?,
        iccidInProcess: String?,
        validationToken: String?,
        invoiceId: String?,
        isPrepaid: Boolean?,
    ) {
        // Set outside the coroutine and on every call, so errorEvent reflects the latest arguments
        // even when the coroutine returns early.
        isTransfer = eSimAction == TRANSFER
        this.isPrepaid = isPrepaid == true
        launchInViewModelScope {
            // The saved flag keeps a recreated screen from activating and downloading again
            if (isAlreadyCreated == true && isStarted) return@launchInViewModelScope
            // True when an earlier instance already ran; such a run may resume polling but never
            // activates again.
            val isRestored = isAlreadyCreated == true
            isAlreadyCreated = true
            isStarted = true
            // The number is checked before anything else, because every later step is keyed by it.
            if (msisdn == null) return@launchInViewModelScope showError(ErrorUiState.MandatoryArgNotAvailable(closeButton()), invoiceId)
            // Only a Dismiss result counts as a loaded token; any other result ends the flow with
            // the close button alone.
            if (eSimAuthenticateUseCase.fetchCarrierToken() !is ProfileAction.Dismiss) {
                return@launchInViewModelScope showError(ErrorUiState.Authentication(closeButton()), invoiceId)
            }
            // An ICCID passed by the caller wins over the one stored for this number; with either
            // one present the activation is skipped and only its status is polled.
            val iccid = iccidInProcess ?: getESimInProcessUseCase.findLocalItem(msisdn)
            if (iccid != null) return@launchInViewModelScope startPolling(msisdn, iccid, invoiceId)
            if (isRestored) return@launchInViewModelScope
            // The token is needed on both paths, but the payment id only for prepaid lines; this
            // check is what lets activate use paymentId with !!.
            if (validationToken == null || (this@DownloadESimViewModel.isPrepaid && paymentId == null)) {
                return@launchInViewModelScope showError(ErrorUiState.MandatoryArgNotAvailable(closeButton()), invoiceId)
            }
            // A null result means activate has already shown its error, so nothing more is done
            // here.
            val activation = activate(msisdn, paymentId, validationToken, eSimAction, profileType, invoiceId) ?: return@launchInViewModelScope
            // Stored before the download starts, so a later run finds it at the in-process lookup
            // and resumes polling instead of activating twice.
            saveESimInProcessUseCase.activateProfile(msisdn, activation.iccid)
            downloadProfile(msisdn, activation, invoiceId)
        }
    }

    /** The backend activation, then the activation code: prepaid lines get it from the backend, postpaid ones from the eSIM SDK. */
    private suspend fun activate(
        msisdn: String, paymentId: String?, validationToken: String, eSimAction: String?, profileType: String?, invoiceId: String?,
    ): ActivationAction.Activate? {
        if (isPrepaid) {
            // A null action is sent as an empty string; each result maps either to an Activate or
            // to null after its error is shown.
            return when (val result = soltaRoPrepaidUseCase.activate(msisdn, paymentId!!, validationToken, eSimAction.orEmpty())) {
                is ActivationResult.SuccessResult -> ActivationAction.Activate(result.activationCode, result.iccid)
                is ActivationResult.BusinessError -> null.also { showBusinessError(result.businessError, invoiceId) }
                ActivationResult.ErrorResult -> null.also { showError(ErrorUiState.ActivateDXL(errorButtons()), invoiceId) }
            }
        }
        // The postpaid backend call passes null as its second argument; only its success goes on
        // to ask for the activation code.
        return when (val result = soltaRoPostpaidUseCase.fetchESim(msisdn, null, validationToken, eSimAction)) {
            // Any result of the code request other than an Activate shows the GetActivationCode
            // error.
            ApiResult.SuccessResult -> getActivationCodeUseCase.activate(msisdn, profileType.orEmpty()) as? ActivationAction.Activate
                ?: null.also { showError(ErrorUiState.GetActivationCode(errorButtons()), invoiceId) }
            is ApiResult.BusinessError -> null.also { showBusinessError(result.businessError, invoiceId) }
            ApiResult.ErrorResult -> null.also { showError(ErrorUiState.ActivateDXL(errorButtons()), invoiceId) }
        }
    }

    private suspend fun downloadProfile(msisdn: String, activation: ActivationAction.Activate, invoiceId: String?) {
        // Suspends the caller for as long as the device's operation flow keeps emitting.
        eSimDownloadProfileUseCase.activate(activation.activationCode).collect { operation ->
            when (operation) {
                // The download has started on the device: its status is polled from now on
                ProfileOperation.Disable -> startPolling(msisdn, activation.iccid, invoiceId)
                // Ignored: neither the state nor the polling changes.
                ProfileOperation.Delete -> Unit
                ProfileOperation.Enable -> {
                    // Stops any poll that a Disable started, so later statuses can't overwrite the
                    // error shown next.
                    pollingJob?.cancel()
                    showError(ErrorUiState.DownloadProfile(errorButtons()), invoiceId)
                }
            }
        }
    }

    private fun startPolling(msisdn: String, iccid: String, invoiceId: String?) {
        // Cancelling first keeps one poll at a time; the new job runs in the view model scope,
        // apart from the coroutine that called this.
        pollingJob?.cancel()
        pollingJob = launchInViewModelScope {
            getESimProfileStatusPeriodicallyUseCase.observeProfileStatus(msisdn, iccid).collect { status ->
                when (status) {
                    is OperationState.InProgress -> mutableUiState.value = EsimUiState.InProgress(status.progress, pin(), email())
                    OperationState.Completed -> mutableUiState.value = EsimUiState.Completed(pin(), email())
                    OperationState.Deleted -> showError(ErrorUiState.ProfileStatusDeleted(errorButtons()), invoiceId)
                    OperationState.Failed -> showError(ErrorUiState.ProfileStatusFailed(errorButtons()), invoiceId)
                    OperationState.NotAvailable -> showError(ErrorUiState.ProfileStatusNotAvailable(errorButtons()), invoiceId)
                    OperationState.ProgressNotAvailable -> showError(ErrorUiState.ProfileStatusProgressNotAvailable(errorButtons()), invoiceId)
                    // Only this status offers the close button alone, with no call-center button.
                    OperationState.NoInternetConnection -> showError(ErrorUiState.ProfileStatusNoInternetConnection(closeButton()), invoiceId)
                }
            }
        }
    }

    private fun pin() = mutableStateOf(getESimPinUseCase())

    private fun email() = mutableStateOf(getLoginInfoUseCase.getLoginInfo().email.orEmpty())

    private fun showError(errorStatus: ErrorUiState, invoiceId: String?) {
        // An empty title logs no analytics event, but the error is shown all the same.
        errorStatus.title.takeIf { it.isNotEmpty() }?.let { logEventUseCase.logEvent(errorEvent(it)) }
        mutableUiState.value = EsimUiState.Error(errorStatus, invoiceId)
    }

    private fun showBusinessError(businessError: String?, invoiceId: String?) {
        // Shows the backend's own message, which may be null, and logs no analytics event.
        mutableUiState.value = EsimUiState.ActivateBusinessError(errorButtons(), businessError, invoiceId)
    }

    /**
     * The combined case is tested first: a prepaid transfer logs SoeasyEsimTransferError, not
     * EsimTransferError.
     */
    private fun errorEvent(code: String): AnalyticsEvent = when {
        isTransfer && isPrepaid -> AnalyticsEvent.SoeasyEsimTransferError(code)
        isTransfer -> AnalyticsEvent.EsimTransferError(code)
        isPrepaid -> AnalyticsEvent.SoeasyEsimActivateError(code)
        else -> AnalyticsEvent.EsimActivateError(code)
    }

    // The error's buttons: call the call center, or close the screen.
    private fun errorButtons() = listOf(
        ErrorButtonsUiItem(StringResIds.dialogActionText, { mutableDialogState.value = CALL_CENTER_NUMBER }),
        ErrorButtonsUiItem(StringResIds.navigationActionText, { mutableAlertState.value = Unit }, true),
    )

    /**
     * For errors where calling the call center is not offered; closing is the only action.
     */
    private fun closeButton() = listOf(ErrorButtonsUiItem(StringResIds.navigationActionText, { mutableAlertState.value = Unit }))

    fun clearDialogState() {
        // Called by the screen after dialling, so the same number isn't dialled again on the next
        // recomposition.
        mutableDialogState.value = null
    }

    fun clearAlertState() {
        // Called by the screen after closing, so a later read doesn't close it again.
        mutableAlertState.value = null
    }

    companion object {
        private const val SAVE_STATE_DOWNLOAD_ESIM = "SAVE_STATE_DOWNLOAD_ESIM"
        /**
         * Compared exactly and case-sensitively with the eSimAction argument; any other action,
         * null included, counts as an activation.
         */
        private const val TRANSFER = "transfer"
        /**
         * The value the first error button writes into dialogState for the screen to dial.
         */
        private const val CALL_CENTER_NUMBER = "132"
    }
}
