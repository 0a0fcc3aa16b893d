/*
 * Declares the navigation destination for the payment method selection screen.
 */
package app.topup.recurring3

import app.animation.NavigationDestination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This destination carries no arguments; the fixed serial name, not the Kotlin class name,
 * identifies it when routes are serialized.
 */
@Serializable
@SerialName("net.landevan.meltalix.ui.topup.recurring.selectpaymentmethod.current.navigation.MelsaVikSelectPaymentMethodDestination")
data object MelsaVikSelectPaymentMethodDestination : NavigationDestination()
