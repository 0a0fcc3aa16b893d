package otp.result

/** A verified PIN; reason carries the validation token that the next call presents. */
class SuccessVerifyOtpResult(validationToken: String?) : OtpErrorResult(validationToken)
