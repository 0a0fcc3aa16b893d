/*
 * Runs a one-time-code entry dialog: it requests a code, verifies the typed code, and counts down
 * until a resend is offered. startTimer must be called first, because it stores the phone number,
 * member id, reason, channel and type that later generateOtp and verifyOtp calls read, and it
 * starts watching the code field. Each request sets isLoading to true around its use case call,
 * then publishes the outcome on verifyStatus before setting isLoading back to false. ResendTimer
 * reports the remaining time to timerSeconds on each tick, and on finish sets resendState to
 * EnableStatus.
 */
package net.landevan.meltalix.ui.composable.dialogs.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ui.composable.model.Status
import app.ui.fragment.BaseViewModel
import auth.otp.OtpVerifyStatus
import usecase.GenerateOtpUseCase
import usecase.GetOtpExpirationUseCase
import usecase.VerifyOtpUseCase
import event.EventChannel
import kotlinx.coroutines.flow.collectLatest
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import otp.result.GenerateOtpResult
import otp.result.OtpChannel
import otp.result.OtpReason
import otp.verification.OtpResultMapper
import otptype.OtpTypeUiItem
import timer.TickTimer
import timing.millisToTimerValue
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.TextFieldState
import Za.StringResIds

class EnterOtpViewModel(
    private val verifyOtpUiMapper: OtpResultMapper,
    private val getOtpExpirationUseCase: GetOtpExpirationUseCase,
    private val generateOtpUseCase: GenerateOtpUseCase,
    private val verifyOtpUseCase: VerifyOtpUseCase,
) : BaseViewModel() {

    private val mutableLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = mutableLoading

    private val mutableOtpStatus = EventChannel<OtpVerifyStatus>()
    private val otpStatus: LiveData<OtpVerifyStatus> = mutableOtpStatus

    private val mutableVerifyStatus = EventChannel<OtpVerifyStatus>()
    val verifyStatus: LiveData<OtpVerifyStatus> = mutableVerifyStatus

    private val mutableResendState = MutableLiveData<Status>()
    val resendState: LiveData<Status> = mutableResendState

    private val mutableTimerSeconds = EventChannel<Long>()
    val timerSeconds: LiveData<Long> = mutableTimerSeconds

    private var timer: TickTimer? = null

    /**
     * Holds a string resource id that names the action in progress; generateOtp and verifyOtp each
     * switch it before calling their use case.
     */
    private val otpStateHolder: MutableIntState = mutableIntStateOf(StringResIds.generateOtpText)
    val otpState: State<Int> = otpStateHolder

    val codeTextState = TextFieldState()

    private var phoneNumber = ""
    private var memberUuid = ""
    private var reason: OtpReason = OtpReason.UnknownReason
    private var channel: OtpChannel = OtpChannel.UnknownChannel
    private var otpType: OtpTypeUiItem = OtpTypeUiItem.Unset

    private fun generateOtp() {
        launchInViewModelScope {
            mutableLoading.setValue(true)
            otpStateHolder.intValue = StringResIds.generateOtpText
            val result = generateOtpUseCase
                .execute(phoneNumber, memberUuid, channel, reason, otpType)
            // Both a generated code and a too-many-attempts result restart the resend countdown
            // from the returned expiry, after conversion by getOtpExpirationUseCase. Any other
            // result maps to the generic error status and leaves the current timer running.
            val otpStatus = when (result) {
                is GenerateOtpResult.GeneratedOtp -> {
                    startResendTimer(getOtpExpirationUseCase.execute(result.expiryMillis))
                    OtpVerifyStatus.SuccessGenericOtpStatus
                }

                is GenerateOtpResult.TooManyAttemptsResult -> {
                    startResendTimer(getOtpExpirationUseCase.execute(result.expiryMillis))
                    OtpVerifyStatus.TooManyAttemptsStatus
                }

                else -> OtpVerifyStatus.ErrorVerifyGenericOtpStatus
            }
            mutableVerifyStatus.send(otpStatus)
            mutableLoading.setValue(false)
        }
    }

    private fun startResendTimer(resendVerificationCodeTimer: Long) {
        // Cancels the previous countdown first, so only one ResendTimer writes timerSeconds and
        // resendState at a time.
        cancelTimer()
        mutableResendState.setValue(Status.CountingStatus)
        timer = ResendTimer(resendVerificationCodeTimer, this).start()
    }

    private fun saveContactInfo(msisdn: String, memberUuid: String) {
        this.memberUuid = memberUuid
        this.phoneNumber = msisdn
    }

    private fun updateTimerSeconds(millis: Long) {
        mutableTimerSeconds.send(millisToTimerValue(millis))
    }

    // Every change of the entered code resets the verification status.
    private suspend fun observeCodeInput() {
        // snapshotFlow emits the current text when collection starts, so the status is also reset
        // once as soon as observation begins, not only after the user types.
        snapshotFlow { codeTextState.text }.collectLatest {
            mutableVerifyStatus.send(OtpVerifyStatus.SuccessGenericOtpStatus)
        }
    }

    private fun cancelTimer() {
        timer?.cancel()
    }

    fun startTimer(
        msisdn: String,
        memberUuid: String,
        expiration: Long,
        generateOtpOnFirstOpen: Boolean,
        reason: OtpReason,
        channel: OtpChannel,
        otpTypeUiItem: OtpTypeUiItem
    ) {
        saveContactInfo(msisdn, memberUuid)
        this.channel = channel
        this.reason = reason
        this.otpType = otpTypeUiItem
        // The observation is started here, so a code entered before startTimer is called does not
        // reset the status.
        launchInViewModelScope { observeCodeInput() }

        if (generateOtpOnFirstOpen) {
            generateOtp()
        } else {
            // Without generating a code, the countdown starts from the caller's expiration, after
            // conversion by getOtpExpirationUseCase.
            startResendTimer(getOtpExpirationUseCase.execute(expiration))
        }
    }

    fun resetViewModel() {
        mutableVerifyStatus.send(OtpVerifyStatus.SuccessGenericOtpStatus)
        // If the field held text, clearing it also wakes the input observer, which sends the same
        // success status a second time.
        codeTextState.clearText()
    }

    /**
     * Channel and reason come from the arguments rather than the stored fields. The phone number
     * and OTP type come from startTimer, and the member id is not sent.
     */
    fun verifyOtp(channel: OtpChannel, reason: OtpReason) {
        launchInViewModelScope {
            mutableLoading.setValue(true)
            otpStateHolder.intValue = StringResIds.verifyOtpText
            val result = verifyOtpUseCase.execute(
                phoneNumber,
                codeTextState.text.toString(),
                channel,
                reason,
                otpType
            )
            mutableVerifyStatus.send(verifyOtpUiMapper.map(result))
            mutableLoading.setValue(false)
        }
    }

    fun resendOtp() {
        generateOtp()
    }

    /**
     * A nested class rather than an inner one, so it takes the view model explicitly. Being
     * nested, it can still reach the view model's private members.
     */
    class ResendTimer(
        millisInFuture: Long,
        private val model: EnterOtpViewModel
    ) : TickTimer(millisInFuture, 1000L) {

        override fun onTick(millisUntilFinished: Long) {
            model.updateTimerSeconds(millisUntilFinished)
        }

        override fun onFinish() {
            model.mutableResendState.setValue(Status.EnableStatus)
        }
    }

    /**
     * Lets callers publish a status directly on verifyStatus without running a request.
     */
    fun updateVerifyStatus(verifyGenericOtpStatus: OtpVerifyStatus) {
        mutableVerifyStatus.send(verifyGenericOtpStatus)
    }
}
