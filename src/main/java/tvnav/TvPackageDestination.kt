/*
 * Serializable route for the TV package screen, whose serial name stays fixed to the given string.
 */
package tvnav

import app.animation.NavigationDestination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.landevan.meltalix.ui.eshop.tv.navigation.TvPackageDestination")
data object TvPackageDestination : NavigationDestination()
