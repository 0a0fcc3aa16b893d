/*
 * Serializable navigation route for the eSIM eligibility screen, with a fixed serial name for
 * encoding.
 */
package app.esim.navigation

import app.animation.NavigationDestination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.landevan.meltalix.ui.esim.eligibility.navigation.ESimEligibilityDestination")
data object ESimEligibilityDestination : NavigationDestination()
