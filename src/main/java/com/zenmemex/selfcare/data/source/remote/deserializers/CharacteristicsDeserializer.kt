/*
 * Turns the object under "CharacteristicItem" into a Characteristics wrapper, whether the server
 * sent one object or an array of them. deserialize checks the value's shape and picks a reader.
 * Both readers keep only each entry's "Name" string and wrap the resulting CharacteristicItem
 * list.
 */
package com.zenmemex.selfcare.data.source.remote.deserializers

import com.zenmemex.selfcare.data.json_objects.get_account_info_postpaid.CharacteristicItem
import com.zenmemex.selfcare.data.json_objects.get_account_info_postpaid.Characteristics
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class CharacteristicsDeserializer : JsonDeserializer<Characteristics> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Characteristics {
        val jsonObject = json.asJsonObject
        // A missing key gives null, which, like a primitive, is not a JsonObject, so it fails the
        // JsonArray cast below with an exception.
        val items = jsonObject.get("CharacteristicItem")
        val characteristic: Characteristics

        // The API sends either a single item or an array of items
        if (items is JsonObject) {
            characteristic = readCharacteristic(items)
        } else {
            characteristic = readCharacteristics(items as JsonArray)
        }

        return characteristic
    }

    private fun readCharacteristic(jsonObject: JsonObject): Characteristics {
        // Only Name is read; a missing Name makes asString throw.
        val name = jsonObject["Name"].asString

        val characteristicItem =
            CharacteristicItem(
                name
            )

        val arrayList = ArrayList<CharacteristicItem>()
        arrayList.add(characteristicItem)
        return Characteristics(
            arrayList
        )
    }

    /**
     * An empty array yields an empty list; otherwise entries keep their array order.
     */
    private fun readCharacteristics(jsonArray: JsonArray): Characteristics {
        val characteristicItems = ArrayList<CharacteristicItem>()
        val count = jsonArray.size()

        for (i in 0 until count) {
            // Each entry must be an object or the cast throws.
            val characteristicsJsonObject = jsonArray[i] as JsonObject
            val name = characteristicsJsonObject["Name"].asString

            val characteristicItem = CharacteristicItem(
                name
            )
            characteristicItems.add(characteristicItem)
        }

        return Characteristics(
            characteristicItems
        )
    }
}
