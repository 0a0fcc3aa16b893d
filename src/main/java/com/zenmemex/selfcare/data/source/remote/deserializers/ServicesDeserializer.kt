/*
 * Maps a "ServicePricing" field that arrives as one JSON object or as an array of objects into a
 * single Pricing that holds a list. deserialize checks the element's shape and hands it to one of
 * the two private parsers. Both parsers read the same three keys per entry, so a lone object comes
 * out as a one-element list.
 */
package com.zenmemex.selfcare.data.source.remote.deserializers

import com.zenmemex.selfcare.data.json_objects.get_mobile_services.Pricing
import com.zenmemex.selfcare.data.json_objects.get_mobile_services.ServicePricing
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class ServicesDeserializer : JsonDeserializer<Pricing> {
    /**
     * Wraps the single entry in a list, e.g. {"PrepaidPrice":5,"PostpaidPrice":7,"Mode":"m"}
     * becomes a Pricing with one ServicePricing(5.0, 7.0, "m"); a missing key makes the read
     * throw.
     */
    private fun parsePricingObject(jsonObject: JsonObject): Pricing {
        val prepaidPrice = jsonObject.get("PrepaidPrice").asDouble
        val postpaidPrice = jsonObject.get("PostpaidPrice").asDouble
        val mode = jsonObject.get("Mode").asString
        val servicePricing = ServicePricing(prepaidPrice, postpaidPrice, mode)
        val servicePricingList = mutableListOf<ServicePricing>()
        servicePricingList.add(servicePricing)
        return Pricing(servicePricingList)
    }

    // "ServicePricing" may be a single object or an array of objects
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Pricing? {
        val jsonObject = json.asJsonObject
        // The type is declared non-null, so a response without this key throws here instead of
        // reaching the when.
        val pricingElement: JsonElement = jsonObject.get("ServicePricing")

        // A primitive or JSON null value matches neither branch, and the result is a null Pricing
        // rather than an exception.
        return when {
            pricingElement.isJsonObject ->
                parsePricingObject(pricingElement as JsonObject)
            pricingElement.isJsonArray ->
                parsePricingArray(pricingElement as JsonArray)
            else -> null
        }
    }

    private fun parsePricingArray(jsonArray: JsonArray): Pricing {
        val servicePricingList = mutableListOf<ServicePricing>()
        // Entries keep their array order; a non-object entry fails the cast and aborts the whole
        // list.
        for (i in 0 until jsonArray.size()) {
            val itemObject = jsonArray[i] as JsonObject
            val prepaidPrice = itemObject.get("PrepaidPrice").asDouble
            val postpaidPrice = itemObject.get("PostpaidPrice").asDouble
            val mode = itemObject.get("Mode").asString
            val servicePricing = ServicePricing(prepaidPrice, postpaidPrice, mode)
            servicePricingList.add(servicePricing)
        }
        return Pricing(servicePricingList)
    }
}
