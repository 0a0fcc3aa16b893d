/*
 * Recognises only the forgot-password event; any other name, null included, maps to Other.
 */
package login.events

import login.auth.AcquireTokenResult

/**
 * Maps event names to AcquireTokenResult values.
 */
class LoginEventMapper {
    fun toEvent(event: String?): AcquireTokenResult {
        return when (event) {
            "forgot_password_clicked" -> AcquireTokenResult.ForgotPassword
            else -> AcquireTokenResult.Other
        }
    }
    companion object
}
