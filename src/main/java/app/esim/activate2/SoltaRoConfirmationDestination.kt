/*
 * Serializable navigation destination with an optional invoice id; its nav-options lambda is
 * excluded from serialization and makes navigation single-top.
 */
package app.esim.activate2

import androidx.navigation.NavOptionsBuilder
import app.animation.NavigationDestination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The fixed serial name, not the Kotlin class name, identifies this route when serialized.
 */
@Serializable
@SerialName("net.landevan.meltalix.ui.esim.activate.confirmation.navigation.SoltaRoConfirmationDestination")
data class SoltaRoConfirmationDestination(
    val invoiceId: String?,
    @Transient
    override val navOptionsBuilder: NavOptionsBuilder.() -> Unit = {
        launchSingleTop = true
    }
) : NavigationDestination()
