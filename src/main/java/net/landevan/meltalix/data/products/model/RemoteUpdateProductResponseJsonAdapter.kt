/*
 * Reads and writes RemoteUpdateProductResponse as a JSON object whose only known key is code,
 * decoded with Moshi's String adapter.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteUpdateProductResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteUpdateProductResponse>() {
    private val options = JsonReader.Options.of("code")
    private val adapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): RemoteUpdateProductResponse? {
        reader.beginObject()
        var code: String? = null
        while (reader.hasNext()) {
            // Example: {"code":"OK","extra":[1,2]} matches index 0 then -1, giving code "OK". An
            // object without code, or with code null, yields code null.
            when (reader.selectName(options)) {
                0 -> code = adapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteUpdateProductResponse(code)
    }

    override fun toJson(writer: JsonWriter, value: RemoteUpdateProductResponse?) = writeResponse(writer, value)

    override fun toString() = "GeneratedJsonAdapter(RemoteUpdateProductResponse)"

    /**
     * Rejects a null response with NullPointerException. A null code goes through the String
     * adapter, and the writer's serializeNulls setting decides whether the key appears.
     */
    private fun writeResponse(writer: JsonWriter, value_: RemoteUpdateProductResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code"); adapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
