/*
 * Carries four optional strings and rebuilds them by key from a navigation Bundle.
 */
package topupdialog

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The top-up dialog's navigation arguments (the app graph's `topUp` destination): its title, flag
 * image address, description and subtitle, each null when not given.
 */
data class TopUpArgs(
    val title: String? = null,
    val flag: String? = null,
    val description: String? = null,
    val subtitle: String? = null,
) : NavArgs {
    companion object {
        /**
         * JvmStatic lets Java callers use TopUpArgs.fromBundle; a missing key leaves that field
         * null.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = TopUpArgs(
            bundle.getString("title"),
            bundle.getString("flag"),
            bundle.getString("description"),
            bundle.getString("subtitle"),
        )
    }
}
