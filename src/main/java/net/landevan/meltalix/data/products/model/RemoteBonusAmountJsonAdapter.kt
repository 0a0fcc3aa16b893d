/*
 * Converts RemoteBonusAmount to and from a JSON object with Moshi, in the same way as the plain
 * amount plus one extra field. Four keys map to three field adapters, because both numeric amounts
 * share one Double adapter. Reading keeps the last value per known key and skips unknown ones;
 * writing emits all four names in fixed order.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RemoteBonusAmountJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteBonusAmount>() {
    /**
     * Order fixes the indices used in fromJson: closestExpiryAmount is 3, so adding a name
     * anywhere but the end shifts every later branch.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("value", "currency", "validUntil", "closestExpiryAmount")

    private val doubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "value")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "currency")

    private val longAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "validUntil")

    override fun fromJson(reader: JsonReader): RemoteBonusAmount {
        var value_: Double? = null
        var currency: String? = null
        var validUntil: Long? = null
        var closestExpiryAmount: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value_ = doubleAdapter.fromJson(reader)
                1 -> currency = stringAdapter.fromJson(reader)
                2 -> validUntil = longAdapter.fromJson(reader)
                // Reuses the Double adapter from value, since both amounts share that type.
                3 -> closestExpiryAmount = doubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names must be consumed by skipName before skipValue, or the reader
                    // would be left on the name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys remain null; e.g. {"closestExpiryAmount":2.5} gives value, currency and
        // validUntil as null.
        return RemoteBonusAmount(
                value = value_,
                currency = currency,
                validUntil = validUntil,
                closestExpiryAmount = closestExpiryAmount
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteBonusAmount?) {
        // A null object is refused up front, so a partial object is never written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        doubleAdapter.toJson(writer, value_.value)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("validUntil")
        longAdapter.toJson(writer, value_.validUntil)
        writer.name("closestExpiryAmount")
        // Written last, mirroring the option order, though readers match JSON keys by name rather
        // than position.
        doubleAdapter.toJson(writer, value_.closestExpiryAmount)
        writer.endObject()
    }

    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("RemoteBonusAmount").append(')')
    }
}
