/*
 * Serializable navigation target holding the payment and profile values for eSIM download; its
 * navigation options reuse a matching top entry instead of stacking another.
 */
package esim.download

import androidx.navigation.NavOptionsBuilder
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.animation.NavigationDestination

@Serializable
data class DownloadESimDestination
    /**
     * Callers must pass the first five values, even as null; the last two may be omitted.
     */
    constructor(
        val validationToken: String?,
        val profileType: String?,
        val paymentId: String?,
        val isPrepaid: Boolean?,
        val invoiceId: String?,
        val iccidInProcess: String? = null,
        val eSimAction: String = "",
        // Not serialized; restored with its default on decoding
        @Transient
        override val navOptionsBuilder: NavOptionsBuilder.() -> Unit = { launchSingleTop = true },
    ) : NavigationDestination()
