/*
 * Serializable key for the EvteVo nested graph, used both as the graph's route and to look up its
 * back stack entry.
 */
package topup.navigation4

import app.animation.NavigationDestination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.landevan.meltalix.ui.topup.current.evtevo.navigation.EvteVoNavGraph")
data object EvteVoNavGraph: NavigationDestination()
