/*
 * Gives subclasses the app's MSAL client, fetched through a provider made from the given Context.
 */
package auth.biometric

import android.content.Context
import auth.MsalApplicationProvider
import com.microsoft.identity.client.IPublicClientApplication

/** Base of the Azure B2C sign-ins that run through the app's MSAL client (BiometricRegistrationAuth). */
abstract class BiometricAuthBase(context: Context) {

    /**
     * Each instance has its own provider, so the cached client is shared only within that
     * instance.
     */
    private val msal = MsalApplicationProvider(context)

    /** The app's MSAL client; null when MSAL cannot be set up on this device. */
    protected suspend fun getApplication(): IPublicClientApplication? = msal.get()
}
