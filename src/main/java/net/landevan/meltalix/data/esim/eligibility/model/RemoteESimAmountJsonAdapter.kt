/*
 * Reads and writes RemoteESimAmount using two field adapters from Moshi, one for the number and
 * one for currency. With no defaulted parameters, fromJson always calls the constructor directly.
 * Keys not seen stay null, unknown keys are skipped, and a repeated key keeps its last value.
 */
package net.landevan.meltalix.data.esim.eligibility.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteESimAmountJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteESimAmount>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "currency")

    /**
     * Asking for the boxed Double type lets a JSON null decode to null instead of failing as a
     * primitive double would.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "value",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "currency",
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(RemoteESimAmount)"

    override fun fromJson(reader: JsonReader): RemoteESimAmount {
        var value: Double? = null
        var currency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value = nullableDoubleAdapter.fromJson(reader)
                1 -> currency = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteESimAmount(
            value = value,
            currency = currency,
        )
    }

    /**
     * A null instance is refused outright; callers holding a nullable amount must go through
     * nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value: RemoteESimAmount?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableDoubleAdapter.toJson(writer, value.value)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.endObject()
    }
}
