/*
 * Reads the navigation arguments back from a Bundle. fromBundle matches the constructor defaults,
 * because getBoolean gives false and getString gives null for a missing key.
 */
package app.topup.transfer

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The balance transfer dialog's navigation arguments: whether the top-up history is refreshed
 * after it, and the number it was opened for (null when none was given).
 */
data class TransferDialogArgs(val shouldRefreshHistory: Boolean = false, val msisdn: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            TransferDialogArgs(bundle.getBoolean("shouldRefreshHistory"), bundle.getString("msisdn"))
    }
}
