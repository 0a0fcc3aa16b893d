package com.zenmemex.selfcare.data.source.remote.deserializers

import com.zenmemex.selfcare.data.json_objects.get_account_info_prepaid.DedicatedAccount
import com.zenmemex.selfcare.data.json_objects.get_account_info_prepaid.FreebiesInfo
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * This is done because the API can have one or multiple DedicatedAccount for the Freebies plan
 */
class FreebiesInfoDeserializer : JsonDeserializer<FreebiesInfo> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): FreebiesInfo {

        val jsonObject = json.asJsonObject
        // A missing DedicatedAccount key gives null and the JsonArray cast below then throws.
        val freebieItem = jsonObject.get("DedicatedAccount")

        if (freebieItem is JsonObject) {
            return readFreebiesInfo(freebieItem)
        }
        return readFreebiesInfos(freebieItem as JsonArray)
    }

    /**
     * If the response has only one DedicatedAccount this will read it and return a FreebiesInfo object contain a list with the only DedicatedAccount
     */
    private fun readFreebiesInfo(jsonObject: JsonObject): FreebiesInfo {
        // All five fields are required; any missing key throws instead of producing a partial
        // account.
        val id = jsonObject["ID"].asInt
        // ActiveBalance is parsed as a Double, so a value like "12.5" in a string also works.
        val activeBalance = jsonObject["ActiveBalance"].asDouble
        // ExpiryDate is kept as the raw string; no date parsing happens here.
        val expiryDate = jsonObject["ExpiryDate"].asString
        val descriptionLine1 = jsonObject["DescriptionLine1"].asString
        val unitType = jsonObject["UnitType"].asString

        val dedicatedAccount = DedicatedAccount(
            id,
            activeBalance,
            expiryDate,
            descriptionLine1,
            unitType
        )

        // The single account is wrapped so FreebiesInfo always holds a list.
        val dedicatedAccountItems = arrayListOf<DedicatedAccount>()
        dedicatedAccountItems.add(dedicatedAccount)

        return FreebiesInfo(dedicatedAccountItems)
    }

    /**
     * If the response has multiple DedicatedAccounts this will read them and return a FreebiesInfo object contain a list with the DedicatedAccounts
     */
    private fun readFreebiesInfos(jsonArray: JsonArray): FreebiesInfo {
        val freebiesDedicatedAccounts = ArrayList<DedicatedAccount>()
        // An empty array gives FreebiesInfo with an empty list; array order is kept.
        val count = jsonArray.size()

        for (i in 0 until count) {
            // Elements that are not objects throw a cast error and abort the whole parse.
            val dedicatedAccountsJsonObject = jsonArray[i] as JsonObject
            val id = dedicatedAccountsJsonObject["ID"].asInt
            val activeBalance = dedicatedAccountsJsonObject["ActiveBalance"].asDouble
            val expiryDate = dedicatedAccountsJsonObject["ExpiryDate"].asString
            val descriptionLine1 = dedicatedAccountsJsonObject["DescriptionLine1"].asString
            val unitType = dedicatedAccountsJsonObject["UnitType"].asString

            val dedicatedAccount = DedicatedAccount(
                id,
                activeBalance,
                expiryDate,
                descriptionLine1,
                unitType
            )
            freebiesDedicatedAccounts.add(dedicatedAccount)
        }

        return FreebiesInfo(freebiesDedicatedAccounts)
    }
}
