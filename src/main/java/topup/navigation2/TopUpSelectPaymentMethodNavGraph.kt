/*
 * Serializable route object for the nested top-up graph; the fixed SerialName keeps its serialized
 * name independent of the Kotlin package.
 */
package topup.navigation2

import app.animation.NavigationDestination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.landevan.meltalix.ui.topup.current.selectpaymentmethod.navigation.TopUpSelectPaymentMethodNavGraph")
data object TopUpSelectPaymentMethodNavGraph : NavigationDestination()
