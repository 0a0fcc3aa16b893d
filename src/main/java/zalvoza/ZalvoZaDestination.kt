package zalvoza

import app.animation.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * Destination for the Mobile Plan Screen.
 */
@Serializable
data object ZalvoZaDestination : NavigationDestination()
