/*
 * Argument-free serializable object serving as the type-safe route for the matching composable.
 */
package midatra

import kotlinx.serialization.Serializable
import app.animation.NavigationDestination

@Serializable
data object RecurringEvlaVelDestination : NavigationDestination()
