/*
 * Serializable route key, with no arguments, for the money transfer confirmation screen.
 */
package moneytransfer.navigation

import kotlinx.serialization.Serializable
import app.animation.NavigationDestination

@Serializable
internal data object MoneyTransferConfirmationDestination : NavigationDestination()
