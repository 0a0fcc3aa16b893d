/*
 * Backs the dialog's navigation and close streams with private EventChannel sources. These are
 * exposed only as read-only LiveData, so the fragment can observe the streams but cannot send to
 * them.
 */
package net.landevan.meltalix.ui.products.account.restricted

import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import app.login.method.LoginMethod
import app.ui.fragment.BaseViewModel
import event.EventChannel

class RestrictedAccountViewModel : BaseViewModel() {

    private val navigationSource = EventChannel<NavDirections>()
    val navigation: LiveData<NavDirections> = navigationSource

    private val closeSource = EventChannel<Unit>()
    val close: LiveData<Unit> = closeSource

    fun onCloseClick() {
        // Each click sends one close event, which the fragment turns into a back-stack pop.
        closeSource.send(Unit)
    }

    fun onActionClick(action: LoginMethod) {
        when (action) {
            // this action needs no handling here
            LoginMethod.EmailLogin -> Unit
        }
    }
}
