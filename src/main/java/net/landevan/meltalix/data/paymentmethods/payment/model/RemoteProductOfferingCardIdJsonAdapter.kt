/*
 * Reads and writes RemoteProductOfferingCardId as a JSON object. The id goes through a String
 * adapter and recurring goes through the RemoteRecurringSubscription adapter, both obtained from
 * Moshi. Parsing collects both keys in any order and builds the object only if id was seen and was
 * not null.
 */
package net.landevan.meltalix.data.paymentmethods.payment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteProductOfferingCardIdJsonAdapter
public constructor(moshi: Moshi): JsonAdapter<RemoteProductOfferingCardId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "recurring")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    // This adapter is nullable, so recurring may be absent or JSON null and still parse.
    private val nullableRemoteRecurringSubscriptionAdapter:
            JsonAdapter<RemoteRecurringSubscription?> = moshi.adapter(RemoteRecurringSubscription::class.java,
        emptySet(), "recurring")

    public override fun fromJson(reader: JsonReader): RemoteProductOfferingCardId {
        var id: String? = null
        var recurring: RemoteRecurringSubscription? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for id throws here at once, before the rest of the object is
                // read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> recurring = nullableRemoteRecurringSubscriptionAdapter.fromJson(reader)
                -1 -> {
                    // Unmatched keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteProductOfferingCardId(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            recurring = recurring
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RemoteProductOfferingCardId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("recurring")
        nullableRemoteRecurringSubscriptionAdapter.toJson(writer, value_.recurring)
        writer.endObject()
    }

    public override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("RemoteProductOfferingCardId").append(')') }
}
