/*
 * Converts RemoteDataSpeed to and from a JSON object with Moshi. Four string keys share one String
 * adapter and the flag uses a boxed Boolean adapter, both resolved once when the adapter is built.
 * Reading matches names by index against the options table, keeps the last value for a repeated
 * key and skips unknown keys. Writing emits all five names in table order.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RemoteDataSpeedJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteDataSpeed>() {
    /**
     * Indices 0 to 3 are the string fields and 4 is isUploadEnhanced, matching the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("downloadSpeed",
            "downloadSpeedUnit", "uploadSpeed", "uploadSpeedUnit", "isUploadEnhanced")

    /**
     * Speeds stay strings, so any number formatting is carried through unchanged.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(),
            "downloadSpeed")

    /**
     * Boxed type gives a nullable flag; a JSON null reads as null, not false.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "isUploadEnhanced")

    override fun fromJson(reader: JsonReader): RemoteDataSpeed {
        var downloadSpeed: String? = null
        var downloadSpeedUnit: String? = null
        var uploadSpeed: String? = null
        var uploadSpeedUnit: String? = null
        var isUploadEnhanced: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> downloadSpeed = stringAdapter.fromJson(reader)
                1 -> downloadSpeedUnit = stringAdapter.fromJson(reader)
                2 -> uploadSpeed = stringAdapter.fromJson(reader)
                3 -> uploadSpeedUnit = stringAdapter.fromJson(reader)
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                4 -> isUploadEnhanced = booleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // skipName must run first, because selectName does not consume a name it
                    // cannot match.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Unset fields stay null; e.g. {"downloadSpeed":"100"} gives a downloadSpeed of "100" with
        // the unit, upload fields and flag all null.
        return RemoteDataSpeed(
                downloadSpeed = downloadSpeed,
                downloadSpeedUnit = downloadSpeedUnit,
                uploadSpeed = uploadSpeed,
                uploadSpeedUnit = uploadSpeedUnit,
                isUploadEnhanced = isUploadEnhanced
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteDataSpeed?) {
        // Throws before beginObject, leaving the writer untouched for a null input.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("downloadSpeed")
        stringAdapter.toJson(writer, value_.downloadSpeed)
        writer.name("downloadSpeedUnit")
        stringAdapter.toJson(writer, value_.downloadSpeedUnit)
        writer.name("uploadSpeed")
        stringAdapter.toJson(writer, value_.uploadSpeed)
        writer.name("uploadSpeedUnit")
        stringAdapter.toJson(writer, value_.uploadSpeedUnit)
        writer.name("isUploadEnhanced")
        booleanAdapter.toJson(writer, value_.isUploadEnhanced)
        writer.endObject()
    }

    /**
     * Fixed label naming the target type for logs.
     */
    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("RemoteDataSpeed").append(')')
    }
}
