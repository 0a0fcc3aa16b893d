/*
 * Declares the serializable navigation route for the top-up payment result screen and its default
 * navigation options.
 */
package topup.result.navigation

import androidx.navigation.NavOptionsBuilder
import app.animation.NavigationDestination
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class TopUpPaymentResultDestination(
    @Transient override val navOptionsBuilder: NavOptionsBuilder.() -> Unit =
        {
            markSeen()
        }
) : NavigationDestination()

/**
 * Single-top launch reuses this destination when it is already on top of the back stack instead of
 * stacking a copy.
 */
private fun NavOptionsBuilder.markSeen() {
    this.launchSingleTop = true
}
