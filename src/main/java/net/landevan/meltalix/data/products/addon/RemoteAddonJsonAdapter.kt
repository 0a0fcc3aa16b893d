/*
 * Converts RemoteAddon to and from a JSON object with the keys "id" and "isActivated". Reading
 * matches each key against a fixed options table and hands its value to an adapter supplied by
 * Moshi. Writing emits both keys in a fixed order.
 */
package net.landevan.meltalix.data.products.addon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteAddonJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteAddon>() {
    /**
     * Each name's position is the index that selectName returns, so "id" is 0 and "isActivated" is
     * 1, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "isActivated")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * javaObjectType requests the boxed Boolean adapter, so the flag can be null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActivated")
    override fun fromJson(reader: JsonReader): RemoteAddon {
        var id: String? = null
        var isActivated: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value; for example, "id":"a" followed by
            // "id":"b" gives "b". A key that never appears leaves its field null.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> isActivated = booleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return RemoteAddon(
                id = id,
                isActivated = isActivated
                )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteAddon?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("isActivated")
        booleanAdapter.toJson(writer, value_.isActivated)
        writer.endObject()
    }

    /**
     * The capacity 33 is the 21-character prefix, plus the 11 characters of RemoteAddon, plus 1
     * for the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(33).append("GeneratedJsonAdapter(").append("RemoteAddon").append(')').toString()
}
