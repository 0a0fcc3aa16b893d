/*
 * A serializable route for the benefits screen whose nav options are left out of serialization and
 * default to launching single-top.
 */
package esim.benefits.navigation

import app.animation.NavigationDestination
import androidx.navigation.NavOptionsBuilder
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("net.landevan.meltalix.ui.esim.benefits.navigation.ESimBenefitsDestination")
data class ESimBenefitsDestination(
    @Transient
    override val navOptionsBuilder: NavOptionsBuilder.() -> Unit = { launchSingleTop = true }
) : NavigationDestination() {

    // Exposes navOptionsBuilder as a plain function that takes the builder as its argument.
    val handler: (NavOptionsBuilder) -> Unit
        get() = navOptionsBuilder
}
