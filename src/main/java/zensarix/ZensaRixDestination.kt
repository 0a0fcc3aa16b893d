/*
 * Typed route for the zensaRix screen, carrying an optional dependant phone number and name as
 * serializable arguments.
 */
package zensarix

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.animation.NavigationDestination

@Serializable
@SerialName("net.landevan.meltalix.ui.topup.base.zensarix.navigation.ZensaRixDestination")
data class ZensaRixDestination(
    val dependantMsisdn: String?,
    val dependantName: String?,
) : NavigationDestination()
