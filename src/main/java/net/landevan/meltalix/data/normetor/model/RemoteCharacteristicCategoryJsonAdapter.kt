/*
 * Reads and writes RemoteCharacteristicCategory as a JSON object with a category name and a
 * characteristics array. The list delegate is built from a parameterized List type, so each
 * element is parsed by the adapter Moshi holds for RemoteCharacteristic. Nothing here is required:
 * an absent key or a JSON null leaves the property null. Unknown keys are skipped.
 */
package net.landevan.meltalix.data.normetor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RemoteCharacteristicCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteCharacteristicCategory>() {
    /**
     * Position in this table is the index selectName returns, so reordering it breaks the branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("systemCharacteristicCategory",
            "characteristics")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "systemCharacteristicCategory")

    private val listOfCharacteristicAdapter: JsonAdapter<List<RemoteCharacteristic>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RemoteCharacteristic::class.java), emptySet(),
            "characteristics")

    override public fun fromJson(reader: JsonReader): RemoteCharacteristicCategory {
        var systemCharacteristicCategory: String? = null
        var characteristics: List<RemoteCharacteristic>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    systemCharacteristicCategory = this.stringAdapter.fromJson(reader)
                }
                1 -> {
                    // An empty array gives an empty list, while a JSON null or an absent key gives
                    // null; a repeated key keeps the last value.
                    characteristics = this.listOfCharacteristicAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return RemoteCharacteristicCategory(systemCharacteristicCategory = systemCharacteristicCategory,
                characteristics = characteristics)
    }

    override public fun toJson(writer: JsonWriter, value_: RemoteCharacteristicCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("systemCharacteristicCategory")
        this.stringAdapter.toJson(writer, value_.systemCharacteristicCategory)
        writer.name("characteristics")
        // A null property goes through the delegate's null handling; with Moshi's default writer
        // settings the key is then left out.
        this.listOfCharacteristicAdapter.toJson(writer, value_.characteristics)
        writer.endObject()
    }

    override public fun toString(): String {
        val json = StringBuilder(50)
        json.append("GeneratedJsonAdapter(").append("RemoteCharacteristicCategory").append(')')
        return json.toString()
    }
}
