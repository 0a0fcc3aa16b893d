/*
 * Converts AddMobileAssetRequest to and from JSON through Moshi's streaming reader and writer.
 * fromJson matches each name against a prebuilt options table, keeps only otpValidationToken, and
 * builds the request after the object closes. toJson writes that one field back. The String
 * adapter is resolved once in the constructor and serves both directions, so no state survives
 * between calls.
 */
package net.landevan.meltalix.data.settings.account.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddMobileAssetRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddMobileAssetRequest>() 
{
    private val options: JsonReader.Options = JsonReader.Options.of("otpValidationToken")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "otpValidationToken"
    )
    override fun fromJson(reader: JsonReader): AddMobileAssetRequest =
        reader.run {
            beginObject()
            var otpValidationToken: String? = null
            while (hasNext()) {
                when (selectName(options)) {
                    // An explicit JSON null throws here at once, whereas a token that never
                    // appears is caught only by the missingProperty check after the loop; if the
                    // name repeats, the later value overwrites the earlier one.
                    0 -> otpValidationToken = stringAdapter.fromJson(this)
                    ?: throw Util.unexpectedNull("otpValidationToken", "otpValidationToken", this)
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            val result = AddMobileAssetRequest(
                otpValidationToken = otpValidationToken
                ?: throw Util.missingProperty("otpValidationToken", "otpValidationToken", this)
            )
            result
        }

    override fun toJson(writer: JsonWriter, value_: AddMobileAssetRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("otpValidationToken")
            stringAdapter.toJson(this, value_.otpValidationToken)
            endObject()
        }
    }

    override fun toString(): String {
        // 43 is the exact output length: 21 characters for the prefix, 21 for the class name and 1
        // for the closing parenthesis, so the builder never grows.
        val builder = kotlin.text.StringBuilder(43)
        builder.append("GeneratedJsonAdapter(").append("AddMobileAssetRequest").append(')')
        return builder.toString()
    }
}
