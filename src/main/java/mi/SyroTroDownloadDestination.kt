package mi

import M2.B0_2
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
	@Transient override val navOptionsBuilder: (B0_2) -> Unit = { navBuilder: B0_2 -> navBuilder.g(true) },
) : NavigationDestination()
