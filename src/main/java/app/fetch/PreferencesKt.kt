package app.fetch

import android.content.SharedPreferences
import androidx.core.content.edit

fun SharedPreferences.putPreference(key: String, value: Any?){
    // Null is written through putString. Types not listed here throw instead of being stored. Each
    // call commits its own edit.
    when (value) {
        null -> edit { putString(key, value) }
        is String -> edit { putString(key, value) }
        is Int -> edit { putInt(key, value) }
        is Boolean -> edit { putBoolean(key, value) }
        is Float -> edit { putFloat(key, value) }
        is Long -> edit { putLong(key, value) }
        else -> throw UnsupportedOperationException("Access PreferencesHelper to implement this kind of operation")
    }
}
