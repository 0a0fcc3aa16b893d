/*
 * Declares a serializable navigation destination whose navigation options default to single-top
 * launching.
 */
package topup.navigation3

import androidx.navigation.NavOptionsBuilder
import app.animation.NavigationDestination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("net.landevan.meltalix.ui.topup.recurring.evtevo.navigation.RecurringEvteVoDestination")
data class RecurringEvteVoDestination(
    @Transient
    override val navOptionsBuilder: NavOptionsBuilder.() -> Unit = {
        launchSingleTop = true
    }
) : NavigationDestination()
