/*
 * Converts InvoicingRequest to and from JSON, where invoiceType is the only field and must be a
 * non-null string. fromJson scans the object, stores invoiceType when selectName returns index 0
 * and discards any other name, then requires the value once the object is closed; toJson writes
 * the same single field.
 */
package net.landevan.meltalix.data.settings.account.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InvoicingRequestJsonAdapter(moshi: Moshi) : JsonAdapter<InvoicingRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("invoiceType")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "invoiceType"
    )

    override fun fromJson(reader: JsonReader): InvoicingRequest =
        reader.run {
            beginObject()
            var invoiceType: String? = null
            while (hasNext()) {
                when (selectName(options)) {
                    // A null value throws unexpectedNull at once; a missing name leaves
                    // invoiceType null, and it then fails after the loop with missingProperty.
                    0 -> invoiceType = stringAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull(
                            "invoiceType",
                            "invoiceType",
                            this
                        )
                    -1 -> {
                        // The name must be consumed first so that skipValue discards the value
                        // paired with it and not the next name.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            val result = InvoicingRequest(
                invoiceType = invoiceType
                    ?: throw Util.missingProperty("invoiceType", "invoiceType", this)
            )
            result
        }

    override fun toJson(writer: JsonWriter, value_: InvoicingRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("invoiceType")
            stringAdapter.toJson(this, value_.invoiceType)
            endObject()
        }
    }

    override fun toString(): String {
        // 38 = 21 prefix characters + 16 for InvoicingRequest + 1 for the closing parenthesis, so
        // the builder never has to resize.
        val builder = kotlin.text.StringBuilder(38)
        builder.append("GeneratedJsonAdapter(").append("InvoicingRequest").append(')')
        return builder.toString()
    }
}
