/*
 * Serializable navigation route to the eSIM transfer screen; its options lambda is excluded from
 * serialization and defaults to single-top launching.
 */
package esim.transfer.navigation

import androidx.navigation.NavOptionsBuilder
import app.animation.NavigationDestination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("net.landevan.meltalix.ui.esim.transfer.navigation.TransferESimDestination")
data class TransferESimDestination(
    @Transient
    override val navOptionsBuilder: NavOptionsBuilder.() -> Unit = { launchSingleTop = true }
) : NavigationDestination() {

    // Returns the same lambda, which is never null here despite the nullable return type.
    fun getHandler(): (NavOptionsBuilder.() -> Unit)? = navOptionsBuilder
}
