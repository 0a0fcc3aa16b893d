/*
 * Converts RemoteExpiryDetails to and from JSON. Both keys are optional and are read through one
 * string adapter. Unknown keys are skipped, and writing emits month, then year.
 */
package net.landevan.meltalix.data.paymentmethods.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteExpiryDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteExpiryDetails>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "month",
        "year",
    )

    /**
     * Shared by both fields; the "month" label only names the lookup.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "month",
    )

    override fun fromJson(reader: JsonReader): RemoteExpiryDetails {
        var month: String? = null
        var year: String? = null
        reader.beginObject()
        // Example: {"year":"27","extra":"x"} yields month null and year "27"; "extra" matches no
        // option and is skipped.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> month = stringAdapter.fromJson(reader)
                1 -> year = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Construction waits until endObject succeeds, so a truncated object throws before any
        // value is returned.
        reader.endObject()
        return RemoteExpiryDetails(
            month = month,
            year = year,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RemoteExpiryDetails?,
    ) {
        return writeDetails(writer, value)
    }

    fun writeDetails(
        writer: JsonWriter,
        value: RemoteExpiryDetails?,
    ) {
        // A null object throws rather than being written as JSON null; wrap the adapter with
        // nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("month")
        stringAdapter.toJson(writer, value.month)
        writer.name("year")
        stringAdapter.toJson(writer, value.year)
        writer.endObject()
    }

    /**
     * 41 equals the length of "GeneratedJsonAdapter(RemoteExpiryDetails)": 21 + 19 + 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RemoteExpiryDetails").append(')')
    }
}
