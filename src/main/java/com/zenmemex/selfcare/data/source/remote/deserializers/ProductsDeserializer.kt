/*
 * Reads the ProductItem entry of a JSON object into a Products list, accepting either a single
 * object or an array of objects. deserialize picks the parser by the entry's shape. Each item
 * takes ProductType and Name as text. Value is loose: it is kept as a String, converted to an Int,
 * or replaced by 0, depending on what the JSON holds.
 */
package com.zenmemex.selfcare.data.source.remote.deserializers

import com.zenmemex.selfcare.data.json_objects.get_account_info_postpaid.ProductItem
import com.zenmemex.selfcare.data.json_objects.get_account_info_postpaid.Products
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

class ProductsDeserializer : JsonDeserializer<Products> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Products {
        val jsonObject = json.asJsonObject
        // An absent key gives null and a JSON null gives JsonNull; both miss the JsonObject check
        // and fail at the JsonArray cast, so the key must be present with an object or array.
        val productItemElement = jsonObject.get("ProductItem")
        // The element may be a single object or an array of objects
        return if (productItemElement is JsonObject) {
            parseProductsObject(productItemElement)
        } else {
            parseProductsArray(productItemElement as JsonArray)
        }
    }

    private fun parseProductsObject(jsonObject: JsonObject): Products {
        // ProductType and Name are required, since a missing key yields null and the accessor call
        // throws.
        val productItemObj = ProductItem(
            productType = jsonObject.get("ProductType").asString,
            value = if(
                jsonObject.has("Value") &&
                        !jsonObject.get("Value").isJsonNull) {
                // Value rules: a missing or null Value gives 0; a string primitive is kept as
                // text, so "Unlimited" stays "Unlimited" and "5" stays the String "5"; a number
                // becomes an Int; a boolean falls to the else branch and gives 0; an object or
                // array makes asJsonPrimitive throw IllegalStateException.
                if(jsonObject.get("Value").asJsonPrimitive.isString) {
                    jsonObject.get("Value").asString
                } else if(jsonObject.get("Value").asJsonPrimitive.isNumber) {
                    // asInt returns an Int, so 100 stays 100 while a fractional 2.5 is cut to 2.
                    jsonObject.get("Value").asInt
                } else 0
            } else 0,
            name = jsonObject.get("Name").asString
        )

        // One object becomes a one-item list, so both branches return the same list form.
        val productsList = mutableListOf<ProductItem>()
        productsList.add(productItemObj)
        return Products(productsList)
    }

    private fun parseProductsArray(jsonArray: JsonArray): Products {
        val productsList = mutableListOf<ProductItem>()
        // The same Value rules apply to each element; an empty array gives an empty list, and an
        // element that is not an object makes the cast throw.
        for (i in 0 until jsonArray.size()) {
            val jsonObject = jsonArray[i] as JsonObject
            val productItemObj = ProductItem(
                productType = jsonObject.get("ProductType").asString,
                value = if(
                    jsonObject.has("Value") &&
                    !jsonObject.get("Value").isJsonNull) {
                    if(jsonObject.get("Value").asJsonPrimitive.isString) {
                        jsonObject.get("Value").asString
                    } else if(jsonObject.get("Value").asJsonPrimitive.isNumber) {
                        jsonObject.get("Value").asInt
                    } else 0
                } else 0,
                name = jsonObject.get("Name").asString
            )
            productsList.add(productItemObj)
        }

        return Products(productsList)
    }
}
