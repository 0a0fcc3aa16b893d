/*
 * Maps RemoteSoltaRoPrepaidResponse to and from JSON for Moshi. fromJson walks the object once and
 * decodes each of the five String fields through one shared adapter. Unknown keys are skipped, and
 * a repeated key overwrites the earlier value. Only the two error messages have defaults, and
 * reading either one clears its mask bit. The final mask decides between a direct constructor call
 * and the cached Kotlin default-arguments constructor. toJson emits the five keys in declaration
 * order and rejects a null instance.
 */
package net.landevan.meltalix.data.esim.activate.prepaid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteSoltaRoPrepaidResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteSoltaRoPrepaidResponse>() {
    /**
     * selectName returns positions in this list, and the when branches and the bit numbers in
     * fromJson depend on them.
     */
    private val options: JsonReader.Options =
    JsonReader.Options.of("code", "iccid", "activationCode", "errorMessageEn", "errorMessageGr")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code",
    )

    @Volatile
    private var constructorRef: Constructor<RemoteSoltaRoPrepaidResponse>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(RemoteSoltaRoPrepaidResponse)"

    override fun fromJson(reader: JsonReader): RemoteSoltaRoPrepaidResponse {
        var code: String? = null
        var iccid: String? = null
        var activationCode: String? = null
        var errorMessageEn: String? = null
        var errorMessageGr: String? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                1 -> iccid = stringAdapter.fromJson(reader)
                2 -> activationCode = stringAdapter.fromJson(reader)
                3 -> {
                    errorMessageEn = stringAdapter.fromJson(reader)
                    // errorMessageEn is parameter index 3, so it owns bit 8 and errorMessageGr
                    // owns bit 16; code, iccid and activationCode have no defaults and never
                    // change mask.
                    mask = mask and 8.inv()
                }
                4 -> {
                    errorMessageGr = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 8 and 16 cleared is -25, so both error fields were read. If only
        // errorMessageGr came, mask is -17 and errorMessageEn defaults to null.
        if (mask == -25) {
            return RemoteSoltaRoPrepaidResponse(
                code = code,
                iccid = iccid,
                activationCode = activationCode,
                errorMessageEn = errorMessageEn,
                errorMessageGr = errorMessageGr,
            )
        } else {
            val localConstructor: Constructor<RemoteSoltaRoPrepaidResponse> =
        this.constructorRef ?:
         RemoteSoltaRoPrepaidResponse::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the looked-up signature: the five values, then mask, then null for the
    // marker parameter.
    return localConstructor.newInstance(code, iccid, activationCode, errorMessageEn, errorMessageGr,
        mask, null)
}
}

    override fun toJson(writer: JsonWriter, value: RemoteSoltaRoPrepaidResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("iccid")
        stringAdapter.toJson(writer, value.iccid)
        writer.name("activationCode")
        stringAdapter.toJson(writer, value.activationCode)
        writer.name("errorMessageEn")
        stringAdapter.toJson(writer, value.errorMessageEn)
        writer.name("errorMessageGr")
        stringAdapter.toJson(writer, value.errorMessageGr)
        writer.endObject()
    }
}
