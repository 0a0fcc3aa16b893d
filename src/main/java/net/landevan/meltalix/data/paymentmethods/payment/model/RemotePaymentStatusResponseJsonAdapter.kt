/*
 * Converts RemotePaymentStatusResponse to and from a JSON object with the keys code and invoiceId.
 * Both keys are read and written through one shared nullable String adapter. fromJson accepts the
 * keys in any order by matching them against options, and toJson writes both keys in a fixed
 * order.
 */
package net.landevan.meltalix.data.paymentmethods.payment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemotePaymentStatusResponseJsonAdapter
public constructor(moshi: Moshi): JsonAdapter<RemotePaymentStatusResponse>() {
    // The key order here sets the indexes that selectName returns: 0 for code and 1 for invoiceId.
    private val options: JsonReader.Options = JsonReader.Options.of("code", "invoiceId")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "code")

    public override fun fromJson(reader: JsonReader): RemotePaymentStatusResponse {
        var code: String? = null
        var invoiceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a missing key leaves its field
            // null, so {"extra":1} yields both fields null.
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> invoiceId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped along with their values, so unrelated fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemotePaymentStatusResponse(
            code = code,
            invoiceId = invoiceId
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RemotePaymentStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("invoiceId")
        nullableStringAdapter.toJson(writer, value_.invoiceId)
        writer.endObject()
    }

    public override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("RemotePaymentStatusResponse").append(')') }
}
