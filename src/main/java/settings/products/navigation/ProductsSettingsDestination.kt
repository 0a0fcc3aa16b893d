/*
 * A serializable singleton route key for the products settings screen.
 */
package settings.products.navigation

import app.animation.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data object ProductsSettingsDestination : NavigationDestination()
