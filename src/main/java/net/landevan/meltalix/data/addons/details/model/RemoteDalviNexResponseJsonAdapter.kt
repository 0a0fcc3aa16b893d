/*
 * Reads and writes the response envelope with Moshi. It handles "code" itself and passes "addon"
 * to the item adapter that Moshi supplies, so a nested item is read in full before the loop moves
 * to the next key.
 */
package net.landevan.meltalix.data.addons.details.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteDalviNexResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteDalviNexResponse>() {
    /**
     * Index 0 is "code" and index 1 is "addon", matching the branches in fromJson.
     */
    private val optionsReader: JsonReader.Options = JsonReader.Options.of("code", "addon")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "code")

    /**
     * Looked up through moshi so whichever adapter moshi registers for RemoteDalviNexItem
     * handles the nested object, including a null addon.
     */
    private val addonAdapter: JsonAdapter<RemoteDalviNexItem?> =
        moshi.adapter<RemoteDalviNexItem?>(RemoteDalviNexItem::class.java, emptySet(),
        "addon")

    override fun toJson(writer: JsonWriter, value_: RemoteDalviNexResponse?) {
        // A null envelope is rejected; only its fields may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.stringAdapter.toJson(writer, value_.code)
        writer.name("addon")
        this.addonAdapter.toJson(writer, value_.addon)
        writer.endObject()
    }

    /**
     * Missing keys leave their field null and unknown keys are skipped, so {"code":"x"} returns an
     * envelope with a null addon.
     */
    override fun fromJson(reader: JsonReader): RemoteDalviNexResponse {
        var code: String? = null
        var addon: RemoteDalviNexItem? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.optionsReader)) {
                0 ->  {
                    code = this.stringAdapter.fromJson(reader)
                }
                1 ->  {
                    addon = this.addonAdapter.fromJson(reader)
                }
                -1 -> {
                    // Skips an unrecognised key and its value, nested content included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader stays balanced for whoever called this adapter.
        reader.endObject()
        return RemoteDalviNexResponse(code = code, addon = addon)
    }

    /**
     * Returns "GeneratedJsonAdapter(RemoteDalviNexResponse)"; the capacity 48 only presizes the
     * builder.
     */
    override fun toString(): String {
        val _stringBuilder: StringBuilder = StringBuilder(48)
        _stringBuilder.append("GeneratedJsonAdapter(").append("RemoteDalviNexResponse")
        .append(')')
        return _stringBuilder.toString()
    }
}
