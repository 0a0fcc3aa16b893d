/*
 * Converts RemoteInvoicingResponse to and from JSON, with one shared String adapter for both
 * fields, code and invoicingChannel. fromJson maps options index 0 to code and index 1 to
 * invoicingChannel, throws away unknown names, and accepts an object with either field absent or
 * null. toJson writes code and then invoicingChannel.
 */
package net.landevan.meltalix.data.settings.account.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteInvoicingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteInvoicingResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "invoicingChannel")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code"
    )

    override fun fromJson(reader: JsonReader): RemoteInvoicingResponse =
        reader.run {
            beginObject()
            var code: String? = null
            var invoicingChannel: String? = null
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> code = stringAdapter.fromJson(this)
                    1 -> invoicingChannel = stringAdapter.fromJson(this)
                    -1 -> {
                        // skipName goes first so that skipValue discards the value paired with the
                        // unknown name rather than the next name.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            val result = RemoteInvoicingResponse(
                code = code,
                invoicingChannel = invoicingChannel
            )
            result
        }

    override fun toJson(writer: JsonWriter, value_: RemoteInvoicingResponse?) {
        // Callers that must write a null response wrap this adapter with nullSafe(), which deals
        // with null before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("code")
            stringAdapter.toJson(this, value_.code)
            name("invoicingChannel")
            stringAdapter.toJson(this, value_.invoicingChannel)
            endObject()
        }
    }

    override fun toString(): String {
        // 45 = 21 prefix characters + 23 for the class name + 1 for the parenthesis.
        val builder = StringBuilder(45)
        builder.append("GeneratedJsonAdapter(").append("RemoteInvoicingResponse").append(')')
        return builder.toString()
    }
}
