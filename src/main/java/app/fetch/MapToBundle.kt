package app.fetch

import W1.c_2
import android.os.Bundle

fun Map<String, String>.toBundle(): Bundle {
    val bundle = c_2.a()
    // Every entry is copied as a String, so keys are kept in the Bundle.
    keys.forEach { key ->
        bundle.putString(key, get(key))
    }
    return bundle
}
