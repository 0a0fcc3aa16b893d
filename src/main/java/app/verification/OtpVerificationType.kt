package app.verification

import otptype.OtpTypeUiItem

/** What a one-time code verifies, with the PIN type its code is sent and checked as. */
enum class OtpVerificationType(val otpType: OtpTypeUiItem) {
    /** The eSIM activation or transfer: the line's own code. */
    ESim(OtpTypeUiItem.Unset),
}
