/*
 * Converts RemoteAndroidForceUpdate to and from a JSON object with the keys minVersion, storeUrl
 * and forceLogoutVersion. Field values go through adapters that are fetched from Moshi once, when
 * this adapter is built. Reading collects values into locals, skips unknown keys and builds the
 * object after the closing brace. Writing hands each field to its adapter in a fixed order.
 */
package net.landevan.meltalix.data.settings.setup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RemoteAndroidForceUpdateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteAndroidForceUpdate>() {
    /**
     * selectName returns a position in this list, so 0, 1 and 2 mean minVersion, storeUrl and
     * forceLogoutVersion; reordering these names requires reordering the when branches.
     */
    private val options = JsonReader.Options.of("minVersion", "storeUrl", "forceLogoutVersion")

    // Shared by both Long fields: minVersion and forceLogoutVersion.
    private val minVersionAdapter = moshi.adapter<Long?>(
        Long::class.javaObjectType,
        emptySet<Annotation>(),
        "minVersion",
    )
    private val storeUrlAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet<Annotation>(),
        "storeUrl",
    )

    override fun fromJson(reader: JsonReader): RemoteAndroidForceUpdate {
        // Keys absent from the JSON leave these null, so {} yields an instance with all three
        // fields null.
        var minVersion: Long? = null
        var storeUrl: String? = null
        var forceLogoutVersion: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> minVersion = minVersionAdapter.fromJson(reader)
                1 -> storeUrl = storeUrlAdapter.fromJson(reader)
                // forceLogoutVersion reuses the Long adapter, so it parses exactly like
                // minVersion.
                2 -> forceLogoutVersion = minVersionAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key, both the name and its value are consumed so the loop
                    // resumes at the next key; {"x":[1,2],"minVersion":5} yields minVersion 5.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteAndroidForceUpdate(minVersion, storeUrl, forceLogoutVersion)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RemoteAndroidForceUpdate?,
    ) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("minVersion")
        minVersionAdapter.toJson(writer, value_.minVersion)
        writer.name("storeUrl")
        storeUrlAdapter.toJson(writer, value_.storeUrl)
        writer.name("forceLogoutVersion")
        minVersionAdapter.toJson(writer, value_.forceLogoutVersion)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RemoteAndroidForceUpdate)"
}
