/*
 * Turns the OtherProductItem entry of a JSON object into an Others that holds a list, whether the
 * server sent one object or an array of them. deserialize checks the shape of the entry and passes
 * it to one of two private parsers. Both parsers read ProductType, Name and ChargeAmount the same
 * way, so callers always get a list of items.
 */
package com.zenmemex.selfcare.data.source.remote.deserializers

import com.zenmemex.selfcare.data.json_objects.get_account_info_postpaid.OtherProductItem
import com.zenmemex.selfcare.data.json_objects.get_account_info_postpaid.Others
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

class OthersDeserializer : JsonDeserializer<Others> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Others {
        val jsonObject = json.asJsonObject
        // get returns null when the key is absent, and a JSON null comes back as JsonNull; neither
        // is a JsonObject, so both reach the array cast below and throw, which means the key must
        // hold an object or an array.
        val otherProductItemElement = jsonObject.get("OtherProductItem")
        // The element may be a single object or an array of objects
        return if (otherProductItemElement is JsonObject) {
            parseOthersObject(otherProductItemElement)
        } else {
            parseOthersArray(otherProductItemElement as JsonArray)
        }
    }

    private fun parseOthersObject(jsonObject: JsonObject): Others {
        // All three keys must be present, because a missing one gives null and the accessor call
        // then throws; ChargeAmount may be a number or a numeric string such as "12.50", which
        // asDouble parses to 12.5.
        val otherProductItemObj = OtherProductItem(
            productType = jsonObject.get("ProductType").asString,
            name = jsonObject.get("Name").asString,
            chargeAmount = jsonObject.get("ChargeAmount").asDouble
        )

        // A lone object is still wrapped as a one-element list, so callers need no single-item
        // case.
        val otherProductItemList = mutableListOf<OtherProductItem>()
        otherProductItemList.add(otherProductItemObj)
        return Others(otherProductItemList)
    }

    private fun parseOthersArray(jsonArray: JsonArray): Others {
        val otherProductItemList = mutableListOf<OtherProductItem>()
        // An empty array yields Others with an empty list, and an element that is not an object
        // makes the cast throw ClassCastException.
        for (i in 0 until jsonArray.size()) {
            val jsonObject = jsonArray[i] as JsonObject
            val otherProductItemObj = OtherProductItem(
                productType = jsonObject.get("ProductType").asString,
                name = jsonObject.get("Name").asString,
                chargeAmount = jsonObject.get("ChargeAmount").asDouble
            )
            otherProductItemList.add(otherProductItemObj)
        }
        return Others(otherProductItemList)
    }
}
