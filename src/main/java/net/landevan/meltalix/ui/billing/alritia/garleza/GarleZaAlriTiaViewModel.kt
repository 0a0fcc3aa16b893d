package net.landevan.meltalix.ui.billing.alritia.garleza

import Et.EventChannel
import app.ui.fragment.BaseViewModel
import Za.BillDestination
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.navigation.NavOptions

/**
 * Navigation requests are sent as events; the fragment performs the actual navigation.
 */
class GarleZaAlriTiaViewModel : BaseViewModel() {
    private val _navigateBackEvents = EventChannel<Unit>()
    val navigateBackEvents: LiveData<Unit> = _navigateBackEvents

    // Destination id, arguments and navigation options
    private val _navigateEvents = EventChannel<Triple<Int, Bundle?, NavOptions?>>()
    val navigateEvents: LiveData<Triple<Int, Bundle?, NavOptions?>> = _navigateEvents

    private val _dashboardEvents = EventChannel<Unit>()
    val dashboardEvents: LiveData<Unit> = _dashboardEvents

    fun requestNavigateBack() = _navigateBackEvents.send(Unit)

    fun requestNavigateToDashboard() = _dashboardEvents.send(Unit)

    /**
     * This always targets ActivateAlriTia, with no arguments and no navigation options.
     */
    fun requestNavigate() = _navigateEvents.send(
        Triple(BillDestination.ActivateAlriTia, null, null)
    )
}
