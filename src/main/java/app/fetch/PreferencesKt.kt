/*
 * Typed read and write helpers over SharedPreferences for String, Int, Boolean, Float and Long,
 * and any other type throws UnsupportedOperationException. putPreference picks the setter from the
 * runtime type of value and writes through the androidx edit block, which applies asynchronously
 * by default. getPreference picks the getter from the reified type argument, so a key must be read
 * with the same type it was written with.
 */
package app.fetch

import android.content.SharedPreferences
import androidx.core.content.edit

fun SharedPreferences.putPreference(key: String, value: Any?){
    when (value) {
        // Android treats putString with null as removing the key, so a later read returns the
        // default.
        null -> edit { putString(key, value) }
        is String -> edit { putString(key, value) }
        is Int -> edit { putInt(key, value) }
        is Boolean -> edit { putBoolean(key, value) }
        is Float -> edit { putFloat(key, value) }
        is Long -> edit { putLong(key, value) }
        else -> throw UnsupportedOperationException("Access PreferencesHelper to implement this kind of operation")
    }
}

/**
 * Reads the value stored under [key] as [T], or [defaultValue] when nothing is stored. Types not
 * listed here throw, as in putPreference.
 */
inline fun <reified T> SharedPreferences.getPreference(key: String, defaultValue: T?): T? =
    when (T::class) {
        String::class -> getString(key, defaultValue as String?)
        // For the primitive types a null default becomes 0, false, 0f or 0L, so these branches
        // never return null. A stored value of a different type makes the Android getter throw
        // ClassCastException.
        Int::class -> getInt(key, defaultValue as Int? ?: 0)
        Boolean::class -> getBoolean(key, defaultValue as Boolean? ?: false)
        Float::class -> getFloat(key, defaultValue as Float? ?: 0f)
        Long::class -> getLong(key, defaultValue as Long? ?: 0L)
        else -> throw UnsupportedOperationException("Access PreferencesHelper to implement this kind of operation")
    } as T?
