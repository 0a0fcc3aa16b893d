/*
 * Declares an argument-free serializable navigation destination. Its options builder is transient,
 * so it is left out of serialization and defaults to launchSingleTop unless a caller passes
 * another builder.
 */
package app.topup.recurring4

import androidx.navigation.NavOptionsBuilder
import app.animation.NavigationDestination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("net.landevan.meltalix.ui.topup.recurring.selectpaymentmethod.result.navigation.MelsaVikPaymentResultDestination")
data class MelsaVikPaymentResultDestination(
    @Transient
    override val navOptionsBuilder: NavOptionsBuilder.() -> Unit = { applyDefaultNavOptions() },
) : NavigationDestination()

private fun NavOptionsBuilder.applyDefaultNavOptions() {
    launchSingleTop = true
}
