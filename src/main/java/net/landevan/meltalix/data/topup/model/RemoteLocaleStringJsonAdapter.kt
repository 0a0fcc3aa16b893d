/*
 * Reads and writes RemoteLocaleString as a JSON object with the keys en and gr. Both values go
 * through one String adapter that is fetched from Moshi at construction. Unknown keys are skipped,
 * and a key absent from the input leaves its field null. For example, {"en":"Hi","fr":"Salut"}
 * yields en "Hi" and gr null. toJson writes en, then gr.
 */
package net.landevan.meltalix.data.topup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RemoteLocaleStringJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteLocaleString>() {
    /**
     * Index 0 is en and index 1 is gr; the when branches below rely on this order.
     */
    private val options = JsonReader.Options.of("en", "gr")

    /**
     * Shared by en and gr.
     */
    private val stringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet<Annotation>(),
        "en",
    )

    override fun fromJson(reader: JsonReader): RemoteLocaleString {
        var en: String? = null
        var gr: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than en and gr, such as any further language code, are skipped
                    // with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> en = stringAdapter.fromJson(reader)
                1 -> gr = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Built only after endObject, so a malformed object fails before any instance is returned.
        return RemoteLocaleString(en = en, gr = gr)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RemoteLocaleString?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()

        writer.name("en")
        stringAdapter.toJson(writer, value_.en)
        writer.name("gr")
        stringAdapter.toJson(writer, value_.gr)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(RemoteLocaleString)"
}
