/*
 * Builds a RewardsInfo from the DedicatedAccount entry of a JSON object. It uses the same
 * DedicatedAccount type and key handling as the PlusInfo parser, and only the wrapper differs.
 * deserialize accepts either a single object or an array, picks the parser by that shape, and the
 * result is always a list.
 */
package com.zenmemex.selfcare.data.source.remote.deserializers

import com.zenmemex.selfcare.data.json_objects.get_account_info_prepaid.DedicatedAccount
import com.zenmemex.selfcare.data.json_objects.get_account_info_prepaid.RewardsInfo
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

class RewardsInfoDeserializer : JsonDeserializer<RewardsInfo> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): RewardsInfo {
        val jsonObject = json.asJsonObject
        // The key must be present: a missing key gives null and a JSON null gives JsonNull, and
        // neither passes the JsonObject check, so both throw at the JsonArray cast.
        val dedicatedAccountElement = jsonObject.get("DedicatedAccount")
        // The element may be a single object or an array of objects
        return if (dedicatedAccountElement is JsonObject) {
            parseRewardsInfoObject(dedicatedAccountElement)
        } else {
            parseRewardsInfoArray(dedicatedAccountElement as JsonArray)
        }
    }

    private fun parseRewardsInfoObject(jsonObject: JsonObject): RewardsInfo {
        // All five keys are required; ID uses asInt and ActiveBalance uses asDouble, both of which
        // also parse numeric strings, so "42" gives 42 and "0.75" gives 0.75, while ExpiryDate and
        // the other text fields are copied as given.
        val dedicatedAccountObj = DedicatedAccount(
            id = jsonObject.get("ID").asInt,
            activeBalance =jsonObject.get("ActiveBalance").asDouble,
            expiryDate = jsonObject.get("ExpiryDate").asString,
            descriptionLine1 = jsonObject.get("DescriptionLine1").asString,
            unitType = jsonObject.get("UnitType").asString
        )

        // A single account is wrapped as a one-element list, so RewardsInfo always carries a list.
        val dedicatedAccountList = mutableListOf<DedicatedAccount>()
        dedicatedAccountList.add(dedicatedAccountObj)
        return RewardsInfo(dedicatedAccountList)
    }

    private fun parseRewardsInfoArray(jsonArray: JsonArray): RewardsInfo {
        val dedicatedList = mutableListOf<DedicatedAccount>()
        // An empty array produces a RewardsInfo with no accounts; any element that is not an
        // object makes the cast throw ClassCastException and stops parsing.
        for (i in 0 until jsonArray.size()) {
            val jsonObject = jsonArray[i] as JsonObject
            val dedicatedAccountObj = DedicatedAccount(
                id = jsonObject.get("ID").asInt,
                activeBalance =jsonObject.get("ActiveBalance").asDouble,
                expiryDate = jsonObject.get("ExpiryDate").asString,
                descriptionLine1 = jsonObject.get("DescriptionLine1").asString,
                unitType = jsonObject.get("UnitType").asString
            )
            dedicatedList.add(dedicatedAccountObj)
        }
        return RewardsInfo(dedicatedList)
    }
}
