/*
 * Converts LoginRequest to and from a JSON object whose single key, grantToken, must be present
 * and non-null; all other keys are skipped.
 */
package net.landevan.meltalix.data.onboarding.login.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LoginRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("grantToken")

    /**
     * The type is non-null String, but the adapter Moshi returns still yields null for a JSON
     * null, which is why the check below is needed.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "grantToken")

    override fun fromJson(reader: JsonReader): LoginRequest {
        var grantToken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null value fails here with unexpectedNull, while an absent key is
                // caught after the loop by missingProperty.
                0 -> grantToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("grantToken", "grantToken", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {} or {"other":1} reaches this point with grantToken still null, so it
        // throws.
        return LoginRequest(
            grantToken = grantToken ?: throw Util.missingProperty("grantToken", "grantToken", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("grantToken")
        stringAdapter.toJson(writer, value.grantToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoginRequest)"
}
