/*
 * Builds a Dependents list from the "DEPENDET" key, which may hold one dependent object or an
 * array of them. deserialize routes by shape to readDependent or readDependents. Both read
 * MobileNo as a Long and Alias as a String for each entry and wrap the DependentItem list.
 */
package com.zenmemex.selfcare.data.source.remote.deserializers

import com.zenmemex.selfcare.data.json_objects.get_dependents.DependentItem
import com.zenmemex.selfcare.data.json_objects.get_dependents.Dependents
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class DependentsDeserializer : JsonDeserializer<Dependents> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Dependents {
        val jsonObject = json.asJsonObject
        // The lookup uses "DEPENDET" exactly, so changing the spelling stops it matching. A
        // missing key gives null, which fails the JsonArray cast with an exception.
        val dependentItem = jsonObject.get("DEPENDET")

        // The API sends either a single dependent or an array of them
        if (dependentItem is JsonObject) {
            return readDependent(dependentItem)
        }
        return readDependents(dependentItem as JsonArray)
    }

    private fun readDependent(dependentJsonObject: JsonObject): Dependents {
        // asLong also accepts a numeric string, so "MobileNo": "12345" and 12345 both give 12345L;
        // a missing key throws.
        val mobileNo = dependentJsonObject["MobileNo"].asLong
        val alias = dependentJsonObject["Alias"].asString

        val dependentItem = DependentItem(
            mobileNo,
            alias
        )

        val arrayList = ArrayList<DependentItem>()
        arrayList.add(dependentItem)
        return Dependents(
            arrayList
        )
    }

    /**
     * An empty array returns an empty list; otherwise items follow array order.
     */
    private fun readDependents(dependentsJsonArray: JsonArray): Dependents {
        val dependentItems = ArrayList<DependentItem>()
        val count = dependentsJsonArray.size()

        for (i in 0 until count) {
            val dependentJsonObject = dependentsJsonArray[i] as JsonObject
            val mobileNo = dependentJsonObject["MobileNo"].asLong
            val alias = dependentJsonObject["Alias"].asString

            val dependentItem = DependentItem(
                mobileNo,
                alias
            )
            dependentItems.add(dependentItem)
        }
        return Dependents(
            dependentItems
        )
    }
}
