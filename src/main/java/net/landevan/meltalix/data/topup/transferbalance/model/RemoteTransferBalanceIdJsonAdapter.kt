/*
 * Reads and writes RemoteTransferBalanceId as {"id": string}. fromJson walks every key, keeps
 * "id", discards the rest, and returns a new instance even when no id was found.
 */
package net.landevan.meltalix.data.topup.transferbalance.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "RedundantVisibilityModifier", "SpellCheckingInspection")
internal class RemoteTransferBalanceIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteTransferBalanceId>() {
    /**
     * Only "id" is recognised; selectName returns 0 for it and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.javaObjectType,
            emptySet(), "id")

    override fun toString(): String = buildString{
        append("GeneratedJsonAdapter(").append("RemoteTransferBalanceId").append(')')
    }
    override fun toJson(writer: JsonWriter, value_: RemoteTransferBalanceId?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The value is written under "id" even when null; the writer's serializeNulls setting
        // decides whether that pair appears.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
    override fun fromJson(reader: JsonReader): RemoteTransferBalanceId {
        reader.beginObject()
        // An empty object {} leaves this null and returns RemoteTransferBalanceId(id = null).
        var id: String? = null
        while(reader.hasNext()) {
            when (reader.selectName(options)){
                0 -> id = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteTransferBalanceId(
                id = id
        )
    }

}
