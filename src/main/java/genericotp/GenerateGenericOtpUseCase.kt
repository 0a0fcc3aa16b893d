package genericotp

/**
 * The sign-in screens' name for the OTP use case: the DI component hands them the one
 * product.ProductFetcher that the add-product screen also takes (invoke/execute send the PIN through
 * the pre-login OTP service).
 */
typealias GenerateGenericOtpUseCase = product.ProductFetcher
