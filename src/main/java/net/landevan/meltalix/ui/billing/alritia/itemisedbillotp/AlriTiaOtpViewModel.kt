/*
 * Runs the one-time-code step before an itemised bill opens. loadOtpType builds the destination
 * item from the login info, starts watching the code field and sends the first code. sendOtp and
 * verifyOtp both read that item, so loadOtpType has to run before either of them. sendOtp asks for
 * a code and starts the resend countdown. verifyOtp checks the typed code and, when it passes,
 * posts a navigation request carrying the validation token. Both set the loading flag at launch
 * and clear it 300 ms after their result is posted.
 */
package net.landevan.meltalix.ui.billing.alritia.itemisedbillotp

import app.analytics.AnalyticsEvent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavOptions
import event.EventChannel
import otpexpiry.GetOtpExpirationUseCase
import logging.LogEventUseCase
import login.usecase.GetLoginInfoUseCase
import Za.BillDestination
import otp.result.GenerateOtpResult
import otp.result.OtpReason
import app.notification.Notification as Notification2
import otp.destination.OtpDestinationFactory
import product.ProductFetcher
import product.ProductLister
import ui.composable.model.Status
import auth.otp.OtpVerifyStatus
import timer.CountDownTimer as CountdownTimer
import app.fetch.NavigationHelper
import util.ResendTimerFormatter
import otp.verification.OtpResultMapper
import app.ui.fragment.BaseViewModel
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import androidx.core.os.bundleOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

class AlriTiaOtpViewModel(
    private val loginInfoUseCase: GetLoginInfoUseCase,
    private val generatePostLoginOtpUseCase: ProductFetcher,
    private val alriTiaOtpTypeUiMapper: OtpDestinationFactory,
    private val verifyPostLoginOtpUseCase: ProductLister,
    private val verifyOtpUiMapper: OtpResultMapper,
    private val logEventUseCase: LogEventUseCase,
    private val getOtpExpirationUseCase: GetOtpExpirationUseCase,
) :
    BaseViewModel() {

    /**
     * Replaced on each startResendTimer call; the isInitialized check in cancelTimer covers the
     * first call, when nothing has been assigned yet.
     */
    private lateinit var timer: CountdownTimer

    // Selected OTP type item; its channel is sent when generating and verifying the OTP
    private lateinit var alriTiaOtpTypeItem: Notification2

    /**
     * requestResend only posts to this channel; sending a new code is done by the public sendOtp.
     */
    private val _resendTrigger = EventChannel<Unit>()
    val resendTriggerLive: LiveData<Unit> = _resendTrigger
    private val _validationState = EventChannel<OtpVerifyStatus>()
    val validationStateLive: LiveData<OtpVerifyStatus> = _validationState
    private val _resendTimer = EventChannel<String>()
    val resendTimerLive: LiveData<String> = _resendTimer
    /**
     * Holds CountingStatus while a countdown runs and switches to EnableStatus when the countdown
     * finishes.
     */
    private val _resendButtonState = MutableLiveData<Status>()
    val resendButtonStateLive: LiveData<Status> = _resendButtonState

    private val _otpTypeState = MutableLiveData<Notification2>()
    val otpTypeStateLive: LiveData<Notification2> = _otpTypeState

    // Live data to track the verification result
    private val _verificationState = EventChannel<Triple<Int, Bundle, NavOptions?>>()
    val verificationStateLive: LiveData<Triple<Int, Bundle, NavOptions?>> = _verificationState

    private val _loading = MutableLiveData<Boolean>()
    val loadingLive: LiveData<Boolean> = _loading


    /**
     * The old timer is cancelled first so that two countdowns never write to the same LiveData.
     * With a 30000 ms expiry and a 1000 ms step, onTick runs about once a second and posts
     * formatted text, then onFinish enables the button.
     */
    private fun startResendTimer(resendVerificationCodeTimer: Long) {
        cancelTimer()
        _resendButtonState.value = Status.CountingStatus

        timer = object : CountdownTimer(resendVerificationCodeTimer, 1000L) {
            override fun onFinish() {
                _resendButtonState.value = Status.EnableStatus
            }

            override fun onTick(millis: Long) {
                updateResendTimer(millis)
            }
        }.start()
    }

    /**
     * The Compose text state that verifyOtp reads and observeOtpInput watches.
     */
    val otpInput = TextFieldState()

    private fun updateResendTimer(millis: Long) {
        _resendTimer.send(ResendTimerFormatter.format(millis))
    }

    fun loadOtpType(otpType: String) {
        val loginInfo = loginInfoUseCase.getLoginInfo()
        // Null email, phone number or sub values are passed on as empty strings.
        alriTiaOtpTypeItem = alriTiaOtpTypeUiMapper.createDestination(otpType, loginInfo.email ?: "", loginInfo.phoneNumber ?: "", loginInfo.sub ?: "")
        _otpTypeState.value = alriTiaOtpTypeItem

        // Runs in its own coroutine because collectLatest suspends for as long as the scope lives;
        // an inline call would keep sendOtp from running.
        launchInViewModelScope {
            observeOtpInput()
        }
        sendOtp()
    }

    fun requestResend() {
        _resendTrigger.send(Unit)
    }

    /**
     * Must be called only after loadOtpType, because it reads alriTiaOtpTypeItem, a lateinit
     * property that throws if it was never assigned.
     */
    fun verifyOtp() {
        launchInViewModelScope {
            _loading.value = true
            // Reads the code at the moment verification starts; edits made after that point are
            // not included.
            val otp = otpInput.text.toString()

            verifyPostLoginOtpUseCase.listProducts(
                productId = alriTiaOtpTypeItem.memberUuid,
                otpReference = otp,
                otpBlock = alriTiaOtpTypeItem.channel,
                onPaymentComplete = OtpReason.ItemizedBillReason
            ).let { verifyResult ->
                val validationToken = verifyResult.reason ?: ""
                val verifyStatus = verifyOtpUiMapper.map(verifyResult)

                when (verifyStatus) {
                    is OtpVerifyStatus.SuccessVerifyOtpStatus -> {
                        // Only a successful check is logged; failed attempts send no analytics
                        // event.
                        logEventUseCase.logEvent(AnalyticsEvent.BillAlriTiaOtpSubmitted(), trackEvent = true)
                        // Posts the generic success status so the field shows no error before
                        // navigating.
                        _validationState.send(OtpVerifyStatus.SuccessGenericOtpStatus)
                        _verificationState.send(
                            Triple(
                                BillDestination.alriTiaFragment,
                                bundleOf("validationToken" to validationToken),
                                NavigationHelper.navOptions(
                                    BillDestination.alriTiaOtpFragment,
                                    inclusive = true
                                )
                            )
                        )
                    }

                    OtpVerifyStatus.InvalidGenericOtpStatus -> _validationState.send(OtpVerifyStatus.InvalidGenericOtpStatus)
                    OtpVerifyStatus.TooManyAttemptsStatus -> _validationState.send(OtpVerifyStatus.TooManyAttemptsStatus)
                    else -> {
                        _validationState.send(OtpVerifyStatus.ErrorVerifyGenericOtpStatus)
                    }
                }
            }
            // Keeps the loader visible 300 ms past the result, so it does not flicker off at once.
            delay(DELAY_MILLIS_300)
            _loading.value = false
        }
    }


    private fun cancelTimer() {
        if (::timer.isInitialized) {
            timer.cancel()
        }
    }


    // Resets the validation state whenever the entered code changes
    private suspend fun observeOtpInput() {
        // snapshotFlow emits the current text on collection and then again on each change. Each
        // emission posts a success status, which clears any invalid-code error as soon as the user
        // edits the code.
        snapshotFlow { otpInput.text }.collectLatest {
            _validationState.send(OtpVerifyStatus.SuccessGenericOtpStatus)
        }
    }

    /**
     * Like verifyOtp, this needs loadOtpType to have set alriTiaOtpTypeItem first. The member
     * UUID is sent in the phoneNumber parameter.
     */
    fun sendOtp(){
        launchInViewModelScope {
            _loading.value = true

            val generateOtpResult = generatePostLoginOtpUseCase.fetchProduct(
                productId = alriTiaOtpTypeItem.memberUuid,
                otpReference = alriTiaOtpTypeItem.memberUuid,
                otpBlock = alriTiaOtpTypeItem.channel,
                onPaymentComplete = OtpReason.ItemizedBillReason
            )
            // A generated code and a too-many-attempts result both restart the countdown, using
            // the expiry converted by getOtpExpirationUseCase. Any other result leaves the current
            // timer running and is reported as an error.
            val validationState = when (generateOtpResult) {
                is GenerateOtpResult.GeneratedOtp -> {
                    val resendOtpExpirationTime =
                        getOtpExpirationUseCase.getExpirationMillis(generateOtpResult.expiryMillis)
                    startResendTimer(resendOtpExpirationTime)
                    OtpVerifyStatus.SuccessGenericOtpStatus
                }

                is GenerateOtpResult.TooManyAttemptsResult -> {
                    val resendOtpExpirationTime =
                        getOtpExpirationUseCase.getExpirationMillis(generateOtpResult.expiryMillis)
                    startResendTimer(resendOtpExpirationTime)
                    OtpVerifyStatus.TooManyAttemptsStatus
                }

                else -> {
                    OtpVerifyStatus.ErrorVerifyGenericOtpStatus
                }
            }
            // Posted once, after the timer has started, so the status and the countdown appear
            // together.
            _validationState.send(validationState)
            delay(DELAY_MILLIS_300)
            _loading.value = false
        }
    }

    companion object {
        private const val DELAY_MILLIS_300 = 300L
    }
}
