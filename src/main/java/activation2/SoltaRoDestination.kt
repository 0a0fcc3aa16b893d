/*
 * Serializable route whose transient options builder is left out of encoding and sets
 * launchSingleTop, so navigating again reuses the top entry.
 */
package activation2

import androidx.navigation.NavOptionsBuilder
import app.animation.NavigationDestination
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class SoltaRoDestination(
    @Transient override val navOptionsBuilder: NavOptionsBuilder.() -> Unit = {
        launchSingleTop = true
    }
) : NavigationDestination()
