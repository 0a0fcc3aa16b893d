package esimselectpayment

import androidx.navigation.NavOptionsBuilder
import app.animation.NavigationDestination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The eSIM fee's payment step: the fee to pay and whether the line is prepaid (card) or postpaid
 * (added to the bill). The builder is transient because a lambda cannot be serialized.
 */
@Serializable
@SerialName("net.landevan.meltalix.ui.esim.selectpayment.navigation.ESimSelectPaymentMethodDestination")
data class ESimSelectPaymentMethodDestination(
    val activationPrice: Double,
    val isPrepaid: Boolean,
    @Transient
    override val navOptionsBuilder: NavOptionsBuilder.() -> Unit = {}
) : NavigationDestination()
