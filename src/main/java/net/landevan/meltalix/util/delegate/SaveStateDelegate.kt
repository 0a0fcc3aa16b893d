package net.landevan.meltalix.util.delegate

import androidx.annotation.Keep
import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A generic delegate to to store data in the SavedStateHandle
 * with the given key.
 */
@Keep
class SaveStateDelegate<T>(
    private val savedStateHandle: SavedStateHandle,
    private val key: String,
) : ReadWriteProperty<Any?, T> {
    /**
     * A missing key yields null, and the unchecked cast does not enforce a non-null T at this
     * point.
     */
    @Keep
    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        savedStateHandle.get<T>(key) as T

    @Keep
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // The value is stored under the fixed key, so the property name is ignored.
        savedStateHandle[key] = value
    }
}
