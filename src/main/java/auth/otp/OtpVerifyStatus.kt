/*
 * Models the outcomes of a one-time-code check, and each outcome carries in code the string
 * resource id of its user message.
 */
package auth.otp

import Za.StringResIds

sealed class OtpVerifyStatus(val code: Int) {
    data object InvalidGenericOtpStatus : OtpVerifyStatus(StringResIds.otpInvalid)

    data object ErrorVerifyGenericOtpStatus :
        OtpVerifyStatus(StringResIds.otpVerifyError)

    data object SuccessGenericOtpStatus : OtpVerifyStatus(StringResIds.otpSuccess)

    /**
     * Only this success carries data, a validation token that may be null.
     */
    data class SuccessVerifyOtpStatus(val validationToken: String?) :
        OtpVerifyStatus(StringResIds.otpSuccess)

    data object TooManyAttemptsStatus : OtpVerifyStatus(StringResIds.otpTooManyAttempts)

    /** Nothing checked yet: no message, so no message id. */
    data object UnknownStatus : OtpVerifyStatus(0)
}
