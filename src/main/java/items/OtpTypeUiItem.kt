package items

/** The PIN dialog's OTP type, as its content names it. */
typealias OtpTypeUiItem = otptype.OtpTypeUiItem
