/*
 * Reads and writes RemoteAddonUsage, three nullable Long counters, with one Long adapter shared by
 * all of them. fromJson fills the counters from whichever keys appear and leaves the rest null.
 * toJson writes all three keys in a fixed order.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteAddonUsageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteAddonUsage>() {
    override fun fromJson(reader: JsonReader): RemoteAddonUsage {
        var usedAmount: Long? = null
        var remainingAmount: Long? = null
        var totalAmount: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A value such as 12.5, or one beyond Long's range, makes the read throw
                    // instead of being rounded.
                    usedAmount = longAdapter.fromJson(reader)
                }
                1 -> {
                    remainingAmount = longAdapter.fromJson(reader)
                }
                2 -> {
                    totalAmount = longAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unmatched keys are discarded name first, then value, and reading carries on
                    // with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteAddonUsage(
            usedAmount = usedAmount,
            remainingAmount = remainingAmount,
            totalAmount = totalAmount,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RemoteAddonUsage?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("usedAmount")
        longAdapter.toJson(writer, value_.usedAmount)
        writer.name("remainingAmount")
        longAdapter.toJson(writer, value_.remainingAmount)
        writer.name("totalAmount")
        longAdapter.toJson(writer, value_.totalAmount)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(" + "RemoteAddonUsage" + ")"

    private val options: JsonReader.Options =
        JsonReader.Options.of("usedAmount", "remainingAmount", "totalAmount")

    /**
     * Requesting the boxed Long type (javaObjectType) gives Moshi's null-safe adapter, so a JSON
     * null becomes a Kotlin null rather than an error.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "usedAmount")
}
