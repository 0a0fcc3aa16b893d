package app.model

/**
 * Each object carries a fixed lowercase string value, for example Otp has value otp.
 */
sealed class LoginType(val value: String) {
    object Idm : LoginType("idm")

    object Network : LoginType("network")

    object Otp : LoginType("otp")

    object Unknown : LoginType("unknown")
}
