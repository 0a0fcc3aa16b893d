/*
 * Converts RemoteMelsaVikSubscription to and from a JSON object. The five String fields share one
 * String adapter, and the nested offering is passed to Moshi's adapter for
 * RemoteProductOfferingEntry. Reading fills local variables in whatever key order the JSON uses,
 * then builds the object once the closing brace is consumed. Writing emits the six keys in a fixed
 * order.
 */
package net.landevan.meltalix.data.topup.recurring.subscriptions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import net.landevan.meltalix.data.productoffering.current.model.RemoteProductOfferingEntry

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "RedundantVisibilityModifier", "SpellCheckingInspection")
internal class RemoteMelsaVikSubscriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteMelsaVikSubscription>() {
    /**
     * Positions here are the indexes selectName returns, so the when branches in fromJson must be
     * renumbered if a name is added, removed or moved.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "msisdn", "dependantName",
            "frequency", "dayOfMonth", "offering")

    /**
     * A single String adapter, looked up once under the label "id", serves all five String
     * properties.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.javaObjectType,
            emptySet(), "id")

    private val offeringAdapter: JsonAdapter<RemoteProductOfferingEntry> =
            moshi.adapter<RemoteProductOfferingEntry>(RemoteProductOfferingEntry::class.java,
            emptySet(), "offering")

    override fun toString(): String = buildString{
        append("GeneratedJsonAdapter(").append("RemoteMelsaVikSubscription").append(')')
    }
    override fun toJson(writer: JsonWriter, value_: RemoteMelsaVikSubscription?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is handed to its adapter even when null; the String adapter turns null
        // into nullValue(), which the writer drops unless serializeNulls is on.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("msisdn")
        stringAdapter.toJson(writer, value_.msisdn)
        writer.name("dependantName")
        stringAdapter.toJson(writer, value_.dependantName)
        writer.name("frequency")
        stringAdapter.toJson(writer, value_.frequency)
        writer.name("dayOfMonth")
        stringAdapter.toJson(writer, value_.dayOfMonth)
        writer.name("offering")
        offeringAdapter.toJson(writer, value_.offering)
        writer.endObject()
    }
    override fun fromJson(reader: JsonReader): RemoteMelsaVikSubscription {
        reader.beginObject()
        // Keys missing from the JSON leave these at null, and a repeated key overwrites the
        // earlier value, e.g. {"id":"a","id":"b"} yields id "b".
        var id: String? = null
        var msisdn: String? = null
        var dependantName: String? = null
        var frequency: String? = null
        var dayOfMonth: String? = null
        var offering: RemoteProductOfferingEntry? = null
        while(reader.hasNext())  {
            when (reader.selectName(options)){
                0 -> id = stringAdapter.fromJson(reader)
                1 -> msisdn = stringAdapter.fromJson(reader)
                2 -> dependantName = stringAdapter.fromJson(reader)
                3 -> frequency = stringAdapter.fromJson(reader)
                4 -> dayOfMonth = stringAdapter.fromJson(reader)
                5 -> offering = offeringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteMelsaVikSubscription(
                id = id,
                msisdn = msisdn,
                dependantName = dependantName,
                frequency = frequency,
                dayOfMonth = dayOfMonth,
                offering = offering
        )
    }

}
