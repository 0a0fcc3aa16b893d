/*
 * Maps RemoteRecurringSubscription to and from a JSON object in which the frequency and dayOfMonth
 * strings are both required. One String adapter serves both keys. fromJson accepts the keys in any
 * order, and toJson writes frequency first.
 */
package net.landevan.meltalix.data.paymentmethods.payment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteRecurringSubscriptionJsonAdapter
public constructor(moshi: Moshi): JsonAdapter<RemoteRecurringSubscription>() {
    private val options: JsonReader.Options = JsonReader.Options.of("frequency", "dayOfMonth")

    // This adapter serves both fields, even though it is requested with the frequency name.
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "frequency")

    public override fun fromJson(reader: JsonReader): RemoteRecurringSubscription {
        var frequency: String? = null
        var dayOfMonth: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws unexpectedNull immediately, naming that key.
                0 -> frequency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequency", "frequency", reader)
                1 -> dayOfMonth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dayOfMonth",
                        "dayOfMonth", reader)
                -1 -> {
                    // Extra keys are ignored, so {"frequency":"x","dayOfMonth":"y","z":1} still
                    // parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys must have appeared: {"frequency":"x"} reaches this point with dayOfMonth null
        // and throws missingProperty for dayOfMonth.
        return RemoteRecurringSubscription(
            frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
            dayOfMonth = dayOfMonth ?: throw Util.missingProperty("dayOfMonth", "dayOfMonth", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RemoteRecurringSubscription?) {
        // Null input is rejected, so callers must wrap the adapter with nullSafe() to write nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("frequency")
        stringAdapter.toJson(writer, value_.frequency)
        writer.name("dayOfMonth")
        stringAdapter.toJson(writer, value_.dayOfMonth)
        writer.endObject()
    }

    public override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("RemoteRecurringSubscription").append(')') }
}
