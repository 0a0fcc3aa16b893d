/*
 * Converts a credentials login outcome from the auth layer into the LoginResult the login flow
 * uses. The branches are tested in order, and the first one that matches decides the result.
 */
package login.credentials.mapping

import app.analytics.AnalyticsEvent
import app.auth.model.CredentialsLoginResult
import app.auth.model.ErrorResult
import app.login.result.LoginResult

class CredentialsLoginResultMapper {

    fun map(credentialsLoginResult: CredentialsLoginResult): LoginResult {
        return when {
            credentialsLoginResult is ErrorResult -> {
                LoginResult.EmailVerificationResult(
                    email = credentialsLoginResult.description,
                    memberUid = credentialsLoginResult.code
                )
            }
            credentialsLoginResult is CredentialsLoginResult.CredentialsLoginSuccessResult -> {
                LoginResult.SuccessLoginResult(
                    showOtpNumberDialog = credentialsLoginResult.showOtpNumberDialog,
                    loginAnalyticCase = if (credentialsLoginResult.biometricRegistered == true) {
                        AnalyticsEvent.LoginWithBiometrics
                    } else {
                        AnalyticsEvent.Login()
                    }
                )
            }
            // This case is matched by equality rather than by type, so only a value equal to
            // SuspendedAccountResult takes this branch.
            credentialsLoginResult == CredentialsLoginResult.SuspendedAccountResult -> {
                LoginResult.SuspendedAccountResult
            }
            credentialsLoginResult == CredentialsLoginResult.CredentialsLoginNotAvailableForApp -> {
                LoginResult.ServicesNotAvailableResult
            }
            else -> {
                // Any other result, including subtypes not listed above, falls back to the generic
                // error.
                LoginResult.ErrorLoginResult
            }
        }
    }
}
