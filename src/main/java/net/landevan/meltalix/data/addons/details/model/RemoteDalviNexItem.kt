/*
 * Holds one addon as read from JSON: Greek and English text pairs, prices, nested option and
 * price-combination lists, amounts and flags. Every property is nullable, so a key missing from
 * the payload simply becomes null.
 */
package net.landevan.meltalix.data.addons.details.model

import com.squareup.moshi.JsonClass
import net.landevan.meltalix.data.products.model.RemoteAmount

/**
 * RemoteDalviNexItemJsonAdapter builds and writes instances, mapping each property to the JSON key
 * of the same name.
 */
@JsonClass(generateAdapter = true)
data class RemoteDalviNexItem(
    val id: String?,
    val template: String?,
    val status: String?,
    val optionInProcess: List<String>?,
    val nameGr: String?,
    val nameEn: String?,
    val iconUrl: String?,
    val monthlyPrice: Double?,
    val activationPrice: Double?,
    val deactivationPrice: Double?,
    val descriptionGr: String?,
    val descriptionEn: String?,
    val options: List<RemoteAddonOptionsItem>?,
    val optionPriceCombinations: List<RemoteOptionPriceCombinationsItem>?,
    val paymentMethodType: String?,
    val balance: RemoteAmount?,
    val pocketMoney: RemoteAmount?,
    val effectPeriod: String?,
    val chargeType: String?,
    val buttonTypes: List<String>?,
    val hasFreeUhd: Boolean?,
    val postLoginOrderUrlEn: String?,
    val postLoginOrderUrlGr: String?
)
