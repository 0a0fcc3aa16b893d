/*
 * Converts between JSON objects and RemoteUnidentifiedProductsResponse using Moshi's streaming
 * reader and writer. fromJson walks the object's keys and maps each one to an index through the
 * options table. It then hands the value to one of three cached delegate adapters. toJson writes
 * the same three keys in a fixed order through the same delegates. Every property is nullable, so
 * a key that is absent or null simply leaves its property null.
 */
package net.landevan.meltalix.data.products.identification.unidentified.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RemoteUnidentifiedProductsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteUnidentifiedProductsResponse>() {
    override fun fromJson(reader: JsonReader): RemoteUnidentifiedProductsResponse {
        var code: String? = null
        var hasUncheckedPrepaidServices: Boolean? = null
        var unidentifiedServices: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, so the branch numbers must match
            // that list's order; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                }
                1 -> {
                    hasUncheckedPrepaidServices = booleanAdapter.fromJson(reader)
                }
                2 -> {
                    unidentifiedServices = listOfStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unknown key yields -1 and is left unread, so its name must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteUnidentifiedProductsResponse(
            code = code,
            hasUncheckedPrepaidServices = hasUncheckedPrepaidServices,
            unidentifiedServices = unidentifiedServices,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RemoteUnidentifiedProductsResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; with Moshi's default writer settings,
        // a null value drops its name too unless serializeNulls is on.
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("hasUncheckedPrepaidServices")
        booleanAdapter.toJson(writer, value_.hasUncheckedPrepaidServices)
        writer.name("unidentifiedServices")
        listOfStringAdapter.toJson(writer, value_.unidentifiedServices)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(" + "RemoteUnidentifiedProductsResponse" + ")"

    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "hasUncheckedPrepaidServices", "unidentifiedServices")

    /**
     * Moshi's built-in String adapter is null-safe, so a JSON null reads back as null here rather
     * than failing.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasUncheckedPrepaidServices")

    private val listOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "unidentifiedServices",
        )
}
