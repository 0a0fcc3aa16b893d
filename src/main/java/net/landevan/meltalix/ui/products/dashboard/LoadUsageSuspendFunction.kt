package net.landevan.meltalix.ui.products.dashboard

import kotlinx.coroutines.delay
import app.plan.ProductTrayDestinationUiItem

/**
 * A suspend function that, when the destination asks for the product tray to be closed,
 * first dismisses the roaming options and waits, and then publishes the destination's
 * navigation item.
 */
internal class LoadUsageSuspendFunction(
    private val destination: ProductTrayDestinationUiItem,
    private val viewModel: DashboardViewModel,
) : suspend () -> Unit {

    /**
     * If `destination.isCloseProductTray` is true, it will dismiss roaming options and
     * delay for 600 milliseconds before publishing the navigation item from `destination`.
     * Otherwise, it publishes it directly.
     */
    override suspend fun invoke() {
        // Closing the tray first means the dismissal starts before navigation, so the next screen
        // does not open underneath a tray that is still showing.
        if (this.destination.isCloseProductTray) {
            this.viewModel.dismissRoamingOptions()
            // The 600 ms pause lets the dismissal finish before the navigation item is published.
            delay(600L)
        }
        this.viewModel.mutableUiState.o(this.destination.navigationUiItem)
    }
}
