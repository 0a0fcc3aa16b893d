/*
 * Declares a type-safe navigation route that carries an optional puk value. Its navigation options
 * default to single-top launching and are kept out of the serialized route.
 */
package syrotro.navigation

import androidx.navigation.NavOptionsBuilder
import app.animation.NavigationDestination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("net.landevan.meltalix.ui.buyplan.prepaid.compatibility.navigation.SyroTroCompatibilityDestination")
data class SyroTroCompatibilityDestination(
    val puk: String?,
    @Transient
    override val navOptionsBuilder: NavOptionsBuilder.() -> Unit = { launchSingleTop = true },
) : NavigationDestination() {
    fun getHandler(): NavOptionsBuilder.() -> Unit = navOptionsBuilder
}
