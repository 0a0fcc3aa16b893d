/*
 * Data class for one history entry decoded from JSON: seven nullable strings, a nullable Double
 * amount and an optional nested RemoteProductOfferingEntry; timestamp is kept as a raw string.
 */
package net.landevan.meltalix.data.topup.model

import com.squareup.moshi.JsonClass
import net.landevan.meltalix.data.productoffering.current.model.RemoteProductOfferingEntry

@JsonClass(generateAdapter = true)
data class RemoteHistoryEntry(
    val type: String?,
    val currency: String?,
    val amount: Double?,
    val sender: String?,
    val receiver: String?,
    val name: String?,
    val catalogType: String?,
    val timestamp: String?,
    val offering: RemoteProductOfferingEntry?,
)
