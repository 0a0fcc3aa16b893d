/*
 * Serializable singleton route that identifies the EvlaVel screen in the type-safe navigation
 * graph.
 */
package evlavel.navigation

import app.animation.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
internal data object EvlaVelDestination : NavigationDestination()
