/*
 * Carries the dashboard info reply from JSON; all seven properties are nullable, so absent or null
 * keys parse as null.
 */
package net.landevan.meltalix.data.products.info

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteDashboardInfoResponse(
    val code: String?,
    val dashboardType: String?,
    val lastUpdated: String?,
    val selectedServicePaymentType: String?,
    val selectedServiceId: Long?,
    val hasBill: Boolean?,
    val showOtpNumberDialog: Boolean?,
)
