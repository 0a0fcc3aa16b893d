/*
 * Converts RemoteBundle to and from a JSON object with the string keys "id", "nameGr" and
 * "nameEn". All three fields share one String adapter. fromJson collects the values into locals
 * and builds the RemoteBundle only after the object closes.
 */
package net.landevan.meltalix.data.products.bundle.current.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteBundleJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteBundle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "nameGr", "nameEn")
    /**
     * One adapter serves all three fields; the "id" argument names only the first of them.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    override fun fromJson(reader: JsonReader): RemoteBundle {
        var id: String? = null
        var nameGr: String? = null
        var nameEn: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0, 1 or 2 by position in options, or -1 for any other key, which is
            // then skipped together with its value. A repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> nameGr = stringAdapter.fromJson(reader)
                2 -> nameEn = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return RemoteBundle(
                id = id,
                nameGr = nameGr,
                nameEn = nameEn
                )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteBundle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("nameGr")
        stringAdapter.toJson(writer, value_.nameGr)
        writer.name("nameEn")
        stringAdapter.toJson(writer, value_.nameEn)
        writer.endObject()
    }

    /**
     * The capacity 34 is 21 prefix characters, plus 12 for RemoteBundle, plus 1 for the
     * parenthesis.
     */
    override fun toString(): String = StringBuilder(34).append("GeneratedJsonAdapter(").append("RemoteBundle").append(')').toString()
}
