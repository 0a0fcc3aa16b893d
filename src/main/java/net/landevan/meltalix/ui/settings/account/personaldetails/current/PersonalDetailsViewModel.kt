/*
 * Drives the personal details screen by keeping one PersonalDetailsUiStateHolder in a
 * MutableStateFlow and exposing it read-only as state. User info is loaded when the view model is
 * created and again on retry. It is mapped into a Default content state that carries the shared
 * callbacks object, and the editable display name and mobile number text holders are seeded from
 * it. The callbacks validate input, record text edits, save a changed display name and then
 * reload, or request an OTP for a mobile number. Loading, OTP errors and a one-shot navigation
 * request all live in the same holder, so every change goes through update with copy.
 */
package net.landevan.meltalix.ui.settings.account.personaldetails.current

import addproduct.AddMobileNumberLabelRes
import androidx.core.os.bundleOf
import app.sync.GetUserInfoUseCase
import app.sync.UpdateUserInfoUseCase
import app.sync.model.UserInfoResult as UpdateUserInfoResult
import app.sync.model.UserInfoResult2 as UserInfoResult
import app.sync.model.UserInfoSuccess
import app.ui.fragment.BaseViewModel
import app.user.mapping.UserInfoMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import Za.BillDestination
import net.landevan.meltalix.ui.composable.model.ErrorState
import ui.composable.model.NavigationRequest
import genericotp.GenerateGenericOtpUseCase
import otp.result.GenerateOtpResult
import otp.result.OtpChannel
import otp.result.OtpReason
import personaldetails.MessageResources
import personaldetails.PersonalDetailsDefaultUiEvent
import personaldetails.PersonalDetailsUiEvent
import personaldetails.PersonalDetailsUiState
import personaldetails.PersonalDetailsUiStateHolder
import personaldetails.RetryUiEvent

/**
 * ViewModel holding the state of the personal details screen.
 */
class PersonalDetailsViewModel(
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val personalDetailsUiMapper: UserInfoMapper,
    private val updateUserInfoUseCase: UpdateUserInfoUseCase,
    private val generateGenericOtpUseCase: GenerateGenericOtpUseCase,
) : BaseViewModel() {

    /**
     * Starts in Loading with isLoading true; its event handler lets the view clear a handled
     * navigation request and reload user info.
     */
    private val uiStateFlow = MutableStateFlow(
        PersonalDetailsUiStateHolder(
            state = PersonalDetailsUiState.Loading,
            isLoading = true,
            onEvent = PersonalDetailsUiEvent(
                this::initializeNavigationDestination,
                this::refreshUserInfo,
            )
        )
    )

    /**
     * One shared handler instance is reused by every Default state built in this class, so the
     * view keeps receiving the same function references.
     */
    private val callbacks = PersonalDetailsDefaultUiEvent(
        validateDisplayName = ::displayNameErrorState,
        validateMobileNumber = ::mobileNumberErrorState,
        validateMobileNumberInput = ::isMobileNumberValid,
        onClickApply = ::onSaveUpdateClick,
        updateDisplayName = ::onDisplayNameTextChange,
        updateMobileNumber = ::onMobileNumberTextChange,
        onClickVerify = ::onVerifyMobileClick,
    )

    val state = uiStateFlow.asStateFlow()

    /**
     * Null whenever the screen is in Loading or Error, so reads of uiItem through it fall back to
     * null.
     */
    private val currentContentState: PersonalDetailsUiState.Default?
        get() = state.value.state as? PersonalDetailsUiState.Default

    /**
     * Loading begins as soon as the view model is created, before any view collects state.
     */
    init {
        refreshUserInfo()
    }

    private suspend fun loadUserInfo() {
        uiStateFlow.update {
            it.copy(isLoading = true)
        }

        // An error replaces the content with Error whose retry calls refreshUserInfo; a success
        // builds Default.
        when (val userInfoResult = getUserInfoUseCase.execute()) {
            UserInfoResult.ErrorUserInfoResult ->
                uiStateFlow.update {
                    it.copy(
                        state = PersonalDetailsUiState.Error(
                            RetryUiEvent(this::refreshUserInfo)
                        )
                    )
                }

            is UserInfoSuccess ->
                uiStateFlow.update {
                    it.copy(
                        state = PersonalDetailsUiState.Default(
                            uiItem = userInfoResult.userInfoItem?.let { userInfo ->
                                personalDetailsUiMapper.mapUserInfo(
                                    userInfo
                                )
                            },
                            onEvent = callbacks
                        )
                    )
                }.also {
                    // Runs after the update so currentContentState already reads the new Default;
                    // missing fields reset the text holders to empty strings rather than keeping
                    // earlier input.
                    state.value.mobileNumberText.value = currentContentState?.uiItem?.mobileNumber ?: ""
                    state.value.displayNameText.value = currentContentState?.uiItem?.displayName ?: ""
                }
        }

        // Reached on both branches, after the content state has been replaced.
        uiStateFlow.update { it.copy(isLoading = false) }
    }

    /**
     * Called by the view after acting on a navigation request so the same request is not acted on
     * again.
     */
    private fun initializeNavigationDestination() {
        uiStateFlow.update {
            it.copy(navigationDestination = null)
        }
    }

    /**
     * A name is accepted only when the whole text matches the allowed character class with 1 to 30
     * characters and is not only whitespace; for example "Ana" returns null, while three spaces or
     * 31 letters return Placeholder.
     */
    private fun displayNameErrorState(text: String): ErrorState? {
        if (Regex(
                "[a-zA-Z\u0391-\u03a9\u03b1-\u03c9\u03b0\u0390\u03ca\u03cb\u03aa\u03ab\u03ac\u03ad\u03ae\u03af\u03cc\u03cd\u03ce\u0386\u0388\u038c\u038a\u038e\u038f0-9\\\\\\/\\\$\\*\\.\\-\\+\\?\\(\\)\\[\\]\\|_,;@:\u20ac&quot;%&amp;!\\s]{1,30}"
            ).matches(text) && !text.isBlank()
        ) {
            return null
        }
        return MessageResources.Placeholder
    }

    /**
     * True for a blank entry or for 8 digits starting with 9, such as "91234567", and only while
     * no OTP error is pending; "81234567" or "9123456" give false.
     */
    private fun isMobileNumberValid(phoneNumber: String): Boolean {
        return (Regex("^9\\d{7}\$").matches(phoneNumber) ||
            phoneNumber.isBlank()) && state.value.otpErrorState == null
    }

    /**
     * The format check comes first, so a malformed number reports the subtitle resource even when
     * an OTP error is also set; a well-formed number reports the pending OTP error, if any.
     */
    private fun mobileNumberErrorState(phoneNumber: String): ErrorState? {
        return when {
            !Regex("^9\\d{7}\$").matches(phoneNumber) ||
                phoneNumber.isEmpty() ->
                AddMobileNumberLabelRes.AddMobileNumberSubtitleRes
            state.value.otpErrorState != null -> state.value.otpErrorState
            else -> null
        }
    }

    /**
     * Writes straight into the holder's text state without copying the holder.
     */
    private fun onDisplayNameTextChange(displayName: String) {
        state.value.displayNameText.value = displayName
    }

    private fun onMobileNumberTextChange(mobileNumber: String) {
        // Only a real change clears the OTP error, so sending the same text again keeps the error
        // from the last OTP attempt visible.
        if (state.value.mobileNumberText.value != mobileNumber) {
            uiStateFlow.update {
                it.copy(otpErrorState = null)
            }
        }

        state.value.mobileNumberText.value = mobileNumber
    }

    private fun onSaveUpdateClick() {
        launchInViewModelScope {
            uiStateFlow.update {
                it.copy(isLoading = true)
            }

            // Only the first name is sent; secondName is always null here.
            when (
                updateUserInfoUseCase.execute(
                    firstName = state.value.displayNameText.value.takeIf { name ->
                        name != currentContentState?.uiItem?.displayName
                    },
                    secondName = null
                )
            ) {
                is UpdateUserInfoResult.SuccessUpdateUserInfoResult -> {
                    // Keeps the current uiItem and clears any OTP error before reloading; the
                    // reload then replaces uiItem and resets both text holders.
                    uiStateFlow.update {
                        it.copy(
                            state = PersonalDetailsUiState.Default(
                                currentContentState?.uiItem,
                                callbacks
                            ),
                            otpErrorState = null
                        )
                    }
                    loadUserInfo()
                }
                // Retry reruns the whole save, sending whatever text is current at that time.
                UpdateUserInfoResult.ErrorUpdateUserInfoResult.INSTANCE -> {
                    uiStateFlow.update {
                        it.copy(
                            state = PersonalDetailsUiState.Error(
                                RetryUiEvent(
                                    this@PersonalDetailsViewModel::onSaveUpdateClick
                                )
                            )
                        )
                    }
                }
            }
            isMobileNumberValid(state.value.mobileNumberText.value)

            // Runs on both outcomes; after a success, loadUserInfo has already set it false once.
            uiStateFlow.update {
                it.copy(isLoading = false)
            }
        }
    }

    fun refreshUserInfo() {
        launchInViewModelScope {
            loadUserInfo()
        }
    }

    /**
     * Fetches user info again to read sub as the member id before any OTP request is made.
     */
    private fun onVerifyMobileClick(mobileNumber: String) {
        launchInViewModelScope {
            // Clearing otpErrorState at the start means a previous failure stops making
            // isMobileNumberValid return false while the request runs.
            uiStateFlow.update { it.copy(isLoading = true, otpErrorState = null) }

            val userInfo = getUserInfoUseCase.execute()
            val memberUuid = userInfo.userInfoItem?.sub

            // A missing or blank sub ends the attempt with the hint resource as the error, without
            // calling the OTP use case.
            if (memberUuid == null || memberUuid.isBlank()) {
                uiStateFlow.update {
                    it.copy(
                        isLoading = false,
                        otpErrorState = AddMobileNumberLabelRes.AddMobileNumberHintRes
                    )
                }
            } else {
                generateOtp(mobileNumber, memberUuid)
            }

            // Runs after both branches, including after generateOtp has set a navigation request
            // or an error.
            uiStateFlow.update { it.copy(isLoading = false) }
        }
    }

    /**
     * Requests an SMS OTP for mobile verification and maps the result in one update: too many
     * attempts shows the button resource as the error, a generated OTP sets a navigation request,
     * and any other result shows the hint resource.
     */
    private suspend fun generateOtp(msisdn: String, memberUuid: String) {
        val otpResult = generateGenericOtpUseCase.execute(
            msisdn = msisdn,
            memberUuid = memberUuid,
            otpChannel = OtpChannel.SmsChannel,
            otpReason = OtpReason.VerifyOtpMobileReason,
        )

        uiStateFlow.update {
            when (otpResult) {
                is GenerateOtpResult.TooManyAttemptsResult -> {
                    it.copy(otpErrorState = AddMobileNumberLabelRes.AddMobileNumberButtonRes)
                }
                is GenerateOtpResult.GeneratedOtp -> {
                    // The verification screen gets msisdn, memberUuid and the expiry in
                    // milliseconds as a string, e.g. expiryMillis 60000 becomes "60000"; the
                    // request stays set until initializeNavigationDestination clears it.
                    it.copy(
                        navigationDestination = NavigationRequest(
                            destinationId = BillDestination.VERIFY_MOBILE,
                            args = bundleOf(
                                "msisdn" to msisdn,
                                "memberUuid" to memberUuid,
                                "expiration" to otpResult.expiryMillis.toString(),
                            )
                        )
                    )
                }
                else -> {
                    it.copy(otpErrorState = AddMobileNumberLabelRes.AddMobileNumberHintRes)
                }
            }
        }
    }
}
