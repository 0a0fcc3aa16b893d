/*
 * Declares the serializable route for the money transfer result screen and the navigation options
 * applied whenever it is opened.
 */
package pritalio

import androidx.navigation.NavOptionsBuilder
import app.animation.NavigationDestination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import moneytransfer.navigation.MoneyTransferConfirmationDestination

@Serializable
@SerialName("net.landevan.meltalix.ui.topup.moneytransfer.offering.result.navigation.PritaLioDestination")
internal data object PritaLioDestination : NavigationDestination() {
    /**
     * Opening this screen removes the confirmation destination and everything above it, saving its
     * state, so back never returns to confirmation.
     */
    override val navOptionsBuilder: NavOptionsBuilder.() -> Unit = {
        launchSingleTop = true
        restoreState = true
        popUpTo<MoneyTransferConfirmationDestination> {
            inclusive = true
            saveState = true
        }
    }
}
