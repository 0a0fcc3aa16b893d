/*
 * Converts RemoteAddMobileAssetResponse to and from JSON, mapping the names code, message,
 * paymentType and hashedId by their index in the options table. Every field is optional: fromJson
 * starts each one at null, fills whichever names appear, ignores unknown ones, and never throws
 * when a field is absent or null. toJson hands all four values to the writer in the same order.
 */
package net.landevan.meltalix.data.settings.account.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteAddMobileAssetResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteAddMobileAssetResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "message", "paymentType", "hashedId")
    /**
     * One String adapter serves all four fields, since each has the same type and no qualifiers.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code"
    )

    override fun fromJson(reader: JsonReader): RemoteAddMobileAssetResponse =
        reader.run {
            beginObject()
            var code: String? = null
            var message: String? = null
            var paymentType: String? = null
            var hashedId: String? = null
            // For input {"code":"x","extra":1}, index 0 sets code, the unknown name gives -1 and
            // is skipped, and the other three fields stay null.
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> code = stringAdapter.fromJson(this)
                    1 -> message = stringAdapter.fromJson(this)
                    2 -> paymentType = stringAdapter.fromJson(this)
                    3 -> hashedId = stringAdapter.fromJson(this)
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            val result = RemoteAddMobileAssetResponse(
                code = code,
                message = message,
                paymentType = paymentType,
                hashedId = hashedId
            )
            result
        }

    override fun toJson(writer: JsonWriter, value_: RemoteAddMobileAssetResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields reach the string adapter as null, so whether their names appear in the
        // output depends on the writer's null settings.
        writer.run {
            beginObject()
            name("code")
            stringAdapter.toJson(this, value_.code)
            name("message")
            stringAdapter.toJson(this, value_.message)
            name("paymentType")
            stringAdapter.toJson(this, value_.paymentType)
            name("hashedId")
            stringAdapter.toJson(this, value_.hashedId)
            endObject()
        }
    }

    override fun toString(): String {
        // 50 = 21 prefix characters + 28 for the class name + 1 for the parenthesis.
        val builder = StringBuilder(50)
        builder.append("GeneratedJsonAdapter(").append("RemoteAddMobileAssetResponse").append(')')
        return builder.toString()
    }
}
