/*
 * Runs a screen that links a phone number to the account through SMS verification, keeping all
 * screen state in one flow whose sub-state moves between default, OTP, error, business-error and
 * success. Typing goes through updateMsisdn and three checkers that also see the last remote
 * error. proceedToOtp looks up the user id and requests an OTP through verifyOtp. The OTP screen
 * reports back through onSuccessVerify, which saves the number to user and login info.
 * proceedToOtp must run first, because it records pendingMsisdn, which later steps reuse.
 */
package net.landevan.meltalix.ui.onboarding.login.addmobile

import addproduct.AddMobileNumberDefaultUiEvent
import addproduct.AddMobileNumberErrorUiEvent
import addproduct.AddMobileNumberEvent
import addproduct.AddMobileNumberLabelRes
import addproduct.AddMobileNumberOtpUiEvent
import addproduct.AddMobileNumberUiState
import addproduct.AddMobileNumberUiStateHolder
import addproduct.AddMobileNumberUiStateHolderEvent
import app.ui.fragment.BaseViewModel
import app.businesserror.ErrorItemFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import login.usecase.GetUserIdUseCase
import logininfo.UpdateLoginInfoUseCase
import ui.composable.model.ResourceProvider as ErrorState
import ui.composable.model.LoadingUiItem
import otp.result.GenerateOtpResult
import otp.result.OtpChannel
import otp.result.OtpReason
import genericotp.GenerateGenericOtpUseCase
import Za.StringResIds
import app.sync.UpdateUserInfoUseCase
import app.sync.model.UserInfoResult
import topup.validation.PhoneNumberEligibilityChecker
import topup.validation.PhoneNumberStatusResolver
import topup.validation.PhoneNumberUnlinkedChecker
import auth.otp.OtpVerifyStatus

/**
 * Every transition copies the single AddMobileNumberUiStateHolder, so loading, the remote-error
 * flag and the one-shot dialog signals survive sub-state changes unless a copy overrides them.
 */
class AddMobileNumberViewModel(
    private val getUserInfoSubUseCase: GetUserIdUseCase,
    private val generateOtpUseCase: GenerateGenericOtpUseCase,
    private val updateUserInfoUseCase: UpdateUserInfoUseCase,
    private val addMobileNumberValidatorUseCase: PhoneNumberUnlinkedChecker,
    private val addMobileNumberErrorValidationUseCase: PhoneNumberStatusResolver,
    private val addMobileNumberEnableSubmitUseCase: PhoneNumberEligibilityChecker,
    private val updateLoginInfoUseCase: UpdateLoginInfoUseCase,
    private val resultDialogBusinessErrorUiActionsMapper: ErrorItemFactory,
) : BaseViewModel() {
    /**
     * This one instance serves the initial default state and every state rebuilt by backToDefault,
     * so the default screen always gets the same callbacks.
     */
    private val uiActions =
        AddMobileNumberDefaultUiEvent(
            ::proceedToOtp,
            ::updateMsisdn,
            ::mobileErrorValidator,
            ::mobileErrorValidation,
            ::isButtonEnable,
        )
    /**
     * Starts with no loading, no remote error and an empty number in the default sub-state.
     */
    private val mutableUiState =
        MutableStateFlow(
            AddMobileNumberUiStateHolder(
                loadingUiItem = LoadingUiItem(false),
                hasRemoteError = false,
                addMobileNumberUiState =
                    AddMobileNumberUiState.AddMobileNumberDefaultUiState(
                        msisdn = "",
                        onEvent = uiActions,
                    ),
                onEvent =
                    AddMobileNumberUiStateHolderEvent(
                        initializeCallSupport = ::initializeCallSupport,
                        initializeCloseDialog = ::initializeCloseDialog,
                    ),
            ),
        )
    val uiStateFlow = mutableUiState.asStateFlow()
    /**
     * Holds the last remote failure. The three checkers receive it, so validation can reflect it.
     * It is cleared when the number changes, or when a new OTP request or verification begins.
     */
    private var errorState: ErrorState? = null
    /**
     * Holds the number typed when proceedToOtp ran. backToDefault restores it, and it is what the
     * login info is updated with.
     */
    private var pendingMsisdn: String = ""
    /**
     * Holds the number reported by OTP verification; retry from a business error resends it.
     */
    private var msisdn: String? = null

    /**
     * Each of the three validators forwards the input together with the current errorState.
     */
    private fun isButtonEnable(it: String): Boolean = addMobileNumberEnableSubmitUseCase.isEligible(it, errorState)

    private fun mobileErrorValidator(it: String): Boolean = addMobileNumberValidatorUseCase.isUnlinked(it, errorState)

    private fun mobileErrorValidation(it: String): ErrorState? = addMobileNumberErrorValidationUseCase.resolvePhoneNumberStatus(it, errorState)

    /**
     * Sets callSupport back to null, undoing the signal that onCallSupportClick raises.
     */
    private fun initializeCallSupport() {
        mutableUiState.update { it.copy(callSupport = null) }
    }

    /**
     * Sets closeDialog back to null, undoing the signal that onOkClick raises.
     */
    private fun initializeCloseDialog() {
        mutableUiState.update { it.copy(closeDialog = null) }
    }

    /**
     * Gives null whenever the OTP, error, success or business-error screen is showing.
     */
    private fun getEditingState() = mutableUiState.value.addMobileNumberUiState as? AddMobileNumberUiState.AddMobileNumberDefaultUiState

    private fun updateMsisdn(value: String) {
        // Input that arrives outside the default sub-state is dropped.
        val editingState = getEditingState() ?: return
        // A changed number invalidates the previous remote error
        if (editingState.msisdn != value) {
            errorState = null
        }

        // The flag follows errorState. Re-sending the same number keeps an existing error shown,
        // while any edit clears it.
        mutableUiState.update {
            it.copy(
                hasRemoteError = errorState != null,
                addMobileNumberUiState = editingState.copy(msisdn = value),
            )
        }
    }

    /**
     * Turns on loading and clears the old error before the user-id lookup. A null or blank id ends
     * with ErrorHint and loading off, and no OTP is requested.
     */
    private fun proceedToOtp(msisdn: String) {
        launchInViewModelScope {
            mutableUiState.update {
                it.copy(
                    loadingUiItem = LoadingUiItem(true),
                    hasRemoteError = false,
                )
            }
            errorState = null
            pendingMsisdn = msisdn
            val userId = getUserInfoSubUseCase.getUserId()
            if (userId.isNullOrBlank()) {
                errorState = AddMobileNumberLabelRes.ErrorHint
                mutableUiState.update {
                    it.copy(
                        loadingUiItem = LoadingUiItem(false),
                        hasRemoteError = true,
                    )
                }

                return@launchInViewModelScope
            }
            // verifyOtp starts its own coroutine and turns loading off itself, so this path leaves
            // loading on.
            verifyOtp(msisdn, userId)
        }
    }

    /**
     * Requests an SMS OTP with the mobile-verification reason. Both a generated OTP and a
     * too-many-attempts result open the OTP sub-state with the returned expiry; the second one
     * preselects TooManyAttemptsStatus.
     */
    private fun verifyOtp(
        msisdn: String,
        guid: String,
    ) {
        launchInViewModelScope {
            val data =
                generateOtpUseCase.execute(
                    msisdn = msisdn,
                    memberUuid = guid,
                    otpChannel = OtpChannel.SmsChannel,
                    otpReason = OtpReason.VerifyOtpMobileReason,
                )
            if (data is GenerateOtpResult.GeneratedOtp) {
                mutableUiState.update {
                    it.copy(
                        addMobileNumberUiState =
                            AddMobileNumberUiState.AddMobileNumberOtpUiState(
                                msisdn = msisdn,
                                uuid = guid,
                                expiration = data.expiryMillis,
                                onEvent =
                                    AddMobileNumberOtpUiEvent(
                                        onSuccessVerify = ::onSuccessVerify,
                                        backToDefault = ::backToDefault,
                                    ),
                            ),
                    )
                }
            } else if (data is GenerateOtpResult.TooManyAttemptsResult) {
                mutableUiState.update {
                    it.copy(
                        addMobileNumberUiState =
                            AddMobileNumberUiState.AddMobileNumberOtpUiState(
                                msisdn = msisdn,
                                uuid = guid,
                                expiration = data.expiryMillis,
                                verifyGenericOtpUiStatus = OtpVerifyStatus.TooManyAttemptsStatus,
                                onEvent =
                                    AddMobileNumberOtpUiEvent(
                                        onSuccessVerify = ::onSuccessVerify,
                                        backToDefault = ::backToDefault,
                                    ),
                            ),
                    )
                }
            } else if (data == GenerateOtpResult.NotFoundResult) {
                // A not-found result keeps the default screen and records ErrorTitle; any other
                // unmatched result records ErrorHint.
                errorState = AddMobileNumberLabelRes.ErrorTitle
            } else {
                errorState = AddMobileNumberLabelRes.ErrorHint
            }

            // Runs after every branch. proceedToOtp cleared errorState, so the flag is true only
            // when one of the two error branches just set it.
            mutableUiState.update {
                it.copy(
                    loadingUiItem = LoadingUiItem(false),
                    hasRemoteError = errorState != null,
                )
            }
        }
    }

    /**
     * Shows loading with a message and clears any previous error before acting on the number
     * reported by verification.
     */
    private fun onSuccessVerify(phoneNumber: String?) {
        launchInViewModelScope {
            msisdn = phoneNumber
            mutableUiState.update {
                it.copy(
                    loadingUiItem =
                        LoadingUiItem(
                            isLoading = true,
                            textRes = StringResIds.loadingMessage,
                        ),
                    hasRemoteError = false,
                )
            }
            errorState = null
            // Without a verified number only a retry or a way back is offered
            if (phoneNumber == null) {
                mutableUiState.update {
                    it.copy(
                        loadingUiItem = LoadingUiItem(false),
                        addMobileNumberUiState =
                            AddMobileNumberUiState.AddMobileNumberErrorUiState(
                                onEvent =
                                    AddMobileNumberErrorUiEvent(
                                        onRetryClick = { onSuccessVerify(null) },
                                        backToDefault = ::backToDefault,
                                    ),
                            ),
                    )
                }
                return@launchInViewModelScope
            }

            // The verified number is sent as secondName with a null firstName, and the result
            // alone picks the next sub-state.
            val updateState =
                when (val data = updateUserInfoUseCase.execute(firstName = null, secondName = phoneNumber)) {
                    is UserInfoResult.ErrorUpdateUserInfoResult -> {
                        AddMobileNumberUiState.AddMobileNumberErrorUiState(
                            onEvent =
                                AddMobileNumberErrorUiEvent(
                                    onRetryClick = { onSuccessVerify(phoneNumber) },
                                    backToDefault = ::backToDefault,
                                ),
                        )
                    }

                    is UserInfoResult.SuccessUpdateUserInfoResult -> {
                        // Login info gets the number typed before the OTP step, not the one
                        // verification reported.
                        updateLoginInfoUseCase.execute(
                            msisdn = pendingMsisdn,
                        )
                        AddMobileNumberUiState.AddMobileNumberSuccessUiState
                    }

                    else -> {
                        // Any other result is read as UpdateUserInfoFieldsResult; its fields build
                        // the dialog buttons. Retry uses the msisdn property, which was set to
                        // phoneNumber at the start of this call.
                        val buttons =
                            resultDialogBusinessErrorUiActionsMapper.createErrorItems(
                                businessErrorActions = (data as UserInfoResult.UpdateUserInfoFieldsResult).fields,
                                onRetryClick = { onSuccessVerify(msisdn) },
                                onCallSupportClick = ::onCallSupportClick,
                                onOkClick = ::onOkClick,
                            )
                        // A missing message becomes an empty string, and the back action returns
                        // to the default screen.
                        AddMobileNumberUiState.AddMobileNumberBusinessError(
                            businessError = data.message.orEmpty(),
                            resultDialogButtons = buttons,
                            onEvent = AddMobileNumberEvent(::backToDefault),
                        )
                    }
                }
            // Loading ends in every outcome that reaches this point. hasRemoteError is not
            // touched, so it stays false.
            mutableUiState.update {
                it.copy(
                    loadingUiItem = LoadingUiItem(false),
                    addMobileNumberUiState = updateState,
                )
            }
        }
    }

    /**
     * Raises a Unit signal for the UI to close the dialog; initializeCloseDialog clears it.
     */
    private fun onOkClick() {
        mutableUiState.update {
            it.copy(closeDialog = Unit)
        }
    }

    /**
     * Raises a Unit signal for the UI to contact support; initializeCallSupport clears it.
     */
    private fun onCallSupportClick() {
        mutableUiState.update {
            it.copy(callSupport = Unit)
        }
    }

    /**
     * Rebuilds the default screen with the number typed before the OTP step. errorState and
     * hasRemoteError are left as they were, so an earlier remote error still shows.
     */
    private fun backToDefault() {
        mutableUiState.update {
            it.copy(
                addMobileNumberUiState =
                    AddMobileNumberUiState.AddMobileNumberDefaultUiState(
                        msisdn = pendingMsisdn,
                        onEvent = uiActions,
                    ),
            )
        }
    }
}
