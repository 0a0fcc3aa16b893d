/*
 * Copies each map entry into a new Bundle as a string under its key.
 */
package app.fetch

import androidx.core.os.bundleOf
import android.os.Bundle

fun Map<String, String>.toBundle(): Bundle {
    val bundle = bundleOf()
    keys.forEach { key ->
        bundle.putString(key, get(key))
    }
    return bundle
}
