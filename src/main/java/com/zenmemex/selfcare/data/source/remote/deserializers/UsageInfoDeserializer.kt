/*
 * Builds UsageItems from a "UsageInfoItem" field that may be one object or an array, giving a list
 * of UsageInfoItem in either case. Each item copies six scalar fields. When an item's ProducType
 * is exactly "GPRS" and it has an "Items" object, parseItems reads a nested "UsageInfoSubItem"
 * field, itself single or array, into Items. Control runs from deserialize to parseUsageItem or
 * parseUsageItemArray, then for GPRS entries on to parseItems and parseSubItem or
 * parseSubItemArray. A missing key or a mismatched shape throws instead of being skipped, so one
 * malformed item fails the whole response.
 */
package com.zenmemex.selfcare.data.source.remote.deserializers

import com.zenmemex.selfcare.data.json_objects.get_usage_info.Items
import com.zenmemex.selfcare.data.json_objects.get_usage_info.UsageInfoItem
import com.zenmemex.selfcare.data.json_objects.get_usage_info.UsageInfoSubItem
import com.zenmemex.selfcare.data.json_objects.get_usage_info.UsageItems
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class UsageInfoDeserializer : JsonDeserializer<UsageItems> {

    /**
     * Returns a one-element list so the single form and the array form both reach Items as a List;
     * TotalData and UsedData are read as Ints.
     */
    private fun parseSubItem(jsonObject: JsonObject): List<UsageInfoSubItem> {
        val itemInfoList = mutableListOf<UsageInfoSubItem>()
        val type = jsonObject.get("Type").asString
        val name = jsonObject.get("Name").asString
        val totalData = jsonObject.get("TotalData").asInt
        val usedData = jsonObject.get("UsedData").asInt
        val unitOfMeasure = jsonObject.get("UnitOfMeasure").asString
        val asOfDate = jsonObject.get("AsOfDate").asString
        val item =
            UsageInfoSubItem(type, name, totalData, usedData, unitOfMeasure, asOfDate)
        itemInfoList.add(item)
        return itemInfoList
    }

    private fun parseSubItemArray(jsonArray: JsonArray): List<UsageInfoSubItem> {
        val itemInfoList = mutableListOf<UsageInfoSubItem>()
        for (i in 0 until jsonArray.size()) {
            val itemElement = jsonArray[i]
            // asJsonObject throws for a non-object entry, which stops the whole parse.
            val itemObject = itemElement.asJsonObject

            val type = itemObject.get("Type").asString
            val name = itemObject.get("Name").asString
            val totalData = itemObject.get("TotalData").asInt
            val usedData = itemObject.get("UsedData").asInt
            val unitOfMeasure = itemObject.get("UnitOfMeasure").asString
            val asOfDate = itemObject.get("AsOfDate").asString

            val usageInfoSubItem = UsageInfoSubItem(
                type,
                name,
                totalData,
                usedData,
                unitOfMeasure,
                asOfDate
            )
            itemInfoList.add(usageInfoSubItem)
        }
        return itemInfoList
    }

    // "UsageInfoSubItem" may be a single object or an array of objects
    private fun parseItems(jsonObject: JsonObject): Items {
        val subItem: List<UsageInfoSubItem>

        val subItemElement = jsonObject.get("UsageInfoSubItem")

        // Anything other than an object, including a missing key, is treated as an array and
        // throws if it is not one.
        if (subItemElement is JsonObject) {
            val jsonObject = subItemElement
            subItem = parseSubItem(jsonObject)
        } else {
            val jsonArray = subItemElement as JsonArray
            subItem = parseSubItemArray(jsonArray)
        }
        return Items(subItem)
    }

    private fun parseUsageItem(jsonObject: JsonObject): UsageItems {
        val producType = jsonObject.get("ProducType").asString
        val productName = jsonObject.get("ProductName").asString
        val totalData = jsonObject.get("TotalData").asInt
        val usedData = jsonObject.get("UsedData").asInt
        val unitOfMeasure = jsonObject.get("UnitOfMeasure").asString
        val asOfDate = jsonObject.get("AsOfDate").asString
        // Only GPRS products carry nested sub items
        val isGprsType = jsonObject.get("ProducType").asString == "GPRS"
        // Both conditions must hold, so a GPRS item without Items and a non-GPRS item with Items
        // both get null; the match is case-sensitive, so "gprs" also gets null, and an Items value
        // that is not an object makes getAsJsonObject throw.
        val items = when (isGprsType && jsonObject.has("Items")) {
            true -> parseItems(jsonObject.getAsJsonObject("Items"))
            false -> null
        }
        val usageInfoItem = UsageInfoItem(
            producType,
            productName,
            totalData,
            usedData,
            unitOfMeasure,
            asOfDate,
            items
        )
        // Wrapped in a one-element list, the same shape that parseUsageItemArray returns for an
        // array.
        val usageItemsList = mutableListOf<UsageInfoItem>()
        usageItemsList.add(usageInfoItem)
        return UsageItems(usageItemsList)
    }

    // "UsageInfoItem" may be a single object or an array of objects
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): UsageItems {
        val jsonObject = json.asJsonObject
        val itemElement = jsonObject.get("UsageInfoItem")

        // The fallback matches parseItems: any non-object is cast to JsonArray, so a primitive,
        // null or missing key throws.
        when {
            itemElement is JsonObject -> return parseUsageItem(itemElement)
            else -> return parseUsageItemArray(itemElement as JsonArray)
        }
    }

    private fun parseUsageItemArray(jsonArray: JsonArray): UsageItems {
        val usageItemList = mutableListOf<UsageInfoItem>()
        for (i in 0 until jsonArray.size()) {
            val itemObject = jsonArray[i] as JsonObject
            val producType = itemObject.get("ProducType").asString
            val productName = itemObject.get("ProductName").asString
            val totalData = itemObject.get("TotalData").asInt
            val usedData = itemObject.get("UsedData").asInt
            val unitOfMeasure = itemObject.get("UnitOfMeasure").asString
            val asOfDate = itemObject.get("AsOfDate").asString
            // Repeats the GPRS rule from parseUsageItem for each element; a change to one path
            // must be made in the other too, or single and array responses will parse differently.
            val isGprsType = itemObject.get("ProducType").asString == "GPRS"
            val items = when (isGprsType && itemObject.has("Items")) {
                true -> parseItems(itemObject.getAsJsonObject("Items"))
                false -> null
            }

            val usageItem = UsageInfoItem(
                producType,
                productName,
                totalData,
                usedData,
                unitOfMeasure,
                asOfDate,
                items
            )
            usageItemList.add(usageItem)
        }
        return UsageItems(usageItemList)
    }
}
