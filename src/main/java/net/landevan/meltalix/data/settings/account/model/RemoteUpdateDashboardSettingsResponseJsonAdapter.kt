/*
 * Converts RemoteUpdateDashboardSettingsResponse to and from JSON, where the object carries just
 * one optional string, code. fromJson keeps code when selectName returns 0 and skips every other
 * name together with its value. It returns a response whose code stays null if the name is absent.
 * toJson writes that single name.
 */
package net.landevan.meltalix.data.settings.account.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteUpdateDashboardSettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteUpdateDashboardSettingsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code"
    )

    override fun fromJson(reader: JsonReader): RemoteUpdateDashboardSettingsResponse =
        reader.run {
            beginObject()
            var code: String? = null
            // An empty object {} ends this loop at once and yields a response with code null.
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> code = stringAdapter.fromJson(this)
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            val result = RemoteUpdateDashboardSettingsResponse(
                code = code
            )
            result
        }

    override fun toJson(writer: JsonWriter, value_: RemoteUpdateDashboardSettingsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("code")
            stringAdapter.toJson(this, value_.code)
            endObject()
        }
    }

    override fun toString(): String {
        // 59 = 21 prefix characters + 37 for the class name + 1 for the parenthesis.
        val builder = StringBuilder(59)
        builder.append("GeneratedJsonAdapter(").append("RemoteUpdateDashboardSettingsResponse").append(')')
        return builder.toString()
    }
}
