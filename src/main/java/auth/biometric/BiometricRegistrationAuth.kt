/*
 * Runs an interactive MSAL sign-in against a biometric-registration policy and suspends until the
 * SDK callback reports back. acquireToken merges the caller's query parameters with a locale and a
 * registration flag, builds the request, and turns the callback into a coroutine result with
 * suspendCoroutine. RegistrationCallback resumes the continuation from whichever callback fires.
 * It maps a result that carries an ID token to Success and every other outcome to Error. If
 * getApplication() yields null, Error is returned and no request is made.
 */
package auth.biometric

import android.content.Context
import android.content.SharedPreferences
import app.logging.Logger
import app.resources3.ProviderTypes
import com.microsoft.identity.client.AcquireTokenParameters
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.Prompt
import com.microsoft.identity.client.exception.MsalException
import login.events.FlavorListProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import result.AcquireTokenResult

class BiometricRegistrationAuth(
        private val context: Context,
        private val preferences: SharedPreferences,
        private val b2cScopeMapper: FlavorListProvider
) : BiometricAuthBase(context) {

    companion object

    override val providerType = ProviderTypes.biometric

    suspend fun acquireToken(builder: AcquireTokenParameters.Builder, extraParameters: Map<String, String>): AcquireTokenResult {
        return getApplication()?.let { application ->
            val language = preferences.getString("PREFS_LANGUAGE", "") ?: ""

            val queryParameters = mutableMapOf<String, String>()
            // The caller's entries are copied first, so the locale and registration keys set next
            // replace any caller keys with the same names.
            queryParameters.putAll(extraParameters)
            // A missing or null stored language falls back to an empty string, so ui_locales is
            // always sent.
            queryParameters["ui_locales"] = language
            queryParameters["device_biometricRegistered"] = "android"

            // This return leaves acquireToken directly, so the elvis fallback below applies only
            // when there is no application. Prompt.LOGIN makes the user enter credentials again.
            return suspendCoroutine { continuation ->
                application.acquireToken(
                        builder.fromAuthority("https://login.example/tfp/ExampleB2C.onmicrosoft.com/B2C_1A_BIOMETRICREGISTRATION")
                                .withScopes(b2cScopeMapper.listForFlavor("prod"))
                                .withPrompt(Prompt.LOGIN)
                                .withCallback(RegistrationCallback(continuation))
                                .withAuthorizationQueryStringParameters(queryParameters.entries.toList())
                                .build()
                )
            }
        } ?: AcquireTokenResult.Error
    }

    private class RegistrationCallback(private val continuation: Continuation<AcquireTokenResult>) : AuthenticationCallback {

        override fun onSuccess(authenticationResult: IAuthenticationResult?) {
            Logger.tagged("acquireToken Register").i("onSuccess")
            // A success that has no account or ID token still resolves to Error, so callers only
            // ever get Success with a token.
            continuation.resume(authenticationResult?.account?.idToken?.let { AcquireTokenResult.Success(it) }
                    ?: AcquireTokenResult.Error)
        }

        override fun onCancel() {
            Logger.tagged("acquireToken Register").i("onCancel")
            continuation.resume(AcquireTokenResult.Error)
        }

        /**
         * Errors and cancellations both resolve to Error, so callers cannot tell them apart. The
         * exception is logged only at debug level.
         */
        override fun onError(exception: MsalException?) {
            Logger.tagged("acquireToken Register").d(exception)
            continuation.resume(AcquireTokenResult.Error)
        }
    }
}
