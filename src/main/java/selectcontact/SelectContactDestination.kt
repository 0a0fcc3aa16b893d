/*
 * Serializable navigation key for the select-contact screen, whose fixed serial name identifies
 * its route.
 */
package selectcontact

import app.animation.NavigationDestination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.landevan.meltalix.ui.topup.base.selectcontact.SelectContactDestination")
internal data object SelectContactDestination : NavigationDestination()
