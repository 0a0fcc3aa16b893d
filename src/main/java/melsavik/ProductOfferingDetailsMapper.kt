/*
 * Turns a remote offering entry into a TopUpType by first mapping it with
 * ProductOfferingItemMapper. The Amount and Value types carry the item's value, and Custom carries
 * a text summary of its minutes, SMS and data amounts.
 */
package melsavik

import app.offering3.OfferingType
import productoffering.mapper.ProductOfferingItemMapper
import net.landevan.meltalix.data.productoffering.current.model.RemoteProductOfferingEntry
import topup4.TopUpType

class ProductOfferingDetailsMapper(
    private val productOfferingItemMapper: ProductOfferingItemMapper
) {

    fun mapEntry(entry: RemoteProductOfferingEntry?, language: String): TopUpType? {
        val offeringItem = productOfferingItemMapper.mapItem(entry, language)
        val topUpAmountDetailList = mutableListOf<String>()

        if (offeringItem != null) {
            if (offeringItem.minutesOffering != null) {
                // Minutes are joined to their unit with no space, unlike SMS and data; e.g. 100
                // and min give 100min, while 50 and SMS give 50 SMS.
                topUpAmountDetailList.add("${offeringItem.minutesOffering}${offeringItem.minutesUnit}")
            }

            if (offeringItem.smsAmount != null) {
                topUpAmountDetailList.add("${offeringItem.smsAmount} ${offeringItem.smsUnit}")
            }

            if (offeringItem.dataAmount != null) {
                topUpAmountDetailList.add("${offeringItem.dataAmount} ${offeringItem.dataUnit}")
            }
        }

        val topUpAmountDetail = topUpAmountDetailList.joinToString(", ")

        // A null mapped item or any other type yields null, which makes the subscription mapper
        // drop the entry.
        return when (offeringItem?.type) {
            OfferingType.Amount -> TopUpType.FixedAmount(offeringItem.value)
            OfferingType.Value -> TopUpType.VariableAmount(offeringItem.value)
            OfferingType.Custom -> TopUpType.CustomAmount(topUpAmountDetail)
            else -> null
        }
    }
}
