/*
 * Serializable singleton route key for the select-dependant screen in type-safe navigation.
 */
package kr

import app.animation.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data object MelsaVikSelectDependantDestination : NavigationDestination()
