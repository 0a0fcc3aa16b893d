/*
 * Gives subclass fragments a lazily created eSIM manager. It is null when the device runs below
 * Android O or when the factory throws, and in that case the exception is only logged.
 */
package billing.esim

import esim.EsimManager
import esim.EsimManagerFactory
import activation.ActivationManager
import android.os.Build
import androidx.viewbinding.ViewBinding
import app.logging.Logger
import app.ui.fragment.BaseFragment

/**
 * Base class for fragments that need access to the SDK.
 */
abstract class EsimFragment<VB : ViewBinding> : BaseFragment<VB>() {
    /**
     * Created on first read, so it needs the fragment's activity by then; lazy also caches a null
     * result, so creation is never retried.
     */
    protected val esimManager: EsimManager? by lazy { createEsimManager(this) }

    private fun createEsimManager(fragment: EsimFragment<*>): EsimManager? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null
        }
        return try {
            EsimManagerFactory.create(
                fragment.activity,
                "https://esim-es-mtls-prod-telco.esimprovider.example",
                "telco",
                ActivationManager.defaults.sdk
            )
        } catch (ex: Exception) {
            Logger.tagged("eSimManager").d(ex)
            null
        }
    }
}
