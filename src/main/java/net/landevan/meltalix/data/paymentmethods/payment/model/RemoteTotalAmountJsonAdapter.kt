/*
 * Converts RemoteTotalAmount to and from a JSON object with a numeric value and a string unit,
 * each handled by its own adapter from Moshi. fromJson gathers the keys in any order and fails if
 * either one is null or absent. toJson writes value and then unit.
 */
package net.landevan.meltalix.data.paymentmethods.payment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteTotalAmountJsonAdapter
public constructor(moshi: Moshi): JsonAdapter<RemoteTotalAmount>() {
    // Index 0 selects value and index 1 selects unit in the when below.
    private val options: JsonReader.Options = JsonReader.Options.of("value", "unit")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "unit")

    public override fun fromJson(reader: JsonReader): RemoteTotalAmount {
        var value: Double? = null
        var unit: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors report the property as value__ and the JSON key as value.
                0 -> value = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                1 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit",
                        reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction waits until the whole object has been read, so {"unit":"kg"} fails here
        // with missingProperty rather than earlier.
        return RemoteTotalAmount(
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RemoteTotalAmount?) {
        // Writing a null amount throws NullPointerException instead of emitting JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        doubleAdapter.toJson(writer, value_.value)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }

    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("RemoteTotalAmount").append(')') }
}
