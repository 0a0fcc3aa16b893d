/*
 * Reads and writes RemoteForceUpdate as a JSON object with a single known key, android. The nested
 * value is passed to whichever adapter Moshi supplies for RemoteAndroidForceUpdate, so the inner
 * object's shape is decided there. The adapter is resolved once, at construction, and reused for
 * every call. Any other key is skipped, and a missing android key leaves the field null.
 */
package net.landevan.meltalix.data.settings.setup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RemoteForceUpdateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteForceUpdate>() {
    private val options = JsonReader.Options.of("android")

    /**
     * Resolved when this adapter is constructed, so the Moshi instance must already be able to
     * provide an adapter for RemoteAndroidForceUpdate.
     */
    private val androidAdapter = moshi.adapter<RemoteAndroidForceUpdate?>(
        RemoteAndroidForceUpdate::class.java,
        emptySet<Annotation>(),
        "android",
    )

    override fun fromJson(reader: JsonReader): RemoteForceUpdate {
        var android: RemoteAndroidForceUpdate? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only index 0 is possible for a known key, because options holds a single name.
                0 -> android = androidAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed together with their values, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteForceUpdate(android)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RemoteForceUpdate?,
    ) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("android")
        androidAdapter.toJson(writer, value_.android)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RemoteForceUpdate)"
}
