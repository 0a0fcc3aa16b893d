/*
 * Serializable navigation key for the local settings landing screen, with a fixed serial name used
 * for its route identity.
 */
package localsettings.landing

import app.animation.NavigationDestination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.landevan.meltalix.ui.settings.local.landing.navigation.LocalSettingsLandingDestination")
data object LocalSettingsLandingDestination: NavigationDestination()
