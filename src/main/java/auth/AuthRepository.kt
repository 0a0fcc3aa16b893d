/*
 * An acquire call yields an IDM token, and fetchData or loginWithAccessToken trades it for the
 * backend session. The other calls read, watch or end that session and its biometric state.
 */
package auth

import app.auth.model.CredentialsLoginResult
import biometricemail.BiometricRegisteredEmailStatus
import kotlinx.coroutines.flow.Flow
import com.microsoft.identity.client.AcquireTokenParameters
import net.landevan.meltalix.domain.onboarding.login.entity.LoginInfo
import result.AcquireTokenResult

/** The user's session: the Azure B2C (IDM) sign-in and the backend (DXL) token it is exchanged for. */
interface AuthRepository {

    /**
     * In AuthRepositoryImpl, only a true biometricRegistered adds the device flag to the request.
     */
    suspend fun acquireTokenWithPolicy(
        params: AcquireTokenParameters.Builder?,
        email: String?,
        biometricRegistered: Boolean?,
    ): AcquireTokenResult

    /**
     * Signs in through the biometric-registration policy, always flagged as this device.
     */
    suspend fun acquireTokenWithEmail(params: AcquireTokenParameters.Builder?, email: String?): AcquireTokenResult

    suspend fun acquireTokenWithBuilder(params: AcquireTokenParameters.Builder?): AcquireTokenResult

    /** The cookie (CSM) policy page of Azure B2C, opened with the one-time code of auth/biometrics/otp. */
    suspend fun acquireTokenSilently(params: AcquireTokenParameters.Builder, otp: String): AcquireTokenResult

    /** The IDM token of the signed-in account, renewed silently; null without an account. */
    suspend fun getAccessToken(): String?

    /** Exchanges an IDM token for the backend token; a full login also stores the user's info. */
    suspend fun fetchData(idmToken: String?, isFullLogin: Boolean): CredentialsLoginResult

    /**
     * A true refreshSession renews only the token; false runs a full login.
     */
    suspend fun loginWithAccessToken(accessToken: String, refreshSession: Boolean): CredentialsLoginResult

    /**
     * Returns true while a non-empty backend token is stored; its expiry is not checked.
     */
    fun isLoggedIn(): Boolean

    fun getLoginInfo(): LoginInfo

    fun saveCredentials(email: String?, phoneNumber: String?, sub: String?)

    /** Revokes the backend token. */
    suspend fun logout(): Boolean

    /** Signs the accounts out of Azure B2C. */
    suspend fun logoutIdm(): Boolean

    /** Forgets the session stored on the device. */
    suspend fun clear()

    /** The biometric sign-in of this device, as the last full login reported it. */
    fun getBiometricRegisteredEmailStatus(): BiometricRegisteredEmailStatus

    /**
     * Sends the current answer, then a new one whenever a biometric key changes.
     */
    fun isEmailBiometricallyRegistered(): Flow<Boolean>

    fun removeBiometricRegisteredEmail()

    /** Ends the web pages' session: their cookies are cleared, so the next page signs in anew. */
    fun markSetupComplete()
}
