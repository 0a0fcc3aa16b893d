package topupexit

import app.animation.NavigationDestination
import kotlinx.serialization.Serializable

/** Leaves the top-up flow (back from its payment step). */
@Serializable
data object TopUpExitDestination : NavigationDestination()
