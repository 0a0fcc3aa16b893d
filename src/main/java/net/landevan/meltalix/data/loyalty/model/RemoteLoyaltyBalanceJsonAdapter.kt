/*
 * Converts RemoteLoyaltyBalance to and from a JSON object. fromJson walks the object's keys and
 * matches each one against a fixed name table. It hands each matched value to a per-field adapter
 * taken from the Moshi instance. toJson writes both fields back in a fixed order through the same
 * adapters.
 */
package net.landevan.meltalix.data.loyalty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteLoyaltyBalanceJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteLoyaltyBalance>() {

    /**
     * The index of each name must match a branch in fromJson: 0 is balance and 1 is iconUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("balance", "iconUrl")

    private val balanceAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet<Annotation>(), "balance")

    private val iconUrlAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "iconUrl")

    override fun fromJson(reader: JsonReader): RemoteLoyaltyBalance {
        var balance: Double? = null
        var iconUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and such keys are dropped; if a
            // key repeats, its last value is kept.
            when (reader.selectName(options)) {
                0 -> balance = balanceAdapter.fromJson(reader)
                1 -> iconUrl = iconUrlAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appears leaves its field null, so an empty object {} yields a balance
        // and iconUrl that are both null.
        return RemoteLoyaltyBalance(
            balance = balance,
            iconUrl = iconUrl,
        )
    }

    override fun toJson(writer: JsonWriter, value: RemoteLoyaltyBalance?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("balance")
        balanceAdapter.toJson(writer, value.balance)
        writer.name("iconUrl")
        iconUrlAdapter.toJson(writer, value.iconUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RemoteLoyaltyBalance)"
}
