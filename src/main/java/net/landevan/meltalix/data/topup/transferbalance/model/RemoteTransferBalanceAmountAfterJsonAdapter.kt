/*
 * Maps RemoteTransferBalanceAmountAfter to and from a one-key JSON object and passes the amount
 * through Moshi's Double adapter. Other keys are skipped, and a missing key leaves amount null.
 */
package net.landevan.meltalix.data.topup.transferbalance.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "RedundantVisibilityModifier", "SpellCheckingInspection")
internal class RemoteTransferBalanceAmountAfterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteTransferBalanceAmountAfter>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount")

    /**
     * The Double adapter accepts a JSON number or a numeric string, so 12 reads as 12.0 and "12.5"
     * as 12.5.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
            emptySet(), "amount")

    override fun toString(): String = buildString{
        append("GeneratedJsonAdapter(").append("RemoteTransferBalanceAmountAfter").append(')')
    }
    override fun toJson(writer: JsonWriter, value_: RemoteTransferBalanceAmountAfter?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes {"amount": value}; a null amount still goes to the Double adapter, which emits
        // nullValue().
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
    override fun fromJson(reader: JsonReader): RemoteTransferBalanceAmountAfter {
        reader.beginObject()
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
        return RemoteTransferBalanceAmountAfter(
                amount = amount
        )
    }

}
