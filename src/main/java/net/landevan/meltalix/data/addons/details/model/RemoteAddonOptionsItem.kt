/*
 * Plain data holder for one add-on option: paired Gr and En texts, an icon URL, an activation
 * flag, three prices, a charge type and Gr and En order URLs, all nullable.
 */
package net.landevan.meltalix.data.addons.details.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteAddonOptionsItem(
    val id: String?,
    val descriptionGr: String?,
    val descriptionEn: String?,
    val iconUrl: String?,
    val line1Gr: String?,
    val line1En: String?,
    val line2Gr: String?,
    val line2En: String?,
    val isActivated: Boolean?,
    val activationPrice: Double?,
    val monthlyPrice: Double?,
    val deactivationPrice: Double?,
    val chargeType: String?,
    val postLoginOrderUrlEn: String?,
    val postLoginOrderUrlGr: String?
)
