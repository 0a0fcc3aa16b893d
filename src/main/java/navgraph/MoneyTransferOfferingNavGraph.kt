/*
 * Serializable marker destination naming the money transfer offering nested graph, with a serial
 * name fixed explicitly rather than taken from this package.
 */
package navgraph

import app.animation.NavigationDestination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.landevan.meltalix.ui.topup.moneytransfer.offering.navigation.MoneyTransferOfferingNavGraph")
data object MoneyTransferOfferingNavGraph : NavigationDestination()
