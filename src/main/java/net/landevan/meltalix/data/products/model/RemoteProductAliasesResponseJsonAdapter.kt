package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes RemoteProductAliasesResponse with a single known key.
 */
internal class RemoteProductAliasesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteProductAliasesResponse>() {
    private val options = JsonReader.Options.of("code")
    private val stringAdapter = moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * An object without "code" yields a response with a null code; a JSON null value gives the
     * same result.
     */
    override fun fromJson(reader: JsonReader): RemoteProductAliasesResponse {
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is the only known name, matching the single entry in options.
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> code = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return RemoteProductAliasesResponse(code = code)
    }

    /**
     * Always writes the "code" key, using an explicit JSON null when the value is absent.
     */
    override fun toJson(writer: JsonWriter, value_: RemoteProductAliasesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RemoteProductAliasesResponse)"
    }
}
