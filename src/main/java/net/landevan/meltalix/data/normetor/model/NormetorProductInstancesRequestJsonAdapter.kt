/*
 * Converts NormetorProductInstancesRequest to and from a JSON object with the keys language and
 * universalKeys. Each value is read through a delegate adapter that the Moshi instance supplies at
 * construction. fromJson walks the object name by name, matching each name against the options
 * table. Both properties are mandatory, so a JSON null or an absent key throws instead of
 * producing a request. toJson writes both keys in a fixed order and rejects a null request.
 */
package net.landevan.meltalix.data.normetor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NormetorProductInstancesRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<NormetorProductInstancesRequest>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is language and 1 is
     * universalKeys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("language",
            "universalKeys")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "language")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "universalKeys")

    override public fun fromJson(reader: JsonReader): NormetorProductInstancesRequest {
        var language: String? = null
        var universalKeys: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    language = this.stringAdapter.fromJson(reader)
                    // The delegate yields null for a JSON null, so {"language": null} fails here
                    // rather than at the end.
                    if (language == null) {
                        throw Util.unexpectedNull("language", "language", reader)
                    }
                }
                1 -> {
                    universalKeys = this.listOfStringAdapter.fromJson(reader)
                    if (universalKeys == null) {
                        throw Util.unexpectedNull("universalKeys", "universalKeys", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Reached only when a key never appeared; for example, {"language": "en"} on its own
        // throws for universalKeys.
        if (language == null) {
            throw Util.missingProperty("language", "language", reader)
        }
        if (universalKeys == null) {
            throw Util.missingProperty("universalKeys", "universalKeys", reader)
        }
        return NormetorProductInstancesRequest(language = language, universalKeys = universalKeys)
    }

    override public fun toJson(writer: JsonWriter, value_: NormetorProductInstancesRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("language")
        this.stringAdapter.toJson(writer, value_.language)
        writer.name("universalKeys")
        this.listOfStringAdapter.toJson(writer, value_.universalKeys)
        writer.endObject()
    }

    override public fun toString(): String {
        val json = StringBuilder(57)
        json.append("GeneratedJsonAdapter(").append("NormetorProductInstancesRequest").append(')')
        return json.toString()
    }
}
