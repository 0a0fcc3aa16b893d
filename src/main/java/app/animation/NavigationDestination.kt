/*
 * Open serializable base for navigation destinations with an overridable options block.
 */
package app.animation

import androidx.navigation.NavOptionsBuilder
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * SerialName fixes the encoded type name independently of this class's package.
 */
@Serializable
@SerialName("net.landevan.meltalix.ui.base.navigation.NavigationDestination")
open class NavigationDestination {

    // Options applied when navigating to this destination; not serialized.
    @Transient
    open val navOptionsBuilder: NavOptionsBuilder.() -> Unit = { launchSingleTop = true }
}
