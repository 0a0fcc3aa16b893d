/*
 * Converts RemoteManageCardResponse to and from JSON using three optional string keys. Reading
 * walks the object once, assigning each value by option index and skipping unknown keys. Writing
 * emits code, id and authorizationCode in that order and refuses a null object.
 */
package net.landevan.meltalix.data.paymentmethods.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteManageCardResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteManageCardResponse>() {

    /**
     * Indexes 0, 1 and 2 of these names must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "id",
        "authorizationCode",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code",
    )

    override fun fromJson(reader: JsonReader): RemoteManageCardResponse {
        // Absent keys leave these null, so an empty object {} decodes to all-null fields without
        // error.
        var code: String? = null
        var id: String? = null
        var authorizationCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"id":"7","id":"8"} runs branch 1 twice and keeps "8".
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                1 -> id = stringAdapter.fromJson(reader)
                2 -> authorizationCode = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteManageCardResponse(
            code = code,
            id = id,
            authorizationCode = authorizationCode,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RemoteManageCardResponse?,
    ) {
        return writeResponse(writer, value)
    }

    fun writeResponse(
        writer: JsonWriter,
        value: RemoteManageCardResponse?,
    ) {
        // Nulls must be handled by a nullSafe() wrapper; this path throws.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("authorizationCode")
        stringAdapter.toJson(writer, value.authorizationCode)
        writer.endObject()
    }

    /**
     * 46 is the exact length of "GeneratedJsonAdapter(RemoteManageCardResponse)": 21 + 24 + 1.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("RemoteManageCardResponse").append(')')
    }
}
