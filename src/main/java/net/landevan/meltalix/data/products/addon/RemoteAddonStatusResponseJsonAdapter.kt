/*
 * Converts RemoteAddonStatusResponse to and from a JSON object with the keys "code" and "addon".
 * The nested "addon" object is handled entirely by the adapter Moshi supplies for RemoteAddon, so
 * this class deals only with the outer object.
 */
package net.landevan.meltalix.data.products.addon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteAddonStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteAddonStatusResponse>() {
    /**
     * Position in this list is the number selectName returns. Reordering the names means
     * renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "addon")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")
    private val addonAdapter: JsonAdapter<RemoteAddon?> = moshi.adapter(RemoteAddon::class.java, emptySet(), "addon")
    override fun fromJson(reader: JsonReader): RemoteAddonStatusResponse {
        var code: String? = null
        var addon: RemoteAddon? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1 and is skipped whole, including any nested object. An
            // absent key leaves its field null, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                1 -> addon = addonAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return RemoteAddonStatusResponse(
                code = code,
                addon = addon
                )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteAddonStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both names are written in this order. Whether a null field appears in the output depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("addon")
        addonAdapter.toJson(writer, value_.addon)
        writer.endObject()
    }

    /**
     * The capacity 47 is 21 + 25 + 1: the lengths of the prefix, the class name and the closing
     * parenthesis.
     */
    override fun toString(): String = StringBuilder(47).append("GeneratedJsonAdapter(").append("RemoteAddonStatusResponse").append(')').toString()
}
