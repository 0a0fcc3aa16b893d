/*
 * Reads the DedicatedAccount entry of a JSON object into a PlusInfo that holds a list of
 * DedicatedAccount values. Servers may send that entry as a single object or as an array.
 * deserialize checks which shape arrived and sends it to the matching private parser. Both parsers
 * map the same five keys, so the result is a list in either case.
 */
package com.zenmemex.selfcare.data.source.remote.deserializers

import com.zenmemex.selfcare.data.json_objects.get_account_info_prepaid.DedicatedAccount
import com.zenmemex.selfcare.data.json_objects.get_account_info_prepaid.PlusInfo
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

class PlusInfoDeserializer : JsonDeserializer<PlusInfo> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PlusInfo {
        val jsonObject = json.asJsonObject
        // A missing key returns null and a JSON null returns JsonNull; both fall through to the
        // JsonArray cast and throw, so the key is required and must hold an object or array.
        val dedicatedAccountElement = jsonObject.get("DedicatedAccount")
        // The element may be a single object or an array of objects
        return if (dedicatedAccountElement is JsonObject) {
            parsePlusInfoObject(dedicatedAccountElement)
        } else {
            parsePlusInfoArray(dedicatedAccountElement as JsonArray)
        }
    }

    private fun parsePlusInfoObject(jsonObject: JsonObject): PlusInfo {
        // Every key is required; ID goes through asInt, so 7 or "7" both give 7, and ActiveBalance
        // goes through asDouble, so "3.5" gives 3.5, while ExpiryDate stays the raw text with no
        // date parsing.
        val dedicatedAccountObj = DedicatedAccount(
            id = jsonObject.get("ID").asInt,
            activeBalance =jsonObject.get("ActiveBalance").asDouble,
            expiryDate = jsonObject.get("ExpiryDate").asString,
            descriptionLine1 = jsonObject.get("DescriptionLine1").asString,
            unitType = jsonObject.get("UnitType").asString
        )

        // A single object becomes a list of exactly one account, matching the shape the array
        // branch returns.
        val dedicatedAccountList = mutableListOf<DedicatedAccount>()
        dedicatedAccountList.add(dedicatedAccountObj)
        return PlusInfo(dedicatedAccountList)
    }

    private fun parsePlusInfoArray(jsonArray: JsonArray): PlusInfo {
        val dedicatedList = mutableListOf<DedicatedAccount>()
        // An empty array gives a PlusInfo with an empty list; each element must be an object,
        // otherwise the cast throws ClassCastException before any account is added.
        for (i in 0 until jsonArray.size()) {
            val jsonObject = jsonArray[i] as JsonObject
            val dedicatedAccountObj = DedicatedAccount(
                id = jsonObject.get("ID").asInt,
                activeBalance = jsonObject.get("ActiveBalance").asDouble,
                expiryDate = jsonObject.get("ExpiryDate").asString,
                descriptionLine1 = jsonObject.get("DescriptionLine1").asString,
                unitType = jsonObject.get("UnitType").asString
            )
            dedicatedList.add(dedicatedAccountObj)
        }
        return PlusInfo(dedicatedList)
    }
}
