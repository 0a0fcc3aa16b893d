/*
 * Enumerates purposes for an OTP request, each paired with a fixed uppercase string in valueName,
 * such as ADD_MOBILE for AddMobileReason.
 */
package otp.result

sealed class OtpReason(val valueName: String) {
    data object VerifyOtpMobileReason: OtpReason("VERIFY_OTP_MOBILE")
    data object UnknownReason: OtpReason("UNKNOWN")
    data object AddMobileReason: OtpReason("ADD_MOBILE")
    data object ItemizedBillReason : OtpReason("ITEMIZED_BILL")
    data object VerifyMobileESim: OtpReason("VERIFY_MOBILE_ESIM")
    data object VerifyEmailReason: OtpReason("VERIFY_EMAIL")
}
