/*
 * Builds StateHolder from a navigation Bundle; because of orEmpty, the link field is never null,
 * whatever the bundle holds.
 */
package base

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The login screen's navigation arguments: the app link that opened it, empty when none did.
 */
data class StateHolder(val link: String = "") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = StateHolder(bundle.getString("link").orEmpty())
    }
}
