/*
 * Normalises a "TopUpSummaryRecord" field, sent as one object or as an array, into a
 * TranscationsList of TopUpSummaryRecord entries, each built from TimeStamp, SubB and Amount.
 * deserialize picks the single or array parser from the element's shape. Both parsers return a
 * list, so a lone record yields a list of size one.
 */
package com.zenmemex.selfcare.data.source.remote.deserializers

import com.zenmemex.selfcare.data.json_objects.top_up_summary.TopUpSummaryRecord
import com.zenmemex.selfcare.data.json_objects.top_up_summary.TranscationsList
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class TopUpSummaryDeserializer : JsonDeserializer<TranscationsList> {
    private fun parseRecord(jsonObject: JsonObject): TranscationsList {
        val timeStamp = jsonObject.get("TimeStamp").asString
        // Read as a Long, so values above the Int range are kept, while Amount below is read as an
        // Int.
        val subB = jsonObject.get("SubB").asLong
        val amount = jsonObject.get("Amount").asInt
        val record = TopUpSummaryRecord(timeStamp, subB, amount)
        val recordList = mutableListOf<TopUpSummaryRecord>()
        recordList.add(record)
        return TranscationsList(recordList)
    }

    // "TopUpSummaryRecord" may be a single object or an array of objects
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): TranscationsList {
        val jsonObject = json.asJsonObject
        val recordElement = jsonObject.get("TopUpSummaryRecord")

        // Every non-object value is treated as an array; a primitive, JSON null or missing key
        // fails that cast and throws instead of giving an empty list.
        return when {
            recordElement is JsonObject ->
                parseRecord(recordElement)

            else ->
                parseRecordArray(recordElement as JsonArray)
        }
    }

    private fun parseRecordArray(jsonArray: JsonArray): TranscationsList {
        val recordList = mutableListOf<TopUpSummaryRecord>()
        // Records are added in array order, e.g. two objects give a two-element list with the
        // first record at index 0, and an empty array gives an empty list.
        for (i in 0 until jsonArray.size()) {
            val itemObject = jsonArray[i] as JsonObject
            val timeStamp = itemObject.get("TimeStamp").asString
            val subB = itemObject.get("SubB").asLong
            val amount = itemObject.get("Amount").asInt
            val record = TopUpSummaryRecord(timeStamp, subB, amount)
            recordList.add(record)
        }
        return TranscationsList(recordList)
    }
}
