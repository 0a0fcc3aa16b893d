/*
 * One price entry for a set of option ids, with price, discounted price and currency, all
 * nullable.
 */
package net.landevan.meltalix.data.addons.details.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteOptionPriceCombinationsItem(
    val optionIds: List<String>?,
    val price: Double?,
    val discountedPrice: Double?,
    val currency: String?
)
