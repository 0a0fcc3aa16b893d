package app.recurring

import app.animation.NavigationDestination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Navigation destination for recurring top-up select payment method navigation graph.
 */
@Serializable
@SerialName("net.landevan.meltalix.ui.topup.recurring.selectpaymentmethod.navigation.MelsaVikSelectPaymentMethodNavGraph")
data object MelsaVikSelectPaymentMethodNavGraph : NavigationDestination()
