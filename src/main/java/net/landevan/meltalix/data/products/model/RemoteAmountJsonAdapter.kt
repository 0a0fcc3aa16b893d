/*
 * Converts RemoteAmount to and from a JSON object with Moshi, delegating every field to one of
 * three adapters resolved once in the constructor. Reading walks the object's names against a
 * fixed options table and keeps the last value seen for each key. Writing emits the three names in
 * a fixed order and hands null fields to the field adapter.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RemoteAmountJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteAmount>() {
    /**
     * Positions here must match the 0, 1 and 2 branches in fromJson; selectName returns -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "currency", "validUntil")

    /**
     * The boxed javaObjectType gives a nullable Double adapter instead of a primitive one; the
     * last argument names the property for Moshi's error reporting.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "value")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "currency")

    private val longAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "validUntil")

    override fun fromJson(reader: JsonReader): RemoteAmount {
        var value_: Double? = null
        var currency: String? = null
        var validUntil: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value_ = doubleAdapter.fromJson(reader)
                1 -> currency = stringAdapter.fromJson(reader)
                2 -> validUntil = longAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so skipName must come before
                    // skipValue, which then drops the whole value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the JSON stay null, e.g. {"value":5.0} yields RemoteAmount(5.0, null,
        // null).
        return RemoteAmount(
                value = value_,
                currency = currency,
                validUntil = validUntil
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteAmount?) {
        if (value_ == null) {
            // Throws before beginObject, so nothing has been written when a null arrives.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        doubleAdapter.toJson(writer, value_.value)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("validUntil")
        longAdapter.toJson(writer, value_.validUntil)
        writer.endObject()
    }

    /**
     * Gives a fixed label naming the target type for logs and debugging.
     */
    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("RemoteAmount").append(')')
    }
}
