/*
 * Serializable route for the JCC top-up screen; by default it launches single-top.
 */
package app.ui.topup

import androidx.navigation.NavOptionsBuilder
import app.animation.NavigationDestination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("net.landevan.meltalix.ui.topup.current.selectpaymentmethod.jcc.navigation.TopUpJccDestination")
data class TopUpJccDestination(
    @Transient
    override val navOptionsBuilder: NavOptionsBuilder.() -> Unit = {
        launchSingleTop = true
    },
) : NavigationDestination() {

    companion object;
}
