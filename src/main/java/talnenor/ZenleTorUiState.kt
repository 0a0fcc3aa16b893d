/*
 * Builds the add-number screen's state from a view model's holder. The holder's current confirm
 * flow is read once and wrapped as a Ready or Failed request whose submission calls that flow's
 * handler, while ZenleTorActions renames the event's validators and callbacks. Every value is read
 * at construction and the request flow is never updated here, so a changed holder shows only in a
 * newly built ZenleTorUiState.
 */
package talnenor

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ui.composable.model.ResourceProvider

/** Submits the number and the name: the confirm flow's next or retry. */
class ZenleTorSubmission(private val onSubmit: (String, String) -> Unit) {
    fun submit(msisdn: String, name: String) = onSubmit(msisdn, name)
}

/** The add-number request: ready to be sent, or failed with a general error and ready to be retried. */
sealed class ZenleTorRequestState {
    /**
     * Both cases expose the submission, so callers can submit without checking which case they
     * hold.
     */
    abstract val submission: ZenleTorSubmission

    data class Ready(override val submission: ZenleTorSubmission) : ZenleTorRequestState()
    data class Failed(override val submission: ZenleTorSubmission) : ZenleTorRequestState()
}

/** The add-number screen's callbacks, the fields' checks and errors among them. */
class ZenleTorActions(event: ZenleTorEvent) {
    val isMobileNumberValid: (String) -> Boolean = event.isEnterMobileValid
    val mobileNumberError: (String) -> ResourceProvider? = event.validateEnterMobileErrorState
    val isReEnteredNumberValid: (String, String) -> Boolean = event.isMobileConfirmationValid
    val reEnteredNumberError: (String, String) -> ResourceProvider? = event.validateMobileConfirmationErrorState
    val isContactNameValid: (String) -> Boolean = event.isContactNameValid
    val contactNameError: (String) -> ResourceProvider? = event.validateContactNameErrorState
    val onBack: () -> Unit = event.initializeNavigateUp
    val onStart: () -> Unit = event.getUserCurrentFullAccessStatus
    /**
     * Null input becomes an empty string before initZenleTorInfo, e.g. (null, "x") arrives as ("",
     * "x").
     */
    val onInputChanged: (String?, String?) -> Unit = { msisdn, name -> event.initZenleTorInfo(msisdn.orEmpty(), name.orEmpty()) }
    val onKeyboardHidden: (Boolean) -> Unit = event.setClearFocus
    val onNumberChanged: () -> Unit = event.clearRequestErrors
}

/**
 * The add-number screen's state, read from ZenleTorViewModel's [holder]: its confirm flow as the
 * request's state (a general error turns it Deferred, the retry), and the holder's flags under the
 * screen's names.
 */
class ZenleTorUiState(holder: ZenleTorUiStateHolder) {
    // The view model hands in a new confirm flow with a new holder, never changing one in place.
    val requestState: StateFlow<ZenleTorRequestState> = MutableStateFlow(
        when (val flow = holder.zenleTorUiState.value) {
            is ConfirmFlow.Immediate -> ZenleTorRequestState.Ready(ZenleTorSubmission(flow.next.onNextClicked))
            is ConfirmFlow.Deferred -> ZenleTorRequestState.Failed(ZenleTorSubmission(flow.next.onConfirmClicked))
        }
    )
    val actions = ZenleTorActions(holder.onEvent)
    /**
     * A nullable Unit used as a flag: non-null means the holder asked to navigate up.
     */
    val closeEvent: Unit? = holder.shouldNavigateUp
    val isLoading: Boolean = holder.isLoading
    val showContactName: Boolean = holder.showContactName
    val shouldHideKeyboard: Boolean = holder.clearFocus
    /**
     * Same value as isLoading, so it is true exactly while the holder reports loading.
     */
    val isReadOnly: Boolean = holder.isLoading
}
