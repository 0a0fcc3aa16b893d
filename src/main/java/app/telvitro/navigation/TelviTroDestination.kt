/*
 * Declares the type-safe navigation route for the TelviTro screen, which opens as a single-top
 * destination.
 */
package app.telvitro.navigation

import androidx.navigation.NavOptionsBuilder
import app.animation.NavigationDestination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The fixed serial name sets the route's identity. The Transient options lambda is not serialized
 * and takes its default again after decoding.
 */
@Serializable
@SerialName("net.landevan.meltalix.ui.topup.current.evtevo.telvitro.navigation.TelviTroDestination")
data class TelviTroDestination(
    @Transient
    override val navOptionsBuilder: NavOptionsBuilder.() -> Unit = {
        launchSingleTop = true
    },
) : NavigationDestination()

