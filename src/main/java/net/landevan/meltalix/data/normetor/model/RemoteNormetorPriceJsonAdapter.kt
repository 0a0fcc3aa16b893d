/*
 * Converts RemoteNormetorPrice to and from a JSON object holding three optional strings. A single
 * string delegate from Moshi reads and writes all three keys. fromJson fills whatever subset is
 * present, ignores unknown keys and leaves the rest null. toJson writes the keys in declaration
 * order and throws on a null price unless the adapter is wrapped with nullSafe.
 */
package net.landevan.meltalix.data.normetor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteNormetorPriceJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteNormetorPrice>() {
    /**
     * Index 0 is value, 1 is initialValue and 2 is coveringPeriodValue, matching the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value",
            "initialValue", "coveringPeriodValue")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "value")

    override public fun fromJson(reader: JsonReader): RemoteNormetorPrice {
        var value: String? = null
        var initialValue: String? = null
        var coveringPeriodValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A bare number such as 9.99 is also accepted and read as the string "9.99",
                    // while a nested object makes the reader throw.
                    value = this.stringAdapter.fromJson(reader)
                }
                1 -> {
                    initialValue = this.stringAdapter.fromJson(reader)
                }
                2 -> {
                    coveringPeriodValue = this.stringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // A price object with no keys, {}, becomes RemoteNormetorPrice(null, null, null).
        return RemoteNormetorPrice(value = value, initialValue = initialValue, coveringPeriodValue =
                coveringPeriodValue)
    }

    override public fun toJson(writer: JsonWriter, value_: RemoteNormetorPrice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        this.stringAdapter.toJson(writer, value_.value)
        writer.name("initialValue")
        this.stringAdapter.toJson(writer, value_.initialValue)
        writer.name("coveringPeriodValue")
        this.stringAdapter.toJson(writer, value_.coveringPeriodValue)
        writer.endObject()
    }

    override public fun toString(): String {
        val json = StringBuilder(45)
        json.append("GeneratedJsonAdapter(").append("RemoteNormetorPrice").append(')')
        return json.toString()
    }
}
