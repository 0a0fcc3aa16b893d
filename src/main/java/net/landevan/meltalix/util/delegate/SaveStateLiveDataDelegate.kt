/*
 * Property delegate that exposes a SavedStateHandle entry under key as LiveData, so the value is
 * kept in saved state.
 */
package net.landevan.meltalix.util.delegate

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A generic delegate to to store LiveData in the SavedStateHandle
 * with the given key.
 */
@Keep
class SaveStateLiveDataDelegate<T>(
    private val savedStateHandle: SavedStateHandle,
    private val key: String,
) : ReadWriteProperty<Any?, LiveData<T>> {
    @Keep
    override fun getValue(thisRef: Any?, property: KProperty<*>): MutableLiveData<T> =
        savedStateHandle.getLiveData(key)

    @Keep
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: LiveData<T>) {
        // Only the current value is taken, and getLiveData applies it only if key has no entry
        // yet. Later emissions are ignored.
        savedStateHandle.getLiveData(key, value.value)
    }
}
