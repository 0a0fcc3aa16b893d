package model

/** The PIN field's input filter (at most six characters): auth.otp.MaxLengthTextValidator. */
typealias OtpInputFilter = auth.otp.MaxLengthTextValidator
