/*
 * Maps RemoteCharacteristic to and from a JSON object with six keys: a boolean, a long and four
 * strings. Three delegate adapters come from Moshi at construction, and the one string delegate is
 * shared by all four string properties. fromJson starts every property as null, fills whichever
 * keys appear and skips the rest, so an empty object {} yields a characteristic with every field
 * null. toJson writes the six names in declaration order and refuses a null value.
 */
package net.landevan.meltalix.data.normetor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteCharacteristicJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteCharacteristic>() {
    /**
     * Indices 0 to 5 follow this order, and the when branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display",
            "sequence", "iconUrl", "displayValue", "systemName", "systemValue")

    // Boxed types so that JSON nulls are accepted
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "display")

    /**
     * javaObjectType asks for java.lang.Long rather than the primitive long, which matches the
     * nullable sequence property.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "sequence")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "iconUrl")

    override public fun fromJson(reader: JsonReader): RemoteCharacteristic {
        var display: Boolean? = null
        var sequence: Long? = null
        var iconUrl: String? = null
        var displayValue: String? = null
        var systemName: String? = null
        var systemValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Accepts true, false or null; a string such as "true" is not coerced and
                    // makes the reader throw.
                    display = this.booleanAdapter.fromJson(reader)
                }
                1 -> {
                    // A JSON number such as 7 reads as 7L, while a fractional value like 7.5 makes
                    // the reader throw rather than truncate.
                    sequence = this.longAdapter.fromJson(reader)
                }
                2 -> {
                    iconUrl = this.stringAdapter.fromJson(reader)
                }
                3 -> {
                    displayValue = this.stringAdapter.fromJson(reader)
                }
                4 -> {
                    systemName = this.stringAdapter.fromJson(reader)
                }
                5 -> {
                    systemValue = this.stringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Any field whose key never appeared is still null here.
        return RemoteCharacteristic(display = display, sequence = sequence, iconUrl = iconUrl, displayValue = displayValue,
                systemName = systemName, systemValue = systemValue)
    }

    override public fun toJson(writer: JsonWriter, value_: RemoteCharacteristic?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display")
        this.booleanAdapter.toJson(writer, value_.display)
        writer.name("sequence")
        this.longAdapter.toJson(writer, value_.sequence)
        writer.name("iconUrl")
        this.stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("displayValue")
        this.stringAdapter.toJson(writer, value_.displayValue)
        writer.name("systemName")
        this.stringAdapter.toJson(writer, value_.systemName)
        writer.name("systemValue")
        this.stringAdapter.toJson(writer, value_.systemValue)
        writer.endObject()
    }

    override public fun toString(): String {
        val json = StringBuilder(42)
        json.append("GeneratedJsonAdapter(").append("RemoteCharacteristic").append(')')
        return json.toString()
    }
}
