/*
 * Moshi-mapped dashboard payload: a list of RemoteProduct entries plus account details and display
 * flags, all nullable, so absent keys decode to null.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteDashboardResponse(
    val code: String?,
    val products: List<RemoteProduct>?,
    val lastUpdated: String?,
    val nextBillIssuedAt: String?,
    val loginType: String?,
    val displayName: String?,
    val isContractOwner: Boolean?,
    val canEditTiles: Boolean?,
    val selectedProductId: Long?,
    val isExistingLandlineCustomer: Boolean?,
    val hasContractOwnerDashboard: Boolean?,
    val hasAdditionalProducts: Boolean?,
)
