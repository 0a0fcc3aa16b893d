/*
 * Serializable route object for the user settings screen, with an explicit serial name fixing its
 * encoded name.
 */
package app.settings.navigation

import app.animation.NavigationDestination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.landevan.meltalix.ui.settings.local.usersettings.navigation.UserSettingsDestination")
data object UserSettingsDestination : NavigationDestination()
