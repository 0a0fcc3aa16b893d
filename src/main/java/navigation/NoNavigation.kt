package navigation

import app.animation.NavigationDestination
import kotlinx.serialization.Serializable

/** Stay on the current screen: replaces a pending destination. */
@Serializable
data object NoNavigation : NavigationDestination()
