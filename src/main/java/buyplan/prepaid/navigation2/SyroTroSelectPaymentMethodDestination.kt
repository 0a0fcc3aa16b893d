/*
 * Serializable navigation route that carries a price and a product instance id. The explicit
 * SerialName keeps its serialized type name fixed even if the package changes.
 */
package buyplan.prepaid.navigation2

import app.animation.NavigationDestination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.landevan.meltalix.ui.buyplan.prepaid.selectpayment.navigation.SyroTroSelectPaymentMethodDestination")
data class SyroTroSelectPaymentMethodDestination(
    val normetorPrice: Double,
    val productInstanceId: String,
) :NavigationDestination()
