/*
 * Declares the argument-free destination under which topUpSelectPaymentMethodScreen registers its
 * composable.
 */
package app.topup5

import app.animation.NavigationDestination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit SerialName fixes the serialized route, so changing that string changes the route.
 */
@Serializable
@SerialName("net.landevan.meltalix.ui.topup.current.selectpaymentmethod.current.navigation.TopUpSelectPaymentMethodDestination")
data object TopUpSelectPaymentMethodDestination : NavigationDestination()
