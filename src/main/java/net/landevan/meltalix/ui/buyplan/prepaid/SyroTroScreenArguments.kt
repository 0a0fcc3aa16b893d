/*
 * Builds an ESimManager through ESimManagerFactory from the fragment's activity, a fixed endpoint
 * and name, and the production environment. Callers only need a null check, since every failure
 * path returns null.
 */
package net.landevan.meltalix.ui.buyplan.prepaid

import android.os.Build
import androidx.fragment.app.Fragment
import app.esim6.Environment
import app.logging.Logger
import com.mellano.iot.mobile.esim.sdk.ESimManager
import com.mellano.iot.mobile.esim.sdk.ESimManagerFactory

/**
 * The screen's eSIM manager for this device, which the purchase sets up before its steps run: none
 * below Android O, and none when the SDK cannot be built (logged).
 */
internal fun Fragment.screenArguments(): ESimManager? {
    // The SDK is never touched on these releases.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null
    return try {
        ESimManagerFactory.create(activity, "https://esim.operator.example", "operator", Environment.prod)
    } catch (e: Exception) {
        Logger.tagged("eSimManager").d(e)
        null
    }
}
