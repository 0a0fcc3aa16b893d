/*
 * Serializable start destination of the prepaid navigation graph, serialized under the fixed name
 * given in its annotation.
 */
package buyplan.prepaid.navigation

import app.animation.NavigationDestination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.landevan.meltalix.ui.buyplan.prepaid.navigation.SyroTroDestination")
data object SyroTroDestination : NavigationDestination()
