/*
 * Holds one decoded server response carrying device and plan flags, prepaid status, a family
 * member count, a bundle and a device list, each property nullable.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonClass
import net.landevan.meltalix.data.products.bundle.current.model.RemoteBundle

@JsonClass(generateAdapter = true)
data class RemoteJaldaNiaResponse(
    val code: String?,
    val canAddDevice: Boolean?,
    val canUpgradePlan: Boolean?,
    val isPrepaid: Boolean?,
    val basicProductId: String?,
    val isFreedomYouth: Boolean?,
    val familyMemberCount: String?,
    val bundle: RemoteBundle?,
    val devices: List<*>?,
)
