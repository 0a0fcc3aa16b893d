/*
 * Maps the "DivisionItem" value, a single object or an array, to a Divisions wrapper of
 * FootballDivision entries built from each entry's "Name" string. deserialize picks readDivision
 * or readDivisions by the value's shape.
 */
package com.zenmemex.selfcare.data.source.remote.deserializers

import com.zenmemex.selfcare.data.json_objects.get_football_divisions.Divisions
import com.zenmemex.selfcare.data.json_objects.get_football_divisions.FootballDivision
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class FootballDivisionsDeserializer : JsonDeserializer<Divisions> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Divisions {
        val jsonObject = json.asJsonObject
        // Null from a missing key, or a primitive, is not a JsonObject, so it fails the JsonArray
        // cast and throws.
        val items = jsonObject.get("DivisionItem")

        // The API sends either a single division or an array of them
        if (items is JsonObject) {
            return readDivision(items)
        }
        return readDivisions(items as JsonArray)
    }

    /**
     * Wraps the lone division in a one-element list, so callers get a list in both cases.
     */
    private fun readDivision(jsonObject: JsonObject): Divisions {
        val name = jsonObject["Name"].asString

        val footballDivision = FootballDivision(name)
        val arrayList = arrayListOf<FootballDivision>()
        arrayList.add(footballDivision)

        return Divisions(arrayList)
    }

    private fun readDivisions(jsonArray: JsonArray): Divisions {
        val footballDivisions = ArrayList<FootballDivision>()
        val count = jsonArray.size()

        for (i in 0 until count) {
            // Entries that are not objects fail this cast; an empty array gives an empty
            // Divisions.
            val divisionsJsonObject = jsonArray[i] as JsonObject
            val name = divisionsJsonObject["Name"].asString

            val divisionItem = FootballDivision(name)
            footballDivisions.add(divisionItem)
        }

        return Divisions(footballDivisions)
    }
}
