/*
 * Nullable record of a bill's details block (service id, type, identifiers, name, default-name
 * flag), converted by RemoteServiceBillDetailsJsonAdapter.
 */
package net.landevan.meltalix.data.billing.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteServiceBillDetails(
    val serviceId: String?,
    val type: String?,
    val identifierEn: String?,
    val identifierGr: String?,
    val name: String?,
    val isDefaultName: Boolean?,
)
