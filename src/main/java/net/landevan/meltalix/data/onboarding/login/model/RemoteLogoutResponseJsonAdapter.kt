/*
 * Converts RemoteLogoutResponse to and from JSON. It uses a String adapter for code and a Boolean
 * adapter for success, skips unrecognized keys, and writes both fields back in a fixed order.
 */
package net.landevan.meltalix.data.onboarding.login.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteLogoutResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteLogoutResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "success")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "code")

    /**
     * The boxed Boolean type lets a JSON null for success decode to null instead of throwing.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet<Annotation>(), "success")

    override fun fromJson(reader: JsonReader): RemoteLogoutResponse {
        var code: String? = null
        var success: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The branch numbers follow options: 0 is code, 1 is success and -1 is any other key.
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                1 -> success = booleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject needs the loop to have consumed every pair, which skipName and skipValue
        // ensure for unknown keys.
        reader.endObject()

        // For the input {"success":true}, the result has code null and success true.
        return RemoteLogoutResponse(code = code, success = success)
    }

    override fun toJson(writer: JsonWriter, value: RemoteLogoutResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RemoteLogoutResponse)"
}
