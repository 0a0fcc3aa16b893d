/*
 * Maps RemoteGaltaRexResponse to and from a JSON object with the keys code, melsaVikBanner,
 * message and historyEntries. Three string fields share one String adapter, and the list uses a
 * parameterized adapter for List<RemoteHistoryEntry>; both are obtained from Moshi when this
 * adapter is built. fromJson gathers values into local variables, skips unknown keys and
 * constructs the data class once the object closes. toJson writes the four names in declaration
 * order.
 */
package net.landevan.meltalix.data.topup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class RemoteGaltaRexResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteGaltaRexResponse>() {
    /**
     * selectName returns the index into this list, so 0 to 3 mean code, melsaVikBanner, message
     * and historyEntries; the when branches depend on this order.
     */
    private val options = JsonReader.Options.of(
        "code",
        "melsaVikBanner",
        "message",
        "historyEntries",
    )

    /**
     * The same String adapter serves code, melsaVikBanner and message.
     */
    private val stringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet<Annotation>(),
        "code",
    )

    /**
     * Types.newParameterizedType builds the List<RemoteHistoryEntry> type, so Moshi can supply a
     * collection adapter that decodes each element with the adapter it holds for
     * RemoteHistoryEntry.
     */
    private val historyEntriesAdapter = moshi.adapter<List<RemoteHistoryEntry>?>(
        Types.newParameterizedType(List::class.java, RemoteHistoryEntry::class.java),
        emptySet<Annotation>(),
        "historyEntries",
    )

    override fun fromJson(reader: JsonReader): RemoteGaltaRexResponse {
        // Absent keys stay null: {"code":"A"} gives code "A" and every other field null.
        var code: String? = null
        var melsaVikBanner: String? = null
        var message: String? = null
        var historyEntries: List<RemoteHistoryEntry>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised key: both the name and its value, even a nested object or
                    // array, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> code = stringAdapter.fromJson(reader)
                1 -> melsaVikBanner = stringAdapter.fromJson(reader)
                2 -> message = stringAdapter.fromJson(reader)
                // The whole array is consumed by the list adapter before the next key is examined.
                3 -> historyEntries = historyEntriesAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Named arguments keep each value tied to the right field even if the constructor's
        // parameter order changes.
        return RemoteGaltaRexResponse(
            code = code,
            melsaVikBanner = melsaVikBanner,
            message = message,
            historyEntries = historyEntries,
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteGaltaRexResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()

        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("melsaVikBanner")
        stringAdapter.toJson(writer, value_.melsaVikBanner)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        // The list is written through the same collection adapter used for reading, so each
        // element goes through the RemoteHistoryEntry adapter.
        writer.name("historyEntries")
        historyEntriesAdapter.toJson(writer, value_.historyEntries)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(RemoteGaltaRexResponse)"
}
