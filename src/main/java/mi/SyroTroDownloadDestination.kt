package mi

import androidx.navigation.NavOptionsBuilder
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.animation.NavigationDestination

/**
 * Serializable navigation destination carrying an optional PUK; only puk survives serialization.
 */
@Serializable
data class SyroTroDownloadDestination(
	val puk: String?,
	// Not serialized; restored to the default options on deserialization.
	@Transient override val navOptionsBuilder: NavOptionsBuilder.() -> Unit = { launchSingleTop = true },
) : NavigationDestination()
