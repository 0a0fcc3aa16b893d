/*
 * Converts RemoteUpdateInvoicingResponse to and from JSON for an object with one optional string
 * field, code. fromJson consumes the whole object, including the unknown names it skips, so the
 * reader is left just past it for any caller that reads further. toJson writes code alone.
 */
package net.landevan.meltalix.data.settings.account.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteUpdateInvoicingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteUpdateInvoicingResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code"
    )

    override fun fromJson(reader: JsonReader): RemoteUpdateInvoicingResponse =
        reader.run {
            beginObject()
            var code: String? = null
            while (hasNext()) {
                when (selectName(options)) {
                    // A JSON null and a missing code both leave the field null; neither case
                    // throws.
                    0 -> code = stringAdapter.fromJson(this)
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            val result = RemoteUpdateInvoicingResponse(
                code = code
            )
            result
        }

    override fun toJson(writer: JsonWriter, value_: RemoteUpdateInvoicingResponse?) {
        // A null value never reaches beginObject; wrapping the adapter with nullSafe() makes null
        // write as JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("code")
            stringAdapter.toJson(this, value_.code)
            endObject()
        }
    }

    override fun toString(): String {
        // 51 = 21 prefix characters + 29 for the class name + 1 for the parenthesis.
        val builder = StringBuilder(51)
        builder.append("GeneratedJsonAdapter(").append("RemoteUpdateInvoicingResponse").append(')')
        return builder.toString()
    }
}
