/*
 * Signs in through MSAL at one of three B2C policy authorities, then trades the returned ID token
 * for a backend session via LoginApi. That session and the biometric sign-in state are kept in
 * SharedPreferences. The order is an acquire call, then fetchData or loginWithAccessToken with its
 * token; isLoggedIn, logout and clear then act on what fetchData stored. logout reads the stored
 * token, so it must run before clear erases it.
 */
package auth

import Bf.LoginApi
import android.content.SharedPreferences
import android.webkit.CookieManager
import app.auth.mapping.LoginResponseMapper
import app.auth.model.CredentialsLoginResult
import app.fetch.putPreference
import app.fetch.toBearerHeader
import app.logging.Logger
import app.model.LoginType
import app.veldetor.bridge.VeldetorManager
import biometricemail.BiometricRegisteredEmailStatus
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import com.microsoft.identity.client.AcquireTokenParameters
import com.microsoft.identity.client.AcquireTokenSilentParameters
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.Prompt
import com.microsoft.identity.client.SilentAuthenticationCallback
import com.microsoft.identity.client.exception.MsalException
import com.squareup.moshi.Moshi
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import login.events.FlavorListProvider
import net.landevan.meltalix.data.onboarding.login.model.LoginRequest
import net.landevan.meltalix.domain.onboarding.login.entity.LoginInfo
import net.landevan.meltalix.domain.onboarding.login.entity.LoginInfoObf
import result.AcquireTokenResult

/**
 * Signs in through Azure B2C (MSAL), exchanges the IDM token for the backend's token at auth/token
 * and keeps the session in the preferences, where DashboardCache and the interceptors read it.
 */
internal class AuthRepositoryImpl(
    private val loginApi: LoginApi,
    private val preferences: SharedPreferences,
    private val loginResponseMapper: LoginResponseMapper,
    private val msal: MsalApplicationProvider,
    private val b2cScopeMapper: FlavorListProvider,
    private val clientSecret: String,
    private val veldetorManager: VeldetorManager,
) : AuthRepository {

    /**
     * Converts LoginInfoObf to and from the JSON under PREFS_LOGIN_INFO; it is built once and
     * shared by saveCredentials and getLoginInfo.
     */
    private val loginInfoAdapter = Moshi.Builder().build().adapter(LoginInfoObf::class.java)

    override suspend fun acquireTokenWithPolicy(
        params: AcquireTokenParameters.Builder?,
        email: String?,
        biometricRegistered: Boolean?,
    ): AcquireTokenResult {
        // Only an explicit true adds the device flag; false or null makes this a plain sign-in.
        val extra = if (biometricRegistered == true) mapOf("device_biometricRegistered" to "android") else emptyMap()
        return acquireToken(params, SIGN_IN_AUTHORITY, email, extra)
    }

    override suspend fun acquireTokenWithEmail(params: AcquireTokenParameters.Builder?, email: String?) =
        acquireToken(params, BIOMETRIC_REGISTRATION_AUTHORITY, email, mapOf("device_biometricRegistered" to "android"))

    override suspend fun acquireTokenWithBuilder(params: AcquireTokenParameters.Builder?) =
        acquireToken(params, SIGN_IN_AUTHORITY, null, emptyMap())

    /**
     * Runs the same interactive flow as the other acquire calls, at the CSM policy, sending the
     * code as the otp query parameter.
     */
    override suspend fun acquireTokenSilently(params: AcquireTokenParameters.Builder, otp: String) =
        acquireToken(params, CSM_POLICY_AUTHORITY, null, mapOf("otp" to otp))

    private suspend fun acquireToken(
        params: AcquireTokenParameters.Builder?,
        authority: String,
        email: String?,
        extra: Map<String, String>,
    ): AcquireTokenResult {
        val application = msal.get() ?: return AcquireTokenResult.Error
        // A caller's builder is completed in place; without one, a fresh builder is made.
        val builder = params ?: AcquireTokenParameters.Builder()
        // The stored language joins every request as ui_locales. Being on the right of +, it would
        // replace an extra entry of that key: extra {otp=123456} with language en becomes
        // otp=123456 and ui_locales=en.
        val query = extra + ("ui_locales" to preferences.getString(PREFS_LANGUAGE, "").orEmpty())
        // suspendCoroutine cannot be cancelled and resumes once, from whichever callback MSAL
        // calls; a second resume would throw.
        return suspendCoroutine { continuation ->
            builder.fromAuthority(authority)
                .withScopes(b2cScopeMapper.listForFlavor("prod"))
                .withPrompt(Prompt.LOGIN)
                .withAuthorizationQueryStringParameters(query.entries.toList())
                .withCallback(object : AuthenticationCallback {
                    override fun onSuccess(authenticationResult: IAuthenticationResult?) {
                        // Success carries the account's ID token. A missing result, account or ID
                        // token becomes Error.
                        continuation.resume(authenticationResult?.account?.idToken?.let { AcquireTokenResult.Success(it) }
                            ?: AcquireTokenResult.Error)
                    }

                    override fun onError(exception: MsalException?) {
                        // The exception is only logged, and callers see a bare Error.
                        Logger.tagged(AuthRepositoryImpl::class.java.simpleName).d(exception)
                        continuation.resume(AcquireTokenResult.Error)
                    }

                    override fun onCancel() {
                        // Kept apart from Error so callers can tell a dismissed prompt from a
                        // failure.
                        continuation.resume(AcquireTokenResult.Cancelled)
                    }
                })
            // The hint is set before build() below, so it reaches the request. A null email sets
            // no hint.
            email?.let { builder.withLoginHint(it) }
            application.acquireToken(builder.build())
        }
    }

    override suspend fun getAccessToken(): String? {
        val application = msal.get() ?: return null
        // The account list is read on the IO dispatcher. Only the first account is renewed, and no
        // account gives null.
        val account = withContext(Dispatchers.IO) { application.accounts.firstOrNull() } ?: return null
        // Silent renewal always uses the sign-in authority, whatever policy the sign-in used; any
        // error yields null.
        return suspendCoroutine { continuation ->
            application.acquireTokenSilentAsync(
                AcquireTokenSilentParameters.Builder()
                    .forAccount(account)
                    .fromAuthority(SIGN_IN_AUTHORITY)
                    .withScopes(b2cScopeMapper.listForFlavor("prod"))
                    .withCallback(object : SilentAuthenticationCallback {
                        override fun onSuccess(authenticationResult: IAuthenticationResult?) {
                            continuation.resume(authenticationResult?.account?.idToken)
                        }

                        override fun onError(exception: MsalException?) {
                            Logger.tagged(AuthRepositoryImpl::class.java.simpleName).d(exception)
                            continuation.resume(null)
                        }
                    })
                    .build()
            )
        }
    }

    override suspend fun fetchData(idmToken: String?, isFullLogin: Boolean): CredentialsLoginResult {
        if (idmToken == null) return CredentialsLoginResult.CredentialsLoginErrorResult
        // The request runs on the IO dispatcher, and a null body goes to the mapper, which decides
        // the result.
        val response = withContext(Dispatchers.IO) { loginApi.login(clientSecret, LoginRequest(idmToken)) }.body()
        val result = loginResponseMapper.mapToLoginResult(response)
        if (result is CredentialsLoginResult.CredentialsLoginSuccessResult && response != null) {
            preferences.putPreference(PREFS_DXL_TOKEN, response.accessToken)
            // expireAt is in seconds and is stored in milliseconds, so 3600 becomes 3600000; a
            // missing value stores 0.
            preferences.putPreference(PREFS_DXL_TOKEN_EXPIRATION_DATE_IN_MILLIS, (response.expireAt ?: 0L) * 1000)
            preferences.putPreference(PREFS_LOGIN_TYPE, LoginType.IdmLogin.value)
            // A refresh, where isFullLogin is false, renews only the three token keys. User info,
            // Veldetor and the biometric keys keep their earlier values.
            if (isFullLogin) {
                val userInfo = response.userInfo
                // The email falls back to the response's own field; phone number and sub come only
                // from userInfo and are saved as null without it.
                saveCredentials(userInfo?.email ?: response.email, userInfo?.phoneNumber, userInfo?.sub)
                // Veldetor's association and secure inbox take the sign-in's token (kept under PREFS_ASSOCIATION_TOKEN)
                veldetorManager.initManager(response.associationToken)
                preferences.putPreference(PREFS_BIOMETRIC_REGISTERED, response.biometricRegistered == true)
                // The email is kept only for a registered account, with the same fallback.
                // Otherwise null is written, so no email outlives the registration.
                preferences.putPreference(PREFS_BIOMETRIC_EMAIL, if (response.biometricRegistered == true) userInfo?.email ?: response.email else null)
            }
        }
        return result
    }

    /**
     * refreshSession is inverted into isFullLogin.
     */
    override suspend fun loginWithAccessToken(accessToken: String, refreshSession: Boolean) =
        fetchData(accessToken, !refreshSession)

    override fun isLoggedIn() = !preferences.getString(PREFS_DXL_TOKEN, null).isNullOrEmpty()

    override fun getLoginInfo(): LoginInfo {
        // No stored info gives an empty LoginInfo. Malformed JSON makes fromJson throw, and
        // nothing here catches it.
        val stored = preferences.getString(PREFS_LOGIN_INFO, null)?.let(loginInfoAdapter::fromJson) ?: return LoginInfo()
        return LoginInfo(sub = stored.sub, email = stored.email, phoneNumber = stored.phoneNumber)
    }

    override fun saveCredentials(email: String?, phoneNumber: String?, sub: String?) {
        // Replaces the whole stored record; nulls overwrite earlier values.
        preferences.putPreference(PREFS_LOGIN_INFO, loginInfoAdapter.toJson(LoginInfoObf(sub = sub, email = email, phoneNumber = phoneNumber)))
    }

    override suspend fun logout(): Boolean {
        val token = preferences.getString(PREFS_DXL_TOKEN, null).orEmpty()
        if (token.isEmpty()) return false
        // Returns true only when the body reports success; a missing body gives false. The stored
        // token stays until clear runs.
        return withContext(Dispatchers.IO) { loginApi.logout(token.toBearerHeader()) }.body()?.success == true
    }

    override suspend fun logoutIdm(): Boolean {
        val application = msal.get() ?: return false
        return withContext(Dispatchers.IO) {
            // map removes every account before all checks, so one failure does not stop the rest.
            // The result is true only if every removal succeeded, and also true when there was no
            // account.
            application.accounts.map { application.removeAccount(it) }.all { it }
        }
    }

    override suspend fun clear() {
        // Language and biometric keys are left, so the biometric status outlives logout.
        listOf(PREFS_DXL_TOKEN, PREFS_LOGIN_TYPE, PREFS_LOGIN_INFO, PREFS_ASSOCIATION_TOKEN)
            .forEach { preferences.putPreference(it, null) }
        preferences.putPreference(PREFS_DXL_TOKEN_EXPIRATION_DATE_IN_MILLIS, -1L)
    }

    override fun getBiometricRegisteredEmailStatus(): BiometricRegisteredEmailStatus {
        // A false flag gives Unknown even while an email is still stored.
        if (!preferences.getBoolean(PREFS_BIOMETRIC_REGISTERED, false)) return BiometricRegisteredEmailStatus.Unknown
        return preferences.getString(PREFS_BIOMETRIC_EMAIL, null)?.let { BiometricRegisteredEmailStatus.WithEmail(it) }
            ?: BiometricRegisteredEmailStatus.WithoutEmail
    }

    override fun isEmailBiometricallyRegistered(): Flow<Boolean> = callbackFlow {
        // Other keys are ignored, and a whole-file clear reported with a null key sends nothing.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == PREFS_BIOMETRIC_REGISTERED || key == PREFS_BIOMETRIC_EMAIL) trySend(isBiometricEmailStored())
        }
        // The current value goes first, so collectors need not wait for a change.
        trySend(isBiometricEmailStored())
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // SharedPreferences holds listeners weakly; this block keeps the listener referenced until
        // collection ends.
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    private fun isBiometricEmailStored() = getBiometricRegisteredEmailStatus() is BiometricRegisteredEmailStatus.WithEmail

    override fun markSetupComplete() {
        // Removes every WebView cookie asynchronously; with a null callback nothing reports
        // completion.
        CookieManager.getInstance().removeAllCookies(null)
    }

    override fun removeBiometricRegisteredEmail() {
        preferences.putPreference(PREFS_BIOMETRIC_REGISTERED, false)
        preferences.putPreference(PREFS_BIOMETRIC_EMAIL, null)
    }

    companion object {
        const val SIGN_IN_AUTHORITY = "https://login.example/tfp/ExampleB2C.onmicrosoft.com/B2C_1A_SIGNIN"
        const val BIOMETRIC_REGISTRATION_AUTHORITY =
            "https://login.example/tfp/ExampleB2C.onmicrosoft.com/B2C_1A_BIOMETRICREGISTRATION"
        const val CSM_POLICY_AUTHORITY = "https://login.example/tfp/ExampleB2C.onmicrosoft.com/B2C_1A_CSMPOLICY"
        /**
         * Each key equals its own name. Renaming a string leaves values already stored under the
         * old key unread.
         */
        private const val PREFS_LANGUAGE = "PREFS_LANGUAGE"
        private const val PREFS_DXL_TOKEN = "PREFS_DXL_TOKEN"
        private const val PREFS_DXL_TOKEN_EXPIRATION_DATE_IN_MILLIS = "PREFS_DXL_TOKEN_EXPIRATION_DATE_IN_MILLIS"
        private const val PREFS_LOGIN_TYPE = "PREFS_LOGIN_TYPE"
        private const val PREFS_LOGIN_INFO = "PREFS_LOGIN_INFO"
        private const val PREFS_ASSOCIATION_TOKEN = "PREFS_ASSOCIATION_TOKEN"
        private const val PREFS_BIOMETRIC_REGISTERED = "PREFS_BIOMETRIC_REGISTERED"
        private const val PREFS_BIOMETRIC_EMAIL = "PREFS_BIOMETRIC_EMAIL"
    }
}
