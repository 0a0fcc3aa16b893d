/*
 * Converts ManageCardRequest to and from JSON and, unlike the adapters for the Remote models,
 * treats both keys as mandatory. A null value fails as soon as its key is read, and a missing key
 * fails after the object closes, so only objects carrying both non-null strings decode.
 */
package net.landevan.meltalix.data.paymentmethods.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ManageCardRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ManageCardRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "lang",
        "type",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "lang",
    )

    override fun fromJson(reader: JsonReader): ManageCardRequest {
        // These locals are nullable only to track whether each key was seen; the required check
        // comes at construction.
        var lang: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"lang":null} throws here at once, before the rest of the object is
                // read.
                0 -> lang = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "lang",
                    "lang",
                    reader,
                )

                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader,
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"lang":"en"} with no "type" reaches here with type still null and throws a
        // missing-property error.
        return ManageCardRequest(
            lang = lang ?: throw Util.missingProperty("lang", "lang", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ManageCardRequest?,
    ) {
        return writeRequest(writer, value)
    }

    fun writeRequest(
        writer: JsonWriter,
        value: ManageCardRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lang")
        stringAdapter.toJson(writer, value.lang)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * 39 is the exact length of "GeneratedJsonAdapter(ManageCardRequest)": 21 + 17 + 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ManageCardRequest").append(')')
    }
}
