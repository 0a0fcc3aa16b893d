/*
 * Navigation arguments of the outstanding bills screen, read back from a Bundle.
 */
package billingbase

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The outstanding bills screen's navigation arguments: the bill it was opened from, null when none was given.
 */
data class NordaRiaFragmentArgs(val billId: String? = null) : NavArgs {
    companion object {
        /**
         * A bundle without "billId" gives null, the same as the default.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = NordaRiaFragmentArgs(bundle.getString("billId"))
    }
}
