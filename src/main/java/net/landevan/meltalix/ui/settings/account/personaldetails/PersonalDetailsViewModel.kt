package net.landevan.meltalix.ui.settings.account.personaldetails

import androidx.navigation.NavOptions
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.LiveData
import base.BaseViewModel
import errors.ErrorState
import form.FieldState
import kotlinx.coroutines.delay
import event.EventChannel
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
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _userInfo = MutableLiveData<UserInfo?>()
    val userInfo: LiveData<UserInfo?> = _userInfo

    private val _dismissEvent = EventChannel<Unit>()
    val dismissEvent: LiveData<Unit> = _dismissEvent

    private val _backEvent = EventChannel<Unit>()
    val backEvent: LiveData<Unit> = _backEvent

    private val _dialog = MutableLiveData<DialogEvent>()
    val dialog: LiveData<DialogEvent> = _dialog

    private val _navigation = EventChannel<Triple<Int, Bundle, NavOptions?>>()
    val navigation: LiveData<Triple<Int, Bundle, NavOptions?>> = _navigation

    private val _clearEvent = EventChannel<Unit?>()
    val clearEvent: LiveData<Unit?> = _clearEvent

    private val _editEnabled = EventChannel<Boolean>()
    val editEnabled: LiveData<Boolean> = _editEnabled

    private val _canVerifyMsisdn = MutableLiveData(true)
    val canVerifyMsisdn: LiveData<Boolean> = _canVerifyMsisdn

    private val _isSaveEnabled = MutableLiveData(false)
    val isSaveEnabled: LiveData<Boolean> = _isSaveEnabled

    private val _msisdnError = MutableLiveData<FieldState?>()
    val msisdnError: LiveData<FieldState?> = _msisdnError

    // Kept in the saved state so the initial load runs only once.
    private var isAlreadyCreated: Boolean? by SaveStateDelegate(savedStateHandle, "SAVE_STATE_PERSONAL_DETAILS")

    private var displayName: String = ""
    private var enteredMsisdn: String = ""
    private var memberUuid: String = ""
    private var pendingMsisdn: String? = null

    private suspend fun getUserInfo() {
        _loading.postValue(true)
        when (val result = getUserInfoUseCase.execute()) {
            is UserInfoSuccess -> {
                _dialog.postValue(DialogEvent.Dismiss)
                memberUuid = result.dto?.memberUuid.orEmpty()
                _userInfo.postValue(result.dto?.let(personalDetailsUiMapper::map))
                // These fields are read back from the mapped UserInfo, so an absent dto leaves
                // them as empty strings.
                enteredMsisdn = userInfo.value?.msisdn.orEmpty()
                displayName = userInfo.value?.displayName.orEmpty()
                updateCanVerify()
                _editEnabled.postValue(true)
                updateSaveEnabled()
            }
            UserInfoResponse.Empty -> {
                // An empty response shows a confirm dialog whose action reloads; loading is still
                // switched off below while the dialog is open.
                _dialog.postValue(DialogEvent.Confirm {
                    refreshUserInfo()
                })
            }
            else -> {}
        }
        _loading.postValue(false)
    }

    private suspend fun emitClearAndWait() {
        _clearEvent.postValue(Unit)
        delay(600)
    }

    fun initPersonalDetails() {
        // Returns early after a configuration change or process restore, so the first load is not
        // repeated; the flag is set right after launching, not after the load ends.
        if (isAlreadyCreated == true) {
            return
        }
        launch { getUserInfo() }
        isAlreadyCreated = true
    }

    fun isValidDisplayName(text: String) =
        text.matches("[a-zA-Z\u0391-\u03A9\u03B1-\u03C9\u03B0\u0390\u03CA\u03CB\u03AA\u03AB\u03AC\u03AD\u03AE\u03AF\u03CC\u03CD\u03CE\u0386\u0388\u038C\u038A\u038E\u038F0-9\\\\\\/\\$\\*\\.\\-\\+\\?\\(\\)\\[\\]\\|_,;@:\u20AC&quot;%&amp;!\\s]{1,30}".toRegex()) &&
            !text.isNullOrBlank()

    fun isVerifiableMsisdn(text: String) =
        (text.matches("^9\\d{7}$".toRegex()) || text.isNullOrBlank()) && msisdnError.value == null

    fun validateDisplayName(text: String): FieldState? = if (isValidDisplayName(text)) null else InvalidInputResult

    fun validateMsisdn(text: String): FieldState? = when {
        // Any server-side error already set is kept for a well-formed number; a malformed or empty
        // one always reports Invalid.
        !text.matches("^9\\d{7}$".toRegex()) || text.isEmpty() ->
            ErrorState.Invalid
        else -> msisdnError.value
    }

    fun onBackClick() = _backEvent.postValue(Unit)

    fun onDismiss() = _dismissEvent.postValue(Unit)

    fun onDisplayNameChanged(displayNameText: String) {
        this.displayName = displayNameText
        _isSaveEnabled.postValue(userInfo.value?.displayName != displayNameText && isValidDisplayName(displayNameText))
    }

    fun resetClearEvent() = _clearEvent.postValue(null)

    fun disableEditing() = _editEnabled.postValue(false)

    fun refreshUserInfo() {
        launch { getUserInfo() }
    }

    fun onMsisdnChanged(text: String) {
        // A stale error is cleared only when the text actually differs from the last entry.
        if (enteredMsisdn != text) {
            _msisdnError.postValue(null)
        }
        enteredMsisdn = text
        updateSaveEnabled()
    }

    fun onSaveUpdateClick() {
        launch {
            // The clear event is sent first and the flow waits 600 ms before loading starts,
            // giving observers time to reset fields; resetClearEvent later puts null back.
            emitClearAndWait()
            _loading.postValue(true)
            when (
                updateUserInfoUseCase.execute(
                    displayName = displayName.takeIf { it != userInfo.value?.displayName },
                    activeAccount = null,
                )
            ) {
                // The retry dialog calls onSaveUpdateClick again, which launches a new coroutine
                // and repeats the clear-and-wait step.
                UpdateResult.Error -> _dialog.postValue(DialogEvent.Confirm { this.onSaveUpdateClick() })
                is UpdateResult.Success -> {
                    _dialog.postValue(DialogEvent.Dismiss)
                    // After a successful update the data is reloaded, which resets enteredMsisdn
                    // and displayName to the server values and recomputes the save and verify
                    // flags.
                    getUserInfo()
                }
                else -> {}
            }
            // The Boolean result here is not used; no state changes from this call.
            isVerifiableMsisdn(enteredMsisdn)
            _loading.postValue(false)
        }
    }

    fun onTerminateClick() = _navigation.postValue(
        Triple(
            NavDestinations.POST_LOGIN_WEB,
            bundleOf("postLoginWebType" to PostLoginWebUiType.TERMINATE_MY_CYTA),
            buildNavOptions(),
        ),
    )

    fun onVerifyMobileClick(msisdn: String) {
        launch {
            emitClearAndWait()
            _loading.postValue(true)
            _msisdnError.postValue(null)
            pendingMsisdn = null
            val result = getUserInfoUseCase.execute()
            val memberUuid = result.dto?.memberUuid

            // The result is fetched again here rather than using the cached memberUuid field, so a
            // blank or missing uuid from this fresh call stops the flow with a generic error
            // before any OTP is requested.
            if (memberUuid.isNullOrBlank()) {
                _msisdnError.postValue(ErrorState.Generic)
                _loading.postValue(false)
            } else {
                generateVerificationCode(msisdn, memberUuid)
            }
            _loading.postValue(false)
        }
    }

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
                _navigation.postValue(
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
            is OtpResult.Failure -> _msisdnError.postValue(ErrorState.Unavailable)
            else -> _msisdnError.postValue(ErrorState.Generic)
        }
    }

    private fun updateSaveEnabled() {
        _isSaveEnabled.postValue(
            userInfo.value?.displayName != displayName &&
                isValidDisplayName(displayName),
        )
    }

    fun updateCanVerify() {
        // Verification is offered only for a well-formed number that differs from the one already
        // stored.
        val msisdnChanged = userInfo.value?.msisdn != enteredMsisdn
        val canVerify =
            enteredMsisdn.matches("^9\\d{7}$".toRegex()) && msisdnChanged

        _canVerifyMsisdn.postValue(canVerify)
    }

    companion object
}
