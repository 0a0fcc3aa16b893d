package stubs

import android.content.Context
import auth.MsalApplicationProvider
import com.microsoft.identity.client.AcquireTokenParameters
import com.microsoft.identity.client.AcquireTokenSilentParameters
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalServiceException
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/**
 * Stand-in for the Azure B2C sign-in page (MSAL): the test says what the user types with [types] or
 * that the page is closed with [cancels]; the grant is StubServer.idmToken's, so a wrong password is
 * refused. Signing in on the biometric registration page registers the device for the account.
 * Silent renewal issues a new grant for the signed-in account.
 */
class MsalStandIn(context: Context) : MsalApplicationProvider(context) {

    private var typed: Pair<String, String>? = null
    private val accounts = mutableListOf<IAccount>()
    private val credentials = mutableMapOf<IAccount, Pair<String, String>>()

    /** The authority and login hint of the last interactive sign-in. */
    var lastAuthority: String? = null
    var lastLoginHint: String? = null

    fun types(email: String, password: String) {
        typed = email to password
    }

    fun cancels() {
        typed = null
    }

    /**
     * Calls are answered on the calling thread, with no browser page as MSAL opens for
     * acquireToken; methods not named here throw, and the callback forms of getAccounts and
     * removeAccount get only a return value, their callback never being called, unlike MSAL.
     */
    internal val application = proxy<IMultipleAccountPublicClientApplication> { name, args ->
        when (name) {
            "acquireToken" -> signIn(args[0] as AcquireTokenParameters)
            "acquireTokenSilentAsync" -> (args[0] as AcquireTokenSilentParameters).let { p ->
                val result = renew(p.account)
                // MSAL reports a session that needs the user's interaction with
                // MsalUiRequiredException, while here it is always an MsalServiceException.
                if (result != null) p.callback.onSuccess(result)
                else p.callback.onError(MsalServiceException("invalid_grant", "no session", null))
            }
            "getAccounts" -> accounts.toList()
            "removeAccount" -> accounts.remove(args[0]).also { credentials.remove(args[0]) }
            else -> throw UnsupportedOperationException(name)
        }
    }

    override suspend fun get(): IMultipleAccountPublicClientApplication = application

    private fun signIn(params: AcquireTokenParameters) {
        lastAuthority = params.authority
        lastLoginHint = params.loginHint
        val (email, password) = typed ?: return params.callback.onCancel()
        val grant = StubServer.idmToken(email, password)
            ?: return params.callback.onError(MsalServiceException("access_denied", "wrong e-mail or password", null))
        val account = account(grant)
        accounts.clear()
        accounts.add(account)
        credentials[account] = email to password
        if (params.authority.endsWith("B2C_1A_BIOMETRICREGISTRATION")) StubServer.state.m("user")["biometricRegistered"] = true
        params.callback.onSuccess(result(account))
    }

    private fun renew(account: IAccount?): IAuthenticationResult? {
        val (email, password) = credentials[account] ?: return null
        val renewed = account(StubServer.idmToken(email, password) ?: return null)
        accounts[accounts.indexOf(account)] = renewed
        credentials[renewed] = credentials.remove(account)!!
        return result(renewed)
    }

    private fun account(idToken: String) = proxy<IAccount> { name, _ ->
        when (name) {
            "getIdToken" -> idToken
            "getId", "getUsername" -> typed?.first ?: idToken
            "getAuthority" -> lastAuthority
            "getClaims" -> emptyMap<String, Any>()
            "getTenantId" -> "stub"
            else -> null
        }
    }

    private fun result(account: IAccount) = proxy<IAuthenticationResult> { name, _ ->
        when (name) {
            "getAccount" -> account
            "getAccessToken" -> account.idToken
            else -> null
        }
    }

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { self, method, args ->
            when (method.name) {
                "equals" -> self === args?.get(0)
                "hashCode" -> System.identityHashCode(self)
                "toString" -> "MsalStandIn." + T::class.java.simpleName
                else -> answer(method.name, args ?: emptyArray())
            }
        } as T
}

/**
 * The running app's MSAL client: MSAL's PublicClientApplication (the sign-in service with its browser pages)
 * is created as [running]'s client, so that the app's own MSAL provider signs in at the stand-in. A Robolectric
 * shadow, registered by the running-app tests that sign in on the app's screens (`@Config(shadows = ...)`).
 */
@Implements(PublicClientApplication::class)
class MsalClientStandIn {
    companion object {
        private var page: MsalStandIn? = null

        /** The sign-in page the running app reaches, one for each test ([reset] before it). */
        val running: MsalStandIn get() = page ?: MsalStandIn(RuntimeEnvironment.getApplication()).also { page = it }

        @JvmStatic
        @Resetter
        fun reset() {
            page = null
        }

        /**
         * The configuration resource is ignored and onCreated is called at once, whereas MSAL
         * reads the file and answers asynchronously, calling onError when creation fails.
         */
        @JvmStatic
        @Implementation
        fun createMultipleAccountPublicClientApplication(context: Context, configFileResourceId: Int,
            listener: IPublicClientApplication.IMultipleAccountApplicationCreatedListener) = listener.onCreated(running.application)
    }
}
