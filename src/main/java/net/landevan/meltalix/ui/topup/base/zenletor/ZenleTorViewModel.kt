/*
 * Drives a screen for adding a top-up number: it validates the entered mobile number, its repeated
 * entry and an optional contact name, then either registers the number as a dependant or only
 * checks it, and reports the outcome through one state holder. The UI reads the state through
 * scope and calls back through the function references bundled in onEvent. A Next click clears
 * focus, waits, then calls checkConfirmFlow, which picks between submitTopUpNumber and
 * verifyMobileNumber. Request errors set by those calls stay in the state and keep the matching
 * validators failing until clearRequestError or initZenleTorInfo resets them.
 */
package net.landevan.meltalix.ui.topup.base.zenletor

import talnenor.ZenleTorEvent
import talnenor.ZenleTorUiStateHolder
import talnenor.TalneNorStatus
import talnenor.ConfirmFlow
import talnenor.ConfirmHandler
import talnenor.ContactNameErrorMessage
import talnenor.EnterMobileErrorMessage
import talnenor.NextClickHandler
import talnenor.ReEnterMobileErrorMessage
import talnenor.TopUpInputStatus
import usecase.HasFullAccessUseCase
import java.util.regex.Pattern
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import topup.TopUpUiManager
import app.destination.mapper.ResultDestinationMapper as ZenleTorUiMapper
import ui.composable.model.ResourceProvider as ErrorState
import resources.R
import util.model.TextBuilder
import app.usecase.FetchProductStatusUseCase
import app.usecase.RefreshDependantsUseCase
import app.usecase.UpdateDependantsUseCase
import app.ui.fragment.BaseViewModel

class ZenleTorViewModel(
    private val addDependantUseCase: UpdateDependantsUseCase,
    private val zenleTorUiMapper: ZenleTorUiMapper,
    private val refreshDependantsUseCase: RefreshDependantsUseCase,
    private val isValidPrepaidMsisdnUseCase: FetchProductStatusUseCase,
    private val hasFullAccessUseCase: HasFullAccessUseCase,
    private val topUpUiManager: TopUpUiManager
) : BaseViewModel() {

    private var dependantMsisdn: String = ""
    private var dependantName: String = ""

    /**
     * Declared after dependantMsisdn and dependantName because Kotlin runs initializers in
     * declaration order, so both are already "" when read here. The starting confirm flow is
     * Immediate, so a Next click goes straight to onNextClick.
     */
    private val uiState = MutableStateFlow(
        ZenleTorUiStateHolder(
            zenleTorUiState = MutableStateFlow(
                ConfirmFlow.Immediate(
                    next = NextClickHandler(onNextClicked = ::onNextClick)
                )
            ),
            msisdn = dependantMsisdn,
            name = dependantName,
            isLoading = false,
            showContactName = true,
            title = TextBuilder.ResourceText(R.string.add_top_up_number_title),
            onEvent = ZenleTorEvent(
                initZenleTorInfo = ::initZenleTorInfo,
                getUserCurrentFullAccessStatus = ::initAddMobileNumber,
                initializeNavigateUp = ::initializeNavigateUp,
                clearRequestErrors = ::clearRequestError,
                isMobileConfirmationValid = ::isReEnterMobileValid,
                validateContactNameErrorState = ::contactNameErrorState,
                validateMobileConfirmationErrorState = ::reEnterMobileErrorState,
                isEnterMobileValid = ::isEnterMobileValid,
                validateEnterMobileErrorState = ::enterMobileErrorState,
                isContactNameValid = ::isContactNameValid,
                setClearFocus = ::clearFocus
            ),
            forceUpdate = null,
            enterMobileRequestError = null,
            reEnterMobileRequestError = null,
            clearFocus = false
        )
    )

    /**
     * Read-only view of uiState for the UI; every change goes through uiState.update in this
     * class.
     */
    val scope = uiState.asStateFlow()

    /**
     * Called only from checkConfirmFlow when a name is given and full access is held. isLoading is
     * set before the suspending call and cleared in every branch of the when.
     */
    private fun submitTopUpNumber(msisdn: String, name: String) {
        launchInViewModelScope {
            uiState.update {
                it.copy(isLoading = true)
            }
            // The use case result is mapped to a TalneNorStatus, and the when covers four
            // statuses.
            val talneNorStatus = zenleTorUiMapper.map(addDependantUseCase.updateDependants(msisdn, name))
            when (talneNorStatus) {
                TalneNorStatus.SuccessGeneral -> {
                    // On success the dependants are refreshed before the manager is told and
                    // before shouldNavigateUp is set, so the refresh is complete when navigation
                    // is requested.
                    refreshDependantsUseCase.refreshDependants()
                    topUpUiManager.onNumberAdded(msisdn, name)
                    uiState.update {
                        it.copy(
                            isLoading = false,
                            shouldNavigateUp = Unit,
                            forceUpdate = null
                        )
                    }
                }

                // These request errors are not null, so isEnterMobileValid and
                // isReEnterMobileValid return false even for well-formed input until the errors
                // are cleared.
                TalneNorStatus.AlreadyExists -> {
                    uiState.update {
                        it.copy(
                            isLoading = false,
                            forceUpdate = TalneNorStatus.AlreadyExists,
                            enterMobileRequestError = EnterMobileErrorMessage.InvalidFormatMessage,
                            reEnterMobileRequestError = ReEnterMobileErrorMessage.InvalidFormatMessage
                        )
                    }
                }

                TalneNorStatus.InvalidTopUp -> {
                    uiState.update {
                        it.copy(
                            isLoading = false,
                            forceUpdate = TalneNorStatus.InvalidTopUp,
                            enterMobileRequestError = EnterMobileErrorMessage.EmptyMessage,
                            reEnterMobileRequestError = ReEnterMobileErrorMessage.EmptyMessage
                        )
                    }
                }

                // Switches the confirm flow from Immediate to Deferred, so later confirm clicks
                // call checkConfirmFlow directly without the focus-clearing delay in onNextClick.
                TalneNorStatus.ErrorGeneral -> {
                    uiState.update {
                        it.copy(
                            zenleTorUiState = MutableStateFlow(
                                ConfirmFlow.Deferred(
                                    next = ConfirmHandler(onConfirmClicked = ::checkConfirmFlow)
                                )
                            ),
                            isLoading = false,
                            forceUpdate = TalneNorStatus.ErrorGeneral
                        )
                    }
                }
            }
        }
    }

    /**
     * Example: with name "" or no full access, the number is only verified; with name "Anna" and
     * full access, it is submitted as a dependant.
     */
    private fun checkConfirmFlow(msisdn: String, name: String) {
        if (name.isEmpty() || !hasFullAccessUseCase.invoke()) {
            verifyMobileNumber(msisdn)
        } else {
            submitTopUpNumber(msisdn, name)
        }
    }

    /**
     * Same loading pattern as submitTopUpNumber. Idle produces the same state as ErrorGeneral, and
     * Pending produces the same state as InvalidTopUp.
     */
    private fun verifyMobileNumber(msisdn: String) {
        launchInViewModelScope {
            uiState.update {
                it.copy(isLoading = true)
            }
            when (isValidPrepaidMsisdnUseCase.fetchProductStatus(msisdn)) {
                TopUpInputStatus.Idle -> {
                    uiState.update {
                        it.copy(
                            zenleTorUiState = MutableStateFlow(
                                ConfirmFlow.Deferred(
                                    next = ConfirmHandler(onConfirmClicked = ::checkConfirmFlow)
                                )
                            ),
                            isLoading = false,
                            forceUpdate = TalneNorStatus.ErrorGeneral
                        )
                    }
                }

                TopUpInputStatus.Pending -> {
                    uiState.update {
                        it.copy(
                            isLoading = false,
                            forceUpdate = TalneNorStatus.InvalidTopUp,
                            enterMobileRequestError = EnterMobileErrorMessage.EmptyMessage,
                            reEnterMobileRequestError = ReEnterMobileErrorMessage.EmptyMessage
                        )
                    }
                }

                TopUpInputStatus.Done -> {
                    // The number is passed without a name, even when a name was typed but full
                    // access is missing.
                    topUpUiManager.onNumberAdded(msisdn, null)
                    uiState.update {
                        it.copy(
                            isLoading = false,
                            shouldNavigateUp = Unit
                        )
                    }
                }
            }
        }
    }
    // Events :
    private fun isEnterMobileValid(mobile: String): Boolean {
        // Accepts exactly eight digits starting with 9, so "91234567" passes and "9123456" or
        // "81234567" fails. A pending request error also makes this false.
        return Pattern.matches("^9\\d{7}\$", mobile) && uiState.value.enterMobileRequestError == null
    }

    /**
     * Requires the two entries to be equal and the first entry to pass isEnterMobileValid, so a
     * stale request error on either field blocks the result.
     */
    private fun isReEnterMobileValid(reEnterMobile: String, enterMobile: String): Boolean {
        return reEnterMobile == enterMobile &&
            isEnterMobileValid(enterMobile) &&
            uiState.value.reEnterMobileRequestError == null
    }

    private fun isContactNameValid(contactName: String): Boolean {
        // Allows 0 to 22 characters from the listed set. The second condition rejects names made
        // only of whitespace, such as "   ", while still accepting "".
        return contactName.matches(Regex("[a-zA-Z\u0391-\u03a9\u03b1-\u03c9\u03b0\u0390\u03ca\u03cb\u03aa\u03ab\u03ac\u03ad\u03ae\u03af\u03cc\u03cd\u03ce\u0386\u0388\u038c\u038a\u038e\u038f0-9\\\\\\/\\\$\\*\\.\\-\\+\\?\\(\\)\\[\\]\\|_,;@:\u20ac&quot;%&amp;!\\s]{0,22}")) &&
            (contactName.isEmpty() || !contactName.isBlank())
    }

    private fun enterMobileErrorState(mobile: String): ErrorState? {
        return when {
            // The format check runs first, so a malformed number shows the length message even
            // while a request error is stored.
            !Pattern.matches("^9\\d{7}\$", mobile) -> EnterMobileErrorMessage.InvalidLengthMessage
            uiState.value.enterMobileRequestError != null -> uiState.value.enterMobileRequestError
            else -> null
        }
    }

    private fun reEnterMobileErrorState(reEnterMobile: String, enterMobile: String): ErrorState? {
        return when {
            // Only checks that the two entries are equal. Format is left to enterMobileErrorState,
            // so two matching but malformed entries return the stored request error or null.
            reEnterMobile != enterMobile -> ReEnterMobileErrorMessage.InvalidLengthMessage
            uiState.value.reEnterMobileRequestError != null -> uiState.value.reEnterMobileRequestError
            else -> null
        }
    }

    private fun contactNameErrorState(contactName: String): ErrorState? {
        return when {
            // Unlike isContactNameValid, this also returns Invalid for "", because isBlank is true
            // for an empty string.
            !Pattern.matches("[a-zA-Z\u0391-\u03a9\u03b1-\u03c9\u03b0\u0390\u03ca\u03cb\u03aa\u03ab\u03ac\u03ad\u03ae\u03af\u03cc\u03cd\u03ce\u0386\u0388\u038c\u038a\u038e\u038f0-9\\\\\\/\\\$\\*\\.\\-\\+\\?\\(\\)\\[\\]\\|_,;@:\u20ac&quot;%&amp;!\\s]{0,22}", contactName) || contactName.isBlank() -> {
                ContactNameErrorMessage.Invalid
            }
            else -> null
        }
    }

    private fun onNextClick(msisdn: String, name: String) {
        launchInViewModelScope {
            // Focus is cleared and the coroutine waits 300 ms before the flow continues.
            // clearFocus stays true until setClearFocus is called again.
            clearFocus(true)
            delay(300L)
            checkConfirmFlow(msisdn, name)
        }
    }

    private fun clearFocus(clearFocus: Boolean) {
        uiState.update {
            it.copy(clearFocus = clearFocus)
        }
    }

    /**
     * Resets the three fields that the branches of submitTopUpNumber and verifyMobileNumber set,
     * so the validators are driven by input format again.
     */
    private fun clearRequestError() {
        uiState.update {
            it.copy(
                forceUpdate = null,
                enterMobileRequestError = null,
                reEnterMobileRequestError = null
            )
        }
    }

    private fun initAddMobileNumber() {
        uiState.update {
            it.copy(
                showContactName = hasFullAccessUseCase.invoke()
            )
        }
    }

    /**
     * Replaces the shown number and name and drops any earlier request errors. Null inputs are
     * kept as null in the state but stored as "" in the private fields.
     */
    private fun initZenleTorInfo(msisdn: String?, name: String?) {
        uiState.update {
            it.copy(
                msisdn = msisdn,
                name = name,
                forceUpdate = null,
                enterMobileRequestError = null,
                reEnterMobileRequestError = null
            )
        }
        dependantMsisdn = msisdn ?: ""
        dependantName = name ?: ""
    }

    /**
     * Sets shouldNavigateUp back to null after the success paths have set it to Unit.
     */
    private fun initializeNavigateUp() {
        uiState.update {
            it.copy(
                shouldNavigateUp = null
            )
        }
    }
}
