/*
 * Drives an email verification screen: on creation it requests a one-time code for the stored
 * email, then lets the user submit the typed code, resend it after a countdown, and clear one-shot
 * success and close-dialog signals. All UI state lives in one MutableStateFlow, exposed read-only
 * as state, and each change goes through update with copy. A successful code request starts the
 * resend countdown from the expiry that comes back. The countdown's callbacks write the formatted
 * time and re-enable resend. Submitting maps the verify result to a status, and editing the code
 * resets it.
 */
package net.landevan.meltalix.ui.onboarding.login.emailverification

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import app.fetch.formatMinutesSeconds
import app.ui.fragment.BaseViewModel
import auth.otp.OtpVerifyStatus
import timer.CountDownTimer
import email.verification.EmailVerificationUiEvent
import email.verification.EmailVerificationUiState
import genericotp.VerifyGenericOtpUseCase
import genericotp.GenerateGenericOtpUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import otp.result.GenerateOtpResult
import otp.result.OtpChannel
import otp.result.OtpReason
import otpexpiry.GetOtpExpirationUseCase
import otp.verification.OtpResultMapper
import ui.composable.model.Status
import util.model.TextBuilder

class EmailVerificationViewModel(
    private val generateGenericOtpUseCase: GenerateGenericOtpUseCase,
    private val verifyGenericOtpUseCase: VerifyGenericOtpUseCase,
    private val verifyOtpUiMapper: OtpResultMapper,
    private val getOtpExpirationUseCase: GetOtpExpirationUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Read from the saved state under the companion keys; a missing value becomes an empty string
     * rather than null.
     */
    private val email = savedStateHandle.get<String>(KEY_EMAIL).orEmpty()

    private val memberUid = savedStateHandle.get<String>(KEY_MEMBER_UID).orEmpty()

    /**
     * Holds the active countdown so that starting a new one can cancel it; null until the first
     * code request succeeds.
     */
    private var timer: CountDownTimer? = null

    /**
     * Loading starts true because init requests a code at once. The UI fires resend, submit and
     * signal clearing only through these bound callbacks.
     */
    private val mutableState = MutableStateFlow(
        EmailVerificationUiState(
            isLoading = true,
            timer = TextBuilder.EmptyText,
            email = email,
            resendCodeStatus = Status.EnableStatus,
            verifyGenericOtpStatus = OtpVerifyStatus.SuccessGenericOtpStatus,
            otpTextFieldState = TextFieldState(),
            onEvent = EmailVerificationUiEvent(
                onResendCodeClick = ::generateVerificationCode,
                onSubmitClick = ::onSubmitClick,
                initializeCloseDialog = ::initializeCloseDialog,
                initializeEmailVerificationSuccess = ::initializeEmailVerificationSuccess,
            ),
        ),
    )

    val state: StateFlow<EmailVerificationUiState> = mutableState.asStateFlow()

    /**
     * observeCodeInput keeps collecting for as long as the scope lives, so it runs in its own
     * coroutine beside the code request.
     */
    init {
        generateVerificationCode()
        launchInViewModelScope {
            observeCodeInput()
        }
    }

    private fun startResendTimer(resendVerificationCodeTimer: Long) {
        // Cancelling first stops two countdowns from both writing the timer text when a resend
        // happens before the previous countdown ends.
        cancelTimer()
        mutableState.update {
            it.copy(resendCodeStatus = Status.CountingStatus)
        }
        // Ticks once per second with the remaining milliseconds, for example 90000 and then about
        // 89000, each formatted as minutes and seconds.
        timer = object : CountDownTimer(
            millisInFuture = resendVerificationCodeTimer,
            countDownInterval = 1000L,
        ) {
            override fun onTick(millisUntilFinished: Long) {
                mutableState.update {
                    it.copy(timer = formatMinutesSeconds(millisUntilFinished))
                }
            }

            // Only the resend status changes here, so the last formatted timer text stays in
            // state.
            override fun onFinish() {
                mutableState.update {
                    it.copy(resendCodeStatus = Status.EnableStatus)
                }
            }
        }.start()
    }

    /**
     * closeDialog and onEmailVerificationSuccess act as one-shot signals: the UI acts on a
     * non-null value, then calls these methods to set it back to null so that the same value is
     * not handled twice.
     */
    private fun initializeCloseDialog() {
        mutableState.update {
            it.copy(closeDialog = null)
        }
    }

    private fun initializeEmailVerificationSuccess() {
        mutableState.update {
            it.copy(onEmailVerificationSuccess = null)
        }
    }

    private fun onSubmitClick() {
        launchInViewModelScope {
            mutableState.update {
                it.copy(isLoading = true)
            }
            val result = verifyGenericOtpUseCase(
                memberUid = email,
                code = mutableState.value.otpTextFieldState.text.toString(),
                channel = OtpChannel.EmailChannel,
                reason = OtpReason.VerifyEmailReason,
            )

            // Only three statuses get their own handling; any other mapped status is shown as a
            // generic verify error.
            val verifyStatus = verifyOtpUiMapper.map(result)
            when (verifyStatus) {
                is OtpVerifyStatus.SuccessVerifyOtpStatus -> {
                    mutableState.update {
                        // Setting Unit raises the success signal that
                        // initializeEmailVerificationSuccess later clears.
                        it.copy(
                            verifyGenericOtpStatus = OtpVerifyStatus.SuccessGenericOtpStatus,
                            onEmailVerificationSuccess = Unit,
                        )
                    }
                }

                OtpVerifyStatus.InvalidGenericOtpStatus -> {
                    mutableState.update {
                        it.copy(verifyGenericOtpStatus = OtpVerifyStatus.InvalidGenericOtpStatus)
                    }
                }

                OtpVerifyStatus.TooManyAttemptsStatus -> {
                    mutableState.update {
                        it.copy(verifyGenericOtpStatus = OtpVerifyStatus.TooManyAttemptsStatus)
                    }
                }

                else -> {
                    mutableState.update {
                        it.copy(verifyGenericOtpStatus = OtpVerifyStatus.ErrorVerifyGenericOtpStatus)
                    }
                }
            }
            // Loading is cleared only 300 ms after the result has been applied to state.
            delay(DELAY_300)
            mutableState.update {
                it.copy(isLoading = false)
            }
        }
    }

    private fun cancelTimer() {
        timer?.cancel()
    }

    // Resets the verification status whenever the entered code changes.
    private suspend fun observeCodeInput() {
        // snapshotFlow also emits the current text on start, so the status is reset once at
        // startup and again on every edit.
        snapshotFlow { mutableState.value.otpTextFieldState.text }.collectLatest {
            mutableState.update {
                it.copy(
                    verifyGenericOtpStatus = OtpVerifyStatus.SuccessGenericOtpStatus,
                )
            }
        }
    }

    private fun generateVerificationCode() {
        launchInViewModelScope {
            mutableState.update {
                it.copy(isLoading = true)
            }
            val generatedOtpResult = generateGenericOtpUseCase(
                memberUid = email,
                recipientUid = memberUid,
                channel = OtpChannel.EmailChannel,
                reason = OtpReason.VerifyEmailReason,
            )

            when (generatedOtpResult) {
                is GenerateOtpResult.GeneratedOtp -> {
                    // Both this case and the too-many-attempts case carry an expiry, which
                    // getOtpExpirationUseCase turns into the countdown length, so resend stays
                    // locked until the countdown ends.
                    startResendTimer(getOtpExpirationUseCase(generatedOtpResult.expiryMillis))
                    mutableState.update {
                        it.copy(
                            verifyGenericOtpStatus = OtpVerifyStatus.SuccessGenericOtpStatus,
                        )
                    }
                }

                is GenerateOtpResult.TooManyAttemptsResult -> {
                    startResendTimer(getOtpExpirationUseCase(generatedOtpResult.expiryMillis))
                    mutableState.update {
                        it.copy(verifyGenericOtpStatus = OtpVerifyStatus.TooManyAttemptsStatus)
                    }
                }

                else -> {
                    // No countdown starts here, so the resend status keeps whatever value it had.
                    mutableState.update {
                        it.copy(
                            verifyGenericOtpStatus = OtpVerifyStatus.ErrorVerifyGenericOtpStatus,
                        )
                    }
                }
            }
            delay(DELAY_300)
            mutableState.update {
                it.copy(isLoading = false)
            }
        }
    }

    companion object {
        internal const val KEY_EMAIL = "email"
        internal const val KEY_MEMBER_UID = "memberUid"
        /**
         * Used by both the code request flow and the verify flow.
         */
        private const val DELAY_300 = 300L
    }
}
