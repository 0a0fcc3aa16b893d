package usecase

/** The PIN's expiry use case, as the one-time PIN dialog's view model names it. */
typealias GetOtpExpirationUseCase = otpexpiry.GetOtpExpirationUseCase
