/*
 * Creates the app's multiple-account MSAL client from the raw msal_config resource and keeps it,
 * so later calls return the same instance without asking MSAL again. The callback-based creation
 * is wrapped in suspendCoroutine, which suspends the caller until MSAL reports success or failure.
 */
package auth

import android.content.Context
import app.logging.Logger
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import net.landevan.meltalix.R

/** The Azure B2C client (MSAL) of the app, created once from its configuration. */
open class MsalApplicationProvider(private val context: Context) {

    /**
     * Set only on success; while it is null, every get starts a new creation.
     */
    private var application: IMultipleAccountPublicClientApplication? = null

    /** Null when MSAL cannot be set up on this device. */
    open suspend fun get(): IMultipleAccountPublicClientApplication? = application ?: suspendCoroutine { continuation ->
        PublicClientApplication.createMultipleAccountPublicClientApplication(
            context,
            R.raw.msal_config,
            object : IPublicClientApplication.IMultipleAccountApplicationCreatedListener {
                override fun onCreated(created: IMultipleAccountPublicClientApplication) {
                    application = created
                    continuation.resume(created)
                }

                override fun onError(exception: MsalException) {
                    Logger.tagged(MsalApplicationProvider::class.java.simpleName).d(exception)
                    // A failure is logged and reported as null without storing anything, so the
                    // next get tries to create the client again.
                    continuation.resume(null)
                }
            },
        )
    }
}
