/*
 * Reads and writes RemoteBillAmount as a JSON object with the keys amount and unit. It matches
 * keys by index, skips unknown keys and leaves absent ones null.
 */
package net.landevan.meltalix.data.billing.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteBillAmountJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteBillAmount>() {
    private val options = JsonReader.Options.of("amount", "unit")
    /**
     * javaObjectType yields java.lang.Double, whose adapter accepts JSON null, unlike the
     * primitive double adapter.
     */
    private val doubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "amount")
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "unit")

    /**
     * Key order in the input does not matter, so {"unit":"u","amount":3} gives
     * RemoteBillAmount(3.0, "u").
     */
    override fun fromJson(reader: JsonReader): RemoteBillAmount {
        reader.beginObject()
        var amount: Double? = null
        var unit: String? = null
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = doubleAdapter.fromJson(reader)
                1 -> unit = stringAdapter.fromJson(reader)
                -1 -> {
                    // Both the unmatched name and its value must be consumed before the next
                    // selectName.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        
        reader.endObject()
        
        return RemoteBillAmount(amount = amount, unit = unit)
    }

    /**
     * Writes amount and then unit. A null value_ throws, so a caller needs nullSafe() to write
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: RemoteBillAmount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "RemoteBillAmount" + ")"
    }
}
