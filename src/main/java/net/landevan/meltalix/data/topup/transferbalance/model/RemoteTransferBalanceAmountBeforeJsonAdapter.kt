/*
 * Converts RemoteTransferBalanceAmountBefore to and from {"amount": number}. Reading consumes the
 * object key by key, keeps only "amount", and builds the result after endObject.
 */
package net.landevan.meltalix.data.topup.transferbalance.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "RedundantVisibilityModifier", "SpellCheckingInspection")
internal class RemoteTransferBalanceAmountBeforeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteTransferBalanceAmountBefore>() {
    /**
     * Holds the single accepted key at index 0, which branch 0 in fromJson relies on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount")

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
            emptySet(), "amount")

    override fun toString(): String = buildString{
        append("GeneratedJsonAdapter(").append("RemoteTransferBalanceAmountBefore").append(')')
    }
    override fun toJson(writer: JsonWriter, value_: RemoteTransferBalanceAmountBefore?): Unit {
        // A null root value throws here; wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
    override fun fromJson(reader: JsonReader): RemoteTransferBalanceAmountBefore {
        reader.beginObject()
        // Stays null if "amount" is absent or JSON null; if the key repeats, the last value wins,
        // e.g. 1.0 then 2.0 gives 2.0.
        var amount: Double? = null
        while(reader.hasNext()) {
            when (reader.selectName(options)){
                0 -> amount = doubleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteTransferBalanceAmountBefore(
                amount = amount
        )
    }

}
