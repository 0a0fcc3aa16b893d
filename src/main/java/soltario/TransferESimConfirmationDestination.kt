/*
 * Typed navigation route for the eSIM transfer confirmation screen, carrying an optional invoice
 * id.
 */
package soltario

import androidx.navigation.NavOptionsBuilder
import app.animation.NavigationDestination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * SerialName fixes the serialized route name; navOptionsBuilder is Transient, so only invoiceId is
 * serialized, and it defaults to single-top launch.
 */
@Serializable
@SerialName("net.landevan.meltalix.ui.esim.transfer.confirmation.navigation.TransferESimConfirmationDestination")
data class TransferESimConfirmationDestination(
    val invoiceId: String?,
    @Transient override val navOptionsBuilder: NavOptionsBuilder.() -> Unit = {
        launchSingleTop = true
    },
) : NavigationDestination()
