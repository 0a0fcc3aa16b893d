/*
 * Declares the navigation destination for the dependant selection screen.
 */
package app.topup.selectdependant

import app.animation.NavigationDestination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This destination has no arguments; its route is identified by the fixed serial name.
 */
@Serializable
@SerialName("net.landevan.meltalix.ui.topup.current.selectdependant.navigation.TopUpSelectDependantDestination")
data object TopUpSelectDependantDestination : NavigationDestination()
