package net.landevan.meltalix.data.buyplan.prepaid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * Required fields are checked twice: an explicit JSON null fails while reading, and an absent key
 * fails after the object ends.
 */
class PurchaseSoEasyESimRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PurchaseSoEasyESimRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("language", "paymentId", "referenceCode", "productInstanceId")

    /**
     * This one adapter is shared by language, paymentId and productInstanceId; "language" names it
     * only in error messages.
     */
    private val stringAdapter = moshi.adapter(String::class.java, emptySet(), "language")

    private val referenceCodeAdapter = moshi.adapter(String::class.java, emptySet(), "referenceCode")

    @Suppress("AvoidStringToString")
    override fun toString() = "GeneratedJsonAdapter(PurchaseSoEasyESimRequest)"

    override fun toJson(writer: JsonWriter, value_: PurchaseSoEasyESimRequest?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.name("paymentId")
        stringAdapter.toJson(writer, value_.paymentId)
        writer.name("referenceCode")
        referenceCodeAdapter.toJson(writer, value_.referenceCode)
        writer.name("productInstanceId")
        stringAdapter.toJson(writer, value_.productInstanceId)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PurchaseSoEasyESimRequest {
        var language: String? = null
        var paymentId: String? = null
        var referenceCode: String? = null
        var productInstanceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required key fails here, at the reader's current path,
                // instead of being stored as null.
                0 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language", "language", reader)
                1 -> paymentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentId", "paymentId", reader)
                // referenceCode is optional, so a null value is stored without any check.
                2 -> referenceCode = referenceCodeAdapter.fromJson(reader)
                3 -> productInstanceId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productInstanceId", "productInstanceId", reader)
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> null
            }
        }
        reader.endObject()
        // A required key that never appeared fails here; named arguments make the order in this
        // call irrelevant.
        return PurchaseSoEasyESimRequest(
            language = language ?: throw Util.missingProperty("language", "language", reader),
            paymentId = paymentId ?: throw Util.missingProperty("paymentId", "paymentId", reader),
            productInstanceId = productInstanceId ?: throw Util.missingProperty("productInstanceId", "productInstanceId", reader),
            referenceCode = referenceCode,
        )
    }
}
