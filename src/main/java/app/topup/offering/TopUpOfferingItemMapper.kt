/*
 * Converts offering details into UI items: euro price text, one detail line joining minutes, SMS
 * and data, and an index-based key.
 */
package app.topup.offering

import app.bundle.offering.OfferingDetail
import app.fetch.formatEuro
import topup.selectoffering.EvlaVelUiItem
import util.model.TextBuilder
import Za.StringResIds

class TopUpOfferingItemMapper {

    fun toUiItem(item: OfferingDetail, index: Int): EvlaVelUiItem {
        // Unparsable prices keep their raw text behind a euro sign rather than being dropped.
        val formattedPrice = item.value.toDoubleOrNull()?.formatEuro() ?: "\u20ac${item.value}"
        val details = buildDetails(item)

        // Keys come from the index, so index 2 gives offering_2; they are unique only within one
        // list.
        return EvlaVelUiItem(
            key = "offering_$index",
            amount = item.value,
            label = TextBuilder.PlainText(formattedPrice),
            offering = details,
            validity = TextBuilder.ResourceText(StringResIds.offeringCount, arrayOf(item.count.toString())),
            cardId = item.cardId,
            description = item.description,
            extraDescription = item.minutesAmount ?: "",
            extraDescriptionUrl = item.minutesValue
        )
    }

    fun toUiItems(topUpProductOfferingItems: List<Any?>): List<EvlaVelUiItem> {
        return topUpProductOfferingItems.mapIndexed { index, item ->
            toUiItem(item as OfferingDetail, index)
        }
    }

    fun buildDetails(item: OfferingDetail): TextBuilder? {
        // Parts are joined with a comma and a space; an item with none of the three amounts gives
        // null, not empty text.
        val details = buildList {
            item.minutesOffering
                ?.let { add(it + item.minutesUnit) }
            item.smsAmount
                ?.let { add("$it ${item.smsUnit}") }
            item.dataAmount
                ?.let { add("$it ${item.dataUnit}") }
        }
            .takeIf { it.isNotEmpty() }
            ?.joinToString(", ")

        return if (details != null) TextBuilder.PlainText(details) else null
    }
}
