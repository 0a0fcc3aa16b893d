/*
 * Turns a remote login response into a CredentialsLoginResult by matching its code string. A null
 * response, or any code not listed, becomes the generic error result. An email validation code
 * yields an ErrorResult that carries the member id and email.
 */
package app.auth.mapping

import app.auth.model.CredentialsLoginResult
import app.auth.model.ErrorResult
import net.landevan.meltalix.data.onboarding.login.model.RemoteLoginResponse

class LoginResponseMapper {
    fun mapToLoginResult(response: RemoteLoginResponse?): CredentialsLoginResult {
        // response?.code is null when response is null, and that case falls to else, so response
        // is non-null inside every listed branch.
        val loginResult = when (response?.code) {
            "200" -> {
                CredentialsLoginResult.CredentialsLoginSuccessResult(
                    showOtpNumberDialog = response.userInfo?.showOtpNumberDialog ?: false,
                    biometricRegistered = response.biometricRegistered
                )
            }

            "EMAIL_VALIDATION_REQUIRED" -> {
                ErrorResult(
                    response.memberUid,
                    response.email
                )
            }

            "SUSPENDED_USER" -> {
                CredentialsLoginResult.SuspendedAccountResult
            }

            "NOT_AVAILABLE_FOR_APP" -> {
                CredentialsLoginResult.CredentialsLoginNotAvailableForApp
            }

            else -> CredentialsLoginResult.CredentialsLoginErrorResult
        }
        return loginResult
    }

    companion object
}
