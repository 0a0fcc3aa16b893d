/*
 * Backs a personal-details settings screen: it loads the user's info, tracks the edited display
 * name and mobile number, saves display-name changes, and starts SMS one-time-code verification
 * for a number. getUserInfo is the shared load path for the first load, a manual refresh and a
 * successful save. Each successful load reseeds memberUuid, enteredMsisdn and displayName from the
 * mapped result, so unsaved input is replaced. Save and verify both emit the clear event and wait
 * before doing any work, and each reports back through the paired private and public holders.
 */
package net.landevan.meltalix.ui.settings.account.personaldetails

import E2.A0_2
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.C_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.z_2
import base.BaseViewModel
import errors.ErrorState
import form.FieldState
import kotlinx.coroutines.delay
import livedata.SingleLiveEvent
import mapper.PersonalDetailsUiMapper
import model.DialogEvent
import model.InputResult.InvalidInputResult
import model.UserInfo
import navhelper.buildNavOptions
import navigation.NavDestinations
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import net.landevan.meltalix.util.delegate.SaveStateDelegate
import otp.GenerateGenericOtpUseCase
import otpdata.OtpChannel
import otpdata.OtpPurpose
import otpdata.OtpResult
import userdata.UpdateResult
import userdata.UserInfoResponse
import userdata.UserInfoSuccess
import userinfo.GetUserInfoUseCase
import userinfo.UpdateUserInfoUseCase

class PersonalDetailsViewModel(
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val personalDetailsUiMapper: PersonalDetailsUiMapper,
    private val updateUserInfoUseCase: UpdateUserInfoUseCase,
    private val generateGenericOtpUseCase: GenerateGenericOtpUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    private val _loading = C_2<Boolean>()
    val loading: z_2<Boolean> = _loading

    private val _userInfo = C_2<UserInfo?>()
    val userInfo: z_2<UserInfo?> = _userInfo

    private val _dismissEvent = SingleLiveEvent<Unit>()
    val dismissEvent: z_2<Unit> = _dismissEvent

    private val _backEvent = SingleLiveEvent<Unit>()
    val backEvent: z_2<Unit> = _backEvent

    private val _dialog = C_2<DialogEvent>()
    val dialog: z_2<DialogEvent> = _dialog

    /**
     * Each navigation event carries a destination id, an argument bundle and an optional A0_2
     * value; the OTP route passes null for the last one.
     */
    private val _navigation = SingleLiveEvent<Triple<Int, Bundle, A0_2?>>()
    val navigation: z_2<Triple<Int, Bundle, A0_2?>> = _navigation

    private val _clearEvent = SingleLiveEvent<Unit?>()
    val clearEvent: z_2<Unit?> = _clearEvent

    private val _editEnabled = SingleLiveEvent<Boolean>()
    val editEnabled: z_2<Boolean> = _editEnabled

    private val _canVerifyMsisdn = C_2(true)
    val canVerifyMsisdn: z_2<Boolean> = _canVerifyMsisdn

    private val _isSaveEnabled = C_2(false)
    val isSaveEnabled: z_2<Boolean> = _isSaveEnabled

    private val _msisdnError = C_2<FieldState?>()
    val msisdnError: z_2<FieldState?> = _msisdnError

    // Kept in the saved state so the initial load runs only once.
    private var isAlreadyCreated: Boolean? by SaveStateDelegate(savedStateHandle, "SAVE_STATE_PERSONAL_DETAILS")
    private var isLoadStarted = false

    /**
     * displayName and enteredMsisdn hold the current input and are reseeded from each successful
     * load; memberUuid comes from the last load and is empty when the dto or its uuid is null.
     */
    private var displayName: String = ""
    private var enteredMsisdn: String = ""
    private var memberUuid: String = ""
    private var pendingMsisdn: String? = null

    /**
     * On success, the code reseeds the inputs from the mapped value before updateCanVerify and
     * updateSaveEnabled run. Right after a load the entered name equals the loaded name, so save
     * starts disabled. An Empty response shows a Confirm dialog whose action reloads. Other
     * results change only the loading value, which is set to false in every branch.
     */
    private suspend fun getUserInfo() {
        _loading.p(true)
        when (val result = getUserInfoUseCase.execute()) {
            is UserInfoSuccess -> {
                _dialog.p(DialogEvent.Dismiss)
                memberUuid = result.dto?.memberUuid.orEmpty()
                _userInfo.p(result.dto?.let(personalDetailsUiMapper::map))
                enteredMsisdn = userInfo.f()?.msisdn.orEmpty()
                displayName = userInfo.f()?.displayName.orEmpty()
                updateCanVerify()
                _editEnabled.p(true)
                updateSaveEnabled()
            }
            UserInfoResponse.Empty -> {
                _dialog.p(DialogEvent.Confirm {
                    refreshUserInfo()
                })
            }
            else -> {}
        }
        _loading.p(false)
    }

    /**
     * The caller resumes only after the clear event and a 600 ms suspension; resetClearEvent later
     * sets the event back to null.
     */
    private suspend fun emitClearAndWait() {
        _clearEvent.p(Unit)
        delay(600)
    }

    fun initPersonalDetails() {
        // Returns early after a configuration change but not a process restore, so the first load is not
        // repeated; the flag is set right after launching, not after the load ends.
        if (isAlreadyCreated == true && isLoadStarted) {
            return
        }
        launch { getUserInfo() }
        isAlreadyCreated = true
        isLoadStarted = true
    }

    /**
     * Accepts 1 to 30 characters from a fixed set that includes whitespace; the blank check also
     * rejects all-whitespace input such as "   ", which the pattern alone accepts.
     */
    fun isValidDisplayName(text: String) =
        text.matches("[a-zA-Z\u0391-\u03A9\u03B1-\u03C9\u03B0\u0390\u03CA\u03CB\u03AA\u03AB\u03AC\u03AD\u03AE\u03AF\u03CC\u03CD\u03CE\u0386\u0388\u038C\u038A\u038E\u038F0-9\\\\\\/\\$\\*\\.\\-\\+\\?\\(\\)\\[\\]\\|_,;@:\u20AC&quot;%&amp;!\\s]{1,30}".toRegex()) &&
            !text.isNullOrBlank()

    /**
     * "91234567" passes the format check and "81234567" fails; blank text also passes, but the
     * result is false whenever an msisdn error is stored.
     */
    fun isVerifiableMsisdn(text: String) =
        (text.matches("^9\\d{7}$".toRegex()) || text.isNullOrBlank()) && msisdnError.f() == null

    fun validateDisplayName(text: String): FieldState? = if (isValidDisplayName(text)) null else InvalidInputResult

    /**
     * An invalid format always wins. A well-formed number returns the stored msisdn error, for
     * example Generic after a failed uuid lookup, or null if no error is stored.
     */
    fun validateMsisdn(text: String): FieldState? = when {
        !text.matches("^9\\d{7}$".toRegex()) || text.isEmpty() ->
            ErrorState.Invalid
        else -> msisdnError.f()
    }

    fun onBackClick() = _backEvent.p(Unit)

    fun onDismiss() = _dismissEvent.p(Unit)

    /**
     * If the loaded name is "Ann", typing "Anna" enables save and typing "Ann" again disables it.
     */
    fun onDisplayNameChanged(displayNameText: String) {
        this.displayName = displayNameText
        _isSaveEnabled.p(userInfo.f()?.displayName != displayNameText && isValidDisplayName(displayNameText))
    }

    fun resetClearEvent() = _clearEvent.p(null)

    fun disableEditing() = _editEnabled.p(false)

    fun refreshUserInfo() {
        launch { getUserInfo() }
    }

    /**
     * The stored msisdn error is cleared only when the text really changes, so reporting the same
     * value again keeps the error.
     */
    fun onMsisdnChanged(text: String) {
        if (enteredMsisdn != text) {
            _msisdnError.p(null)
        }
        enteredMsisdn = text
        updateSaveEnabled()
    }

    /**
     * Only a changed display name is sent, and null is sent when it is unchanged. On Error, the
     * Confirm action reruns the whole save, including the clear-and-wait step. On Success, the
     * data is reloaded through getUserInfo.
     */
    fun onSaveUpdateClick() {
        launch {
            emitClearAndWait()
            _loading.p(true)
            when (
                updateUserInfoUseCase.execute(
                    displayName = displayName.takeIf { it != userInfo.f()?.displayName },
                    activeAccount = null,
                )
            ) {
                UpdateResult.Error -> _dialog.p(DialogEvent.Confirm { this.onSaveUpdateClick() })
                is UpdateResult.Success -> {
                    _dialog.p(DialogEvent.Dismiss)
                    getUserInfo()
                }
                else -> {}
            }
            isVerifiableMsisdn(enteredMsisdn)
            _loading.p(false)
        }
    }

    /**
     * Opens the post-login web destination with its web-type argument and the options built by
     * buildNavOptions.
     */
    fun onTerminateClick() = _navigation.p(
        Triple(
            NavDestinations.POST_LOGIN_WEB,
            bundleOf("postLoginWebType" to PostLoginWebUiType.TERMINATE_MY_CYTA),
            buildNavOptions(),
        ),
    )

    /**
     * The uuid comes from a fresh fetch, not the stored memberUuid field. If that uuid is missing
     * or blank, the code sets a Generic error and requests no code.
     */
    fun onVerifyMobileClick(msisdn: String) {
        launch {
            emitClearAndWait()
            _loading.p(true)
            _msisdnError.p(null)
            pendingMsisdn = null
            val result = getUserInfoUseCase.execute()
            val memberUuid = result.dto?.memberUuid

            if (memberUuid.isNullOrBlank()) {
                _msisdnError.p(ErrorState.Generic)
                _loading.p(false)
            } else {
                generateVerificationCode(msisdn, memberUuid)
            }
            _loading.p(false)
        }
    }

    /**
     * On Success, the code opens OTP verification with the msisdn, the uuid and the expiration as
     * a string. Failure maps to Unavailable, and any other result maps to Generic.
     */
    private suspend fun generateVerificationCode(
        msisdn: String,
        memberUuid: String,
    ) {
        when (
            val result = generateGenericOtpUseCase.execute(
                msisdn = msisdn,
                memberUuid = memberUuid,
                otpChannel = OtpChannel.SMS,
                otpPurpose = OtpPurpose.PERSONAL_DETAILS,
            )
        ) {
            is OtpResult.Success ->
                _navigation.p(
                    Triple(
                        NavDestinations.OTP_VERIFICATION,
                        bundleOf(
                            "msisdn" to msisdn,
                            "memberUuid" to memberUuid,
                            "expiration" to result.expiration.toString(),
                        ),
                        null,
                    ),
                )
            is OtpResult.Failure -> _msisdnError.p(ErrorState.Unavailable)
            else -> _msisdnError.p(ErrorState.Generic)
        }
    }

    /**
     * Uses the same rule as onDisplayNameChanged, but checks the stored displayName.
     */
    private fun updateSaveEnabled() {
        _isSaveEnabled.p(
            userInfo.f()?.displayName != displayName &&
                isValidDisplayName(displayName),
        )
    }

    /**
     * Verification is allowed only for a number of 9 followed by seven digits that differs from
     * the loaded one; if "91234567" is loaded and also entered, the result is false.
     */
    fun updateCanVerify() {
        val msisdnChanged = userInfo.f()?.msisdn != enteredMsisdn
        val canVerify =
            enteredMsisdn.matches("^9\\d{7}$".toRegex()) && msisdnChanged

        _canVerifyMsisdn.p(canVerify)
    }

    companion object
}
