/*
 * Holds the support dialog's loading flag and its events. The screen calls the public methods,
 * which write into private channels. Those channels are exposed as read-only LiveData that
 * SupportDialogFragment observes.
 */
package net.landevan.meltalix.ui.support

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavOptions
import event.EventChannel
import app.ui.fragment.BaseViewModel

class SupportViewModel : BaseViewModel() {
    private val closeClickEvent = EventChannel<Unit>()
    val closeClick: LiveData<Unit> = closeClickEvent

    private val navigationEvent = EventChannel<Triple<Int, Bundle?, NavOptions?>>()
    val navigation: LiveData<Triple<Int, Bundle?, NavOptions?>> = navigationEvent

    private val dismissEvent = EventChannel<Unit>()
    val dismiss: LiveData<Unit> = dismissEvent

    private val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState

    /**
     * The triple carries the destination id, optional arguments and optional NavOptions, in the
     * order the fragment passes them on to navigateSafely.
     */
    public fun requestNavigation(triple: Triple<Int, Bundle?, NavOptions?>) {
        navigationEvent.value = triple
    }

    /**
     * Clears the loading flag before emitting dismiss, so observers of loading already see false
     * when the dismiss event arrives.
     */
    fun dismissSupport() {
        loadingState.value = false
        dismissEvent.value = Unit
    }

    fun closeClicked() {
        closeClickEvent.value = Unit
    }

    /**
     * Only this method sets the flag to true, and dismissSupport is the only path back to false.
     */
    fun startLoading() {
        loadingState.value = true
    }
}
