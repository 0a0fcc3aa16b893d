package topup.paymentconfirmation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.animation.NavigationDestination

// The serial name is the navigation route, so it is pinned explicitly
@Serializable
@SerialName("net.landevan.meltalix.ui.topup.current.selectpaymentmethod.confirmation.navigation.TopUpPaymentConfirmationDestination")
data object TopUpPaymentConfirmationDestination : NavigationDestination()
