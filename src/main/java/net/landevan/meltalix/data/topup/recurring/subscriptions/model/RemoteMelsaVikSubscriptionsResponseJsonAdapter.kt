/*
 * Reads and writes the subscriptions response object and passes the entries array to a list
 * adapter. Each element of that list is converted by Moshi's adapter for
 * RemoteMelsaVikSubscription, and that adapter in turn handles each entry's offering. Unknown keys
 * are skipped, and missing ones stay null.
 */
package net.landevan.meltalix.data.topup.recurring.subscriptions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "RedundantVisibilityModifier", "SpellCheckingInspection")
internal class RemoteMelsaVikSubscriptionsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteMelsaVikSubscriptionsResponse>() {
    /**
     * Index 0 is "code" and 1 is "entries"; these must stay in step with the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "entries")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.javaObjectType,
            emptySet(), "code")

    /**
     * Types.newParameterizedType keeps the element type at runtime, which a plain List::class.java
     * would lose to erasure, so Moshi can build a list adapter for RemoteMelsaVikSubscription
     * elements.
     */
    private val entriesAdapter: JsonAdapter<List<RemoteMelsaVikSubscription>?> =
            moshi.adapter<List<RemoteMelsaVikSubscription>?>(Types.newParameterizedType(
            List::class.java,RemoteMelsaVikSubscription::class.java),
            emptySet(), "entries")

    override fun toString(): String = buildString{
        append("GeneratedJsonAdapter(").append("RemoteMelsaVikSubscriptionsResponse")
        append(')')
    }
    override fun toJson(writer: JsonWriter, value_: RemoteMelsaVikSubscriptionsResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("entries")
        entriesAdapter.toJson(writer, value_.entries)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RemoteMelsaVikSubscriptionsResponse {
        reader.beginObject()
        var code: String? = null
        // An absent "entries" key leaves this null, which differs from an empty array; an empty
        // array yields an empty list.
        var entries: List<RemoteMelsaVikSubscription>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                1 -> entries = entriesAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteMelsaVikSubscriptionsResponse(
                code = code,
                entries = entries
        )
    }

}
