/*
 * Reads and writes RemoteSetupResponse as a JSON object whose only known key is forceUpdate. The
 * value is decoded by the adapter Moshi supplies for RemoteForceUpdate, which in turn reads
 * android, so {"forceUpdate":{"android":{"minVersion":10}}} passes through three nested object
 * reads. Unknown keys at this level are skipped, and a missing forceUpdate leaves the field null.
 */
package net.landevan.meltalix.data.settings.setup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RemoteSetupResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteSetupResponse>() {
    private val options = JsonReader.Options.of("forceUpdate")

    /**
     * Obtained once at construction and shared by every fromJson and toJson call.
     */
    private val forceUpdateAdapter = moshi.adapter<RemoteForceUpdate?>(
        RemoteForceUpdate::class.java,
        emptySet<Annotation>(),
        "forceUpdate",
    )

    override fun fromJson(reader: JsonReader): RemoteSetupResponse {
        var forceUpdate: RemoteForceUpdate? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested object is read in full by the delegate before the loop checks for the
                // next key.
                0 -> forceUpdate = forceUpdateAdapter.fromJson(reader)
                -1 -> {
                    // Skipping keeps extra top-level keys from breaking the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteSetupResponse(forceUpdate)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RemoteSetupResponse?,
    ) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("forceUpdate")
        forceUpdateAdapter.toJson(writer, value_.forceUpdate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RemoteSetupResponse)"
}
