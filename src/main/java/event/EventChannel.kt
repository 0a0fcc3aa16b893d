/*
 * Every write marks a value pending, and observers added through observe pass a value on only if
 * they clear that mark first, so exactly one of them gets it. send, emit and setEvent all end in
 * setValue.
 */
package event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One-shot events exposed as LiveData: each value sent is delivered once, to the first active
 * observer, and is not replayed to an observer that subscribes later. [value] still holds the
 * last value sent.
 */
class EventChannel<T> : MutableLiveData<T>() {

    /**
     * A value sent while no observer is active stays pending until the next observer starts.
     */
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) observer.onChanged(value)
        }
    }

    override fun setValue(value: T?) {
        // Marked before super.setValue, because that call dispatches to active observers at once.
        pending.set(true)
        super.setValue(value)
    }

    fun send(value: T) {
        setValue(value)
    }

    fun emit(value: T) = send(value)

    fun setEvent(value: T) = send(value)
}
