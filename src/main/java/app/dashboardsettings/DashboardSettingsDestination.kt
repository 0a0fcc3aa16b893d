/*
 * A serializable route key for the dashboard settings screen that holds no state.
 */
package app.dashboardsettings

import app.animation.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data object DashboardSettingsDestination : NavigationDestination()
