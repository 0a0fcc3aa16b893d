/*
 * Turns a "number" field, sent as one value or as an array, into Contactnumbers holding a list of
 * Ints, so a single value becomes a one-element list; deserialize picks the parser from the
 * element's shape.
 */
package com.zenmemex.selfcare.data.source.remote.deserializers

import com.zenmemex.selfcare.data.json_objects.get_stores.Contactnumbers
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class StoresDeserializer : JsonDeserializer<Contactnumbers> {

    private fun parseNumberArray(jsonArray: JsonArray): Contactnumbers {
        val numberList = mutableListOf<Int>()
        for (i in 0 until jsonArray.size()) {
            // asInt also parses numeric strings, but an object or null element throws and aborts
            // the list.
            val number = jsonArray[i].asInt
            numberList.add(number)
        }
        return Contactnumbers(numberList)
    }

    // "number" may be a single value or an array of values
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Contactnumbers {
        val jsonObject = json.asJsonObject
        // The type is declared non-null, so a response without the key throws here.
        val numberElement: JsonElement = jsonObject.get("number")

        // Anything that is not an array takes the single path, so an object or JSON null there
        // makes asInt throw.
        return when {
            numberElement.isJsonArray ->
                parseNumberArray(numberElement as JsonArray)
            else ->
                parseSingleNumber(numberElement.asInt)
        }
    }

    private fun parseSingleNumber(number:Int): Contactnumbers {
        val numberList = mutableListOf<Int>()
        numberList.add(number)
        return Contactnumbers(numberList)
    }
}
