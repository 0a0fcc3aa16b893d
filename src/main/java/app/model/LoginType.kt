/*
 * Four singleton login kinds, each carrying a fixed string value, such as idm for IdmLogin.
 */
package app.model

sealed class LoginType(val value: String) {
    object IdmLogin : LoginType("idm")

    object NetworkLogin : LoginType("network")

    object OtpLogin : LoginType("otp")

    object UnknownLogin : LoginType("unknown")
}
