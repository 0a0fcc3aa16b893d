/*
 * Singleton route key for the landing screen; the fixed serial name keeps its route stable if the
 * class moves.
 */
package eshop.landing.navigation

import app.animation.NavigationDestination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.landevan.meltalix.ui.eshop.landing.navigation.EshopLandingDestination")
data object EshopLandingDestination : NavigationDestination()
