/*
 * Converts RemoteHistoryEntry to and from a JSON object with nine known keys. One String adapter
 * covers all seven text fields, a boxed Double adapter covers amount, and offering is delegated to
 * whichever adapter Moshi supplies for RemoteProductOfferingEntry. All three adapters are resolved
 * once, at construction. fromJson fills locals as keys arrive in any order, skips unknown keys and
 * builds the entry when the object closes. toJson writes the nine fields in declaration order.
 */
package net.landevan.meltalix.data.topup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import net.landevan.meltalix.data.productoffering.current.model.RemoteProductOfferingEntry

internal class RemoteHistoryEntryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteHistoryEntry>() {
    /**
     * Positions 0 to 8 returned by selectName match this order; the when branches in fromJson must
     * be kept in the same order as these names.
     */
    private val options = JsonReader.Options.of(
        "type",
        "currency",
        "amount",
        "sender",
        "receiver",
        "name",
        "catalogType",
        "timestamp",
        "offering",
    )

    /**
     * Serves type, currency, sender, receiver, name, catalogType and timestamp, not only type.
     */
    private val stringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet<Annotation>(),
        "type",
    )

    /**
     * Using the boxed java.lang.Double type instead of the primitive double makes Moshi return an
     * adapter that accepts JSON null, matching the nullable amount.
     */
    private val amountAdapter = moshi.adapter<Double?>(
        Double::class.javaObjectType,
        emptySet<Annotation>(),
        "amount",
    )

    /**
     * The offering value is a nested object whose shape is defined by RemoteProductOfferingEntry
     * and its adapter.
     */
    private val offeringAdapter = moshi.adapter<RemoteProductOfferingEntry?>(
        RemoteProductOfferingEntry::class.java,
        emptySet<Annotation>(),
        "offering",
    )

    /**
     * Parse state lives only in these locals; the adapter's fields are fixed after construction,
     * so one instance serves repeated parses.
     */
    override fun fromJson(reader: JsonReader): RemoteHistoryEntry {
        var type: String? = null
        var currency: String? = null
        var amount: Double? = null
        var sender: String? = null
        var receiver: String? = null
        var name: String? = null
        var catalogType: String? = null
        var timestamp: String? = null
        var offering: RemoteProductOfferingEntry? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key and its value are discarded, so extra keys don't stop the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> type = stringAdapter.fromJson(reader)
                1 -> currency = stringAdapter.fromJson(reader)
                // amount is the only numeric field: "amount": 12.5 gives 12.5, and a missing key
                // leaves it null.
                2 -> amount = amountAdapter.fromJson(reader)
                3 -> sender = stringAdapter.fromJson(reader)
                4 -> receiver = stringAdapter.fromJson(reader)
                5 -> name = stringAdapter.fromJson(reader)
                6 -> catalogType = stringAdapter.fromJson(reader)
                7 -> timestamp = stringAdapter.fromJson(reader)
                // A nested object is read in full by the offering adapter before the loop
                // continues.
                8 -> offering = offeringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return RemoteHistoryEntry(
            type = type,
            currency = currency,
            amount = amount,
            sender = sender,
            receiver = receiver,
            name = name,
            catalogType = catalogType,
            timestamp = timestamp,
            offering = offering,
        )
    }

    /**
     * Writes all nine names in declaration order, each value going through the adapter used to
     * read it.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: RemoteHistoryEntry?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("sender")
        stringAdapter.toJson(writer, value_.sender)
        writer.name("receiver")
        stringAdapter.toJson(writer, value_.receiver)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("catalogType")
        stringAdapter.toJson(writer, value_.catalogType)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.name("offering")
        offeringAdapter.toJson(writer, value_.offering)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RemoteHistoryEntry)"
}
