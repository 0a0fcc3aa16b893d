/*
 * Payment method data with nullable fields throughout, nesting RemoteExpiryDetails for expiry; any
 * field may be absent.
 */
package net.landevan.meltalix.data.paymentmethods.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemotePaymentMethodResponse(
    val id: String?,
    val description: String?,
    val name: String?,
    val status: String?,
    val type: String?,
    val preferred: Boolean?,
    val isExpired: Boolean?,
    val expiryDetails: RemoteExpiryDetails?,
)
