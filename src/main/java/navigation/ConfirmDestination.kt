package navigation

import app.animation.NavigationDestination
import kotlinx.serialization.Serializable

/** The confirming step that follows a recurring top-up's chosen day. */
@Serializable
data object ConfirmDestination : NavigationDestination()
