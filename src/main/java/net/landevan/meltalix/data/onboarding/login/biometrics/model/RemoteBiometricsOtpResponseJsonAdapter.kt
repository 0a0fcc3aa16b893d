/*
 * Converts RemoteBiometricsOtpResponse to and from JSON. It reads both string fields through one
 * shared String adapter and skips any other keys. toJson writes code, then otp.
 */
package net.landevan.meltalix.data.onboarding.login.biometrics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteBiometricsOtpResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteBiometricsOtpResponse>() {

    /**
     * Index 0 maps to code and index 1 maps to otp in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "otp")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "code")

    override fun fromJson(reader: JsonReader): RemoteBiometricsOtpResponse {
        var code: String? = null
        var otp: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value, and a missing key leaves its field
            // null.
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                1 -> otp = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return RemoteBiometricsOtpResponse(
            code = code,
            otp = otp,
        )
    }

    /**
     * Null fields are still passed to the String adapter; the writer's serializeNulls setting
     * decides whether they appear in the output.
     */
    override fun toJson(writer: JsonWriter, value: RemoteBiometricsOtpResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("otp")
        stringAdapter.toJson(writer, value.otp)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RemoteBiometricsOtpResponse)"
}
