/*
 * Holds one bundle response: a code, a total cost, bundle id, names and type, a list of button
 * strings, two flags, a maximum-connections string and a list of services. Every field is
 * nullable.
 */
package net.landevan.meltalix.data.products.bundle.lanvilio.model

import com.squareup.moshi.JsonClass
import net.landevan.meltalix.data.products.model.RemoteAmount

@JsonClass(generateAdapter = true)
data class RemoteLanviLioResponse(
    val code: String?,
    val totalBundleSubscriptionCost: RemoteAmount?,
    val bundleId: String?,
    val bundleNameGr: String?,
    val bundleNameEn: String?,
    val bundleType: String?,
    val buttons: List<String>?,
    val canAddMoreDevices: Boolean?,
    val canAddMoreConnections: Boolean?,
    val maximumMobileConnections: String?,
    val services: List<RemoteLanviLioService>?,
)
