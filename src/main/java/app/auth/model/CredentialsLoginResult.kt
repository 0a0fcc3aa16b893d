/*
 * A closed set of credentials login outcomes. Only the success case carries data, and
 * biometricRegistered may be null; code and description default to null.
 */
package app.auth.model

sealed class CredentialsLoginResult(val code: String? = null, val description: String? = null) {

    data class CredentialsLoginSuccessResult(val showOtpNumberDialog: Boolean, val biometricRegistered: Boolean?): CredentialsLoginResult()

    data object SuspendedAccountResult: CredentialsLoginResult()

    data object CredentialsLoginErrorResult: CredentialsLoginResult()

    data object CredentialsLoginNotAvailableForApp: CredentialsLoginResult()

}
