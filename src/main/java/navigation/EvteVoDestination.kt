/*
 * Serializable route whose transient options builder is left out of serialization and makes
 * navigation to it single-top.
 */
package navigation

import androidx.navigation.NavOptionsBuilder
import app.animation.NavigationDestination
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class EvteVoDestination(
    @Transient
    override val navOptionsBuilder: NavOptionsBuilder.() -> Unit = {
        launchSingleTop = true
    }
) : NavigationDestination()
