/*
 * Converts RemoteSoltaRoPostpaidResponse to and from JSON with Moshi's streaming reader and
 * writer. fromJson matches each key to an index in options and decodes every value through one
 * shared String adapter. It also clears a mask bit whenever one of the two defaulted error fields
 * appears. If both appeared it calls the primary constructor; otherwise it uses Kotlin's
 * default-arguments constructor, looked up once and cached in constructorRef, so missing error
 * fields get their null defaults. toJson writes all three keys in a fixed order.
 */
package net.landevan.meltalix.data.esim.activate.postpaid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteSoltaRoPostpaidResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteSoltaRoPostpaidResponse>() {
    /**
     * Position in this list is the index selectName returns, so reordering names means renumbering
     * the when branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "errorMessageEn", "errorMessageGr")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code",
    )

    /**
     * Volatile so a constructor cached by one thread is visible to others; threads that race on
     * the first lookup each resolve the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RemoteSoltaRoPostpaidResponse>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(RemoteSoltaRoPostpaidResponse)"

    override fun fromJson(reader: JsonReader): RemoteSoltaRoPostpaidResponse {
        var code: String? = null
        var errorMessageEn: String? = null
        var errorMessageGr: String? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                1 -> {
                    errorMessageEn = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    errorMessageGr = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 2 and 4 from -1 yields -7. If only errorMessageEn is present, mask is -3
        // and the constructor below defaults errorMessageGr.
        if (mask == -7) {
            return RemoteSoltaRoPostpaidResponse(
                code = code,
                errorMessageEn = errorMessageEn,
                errorMessageGr = errorMessageGr,
            )
        } else {
            val localConstructor: Constructor<RemoteSoltaRoPostpaidResponse> =
        this.constructorRef ?:
         RemoteSoltaRoPostpaidResponse::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(code, errorMessageEn, errorMessageGr,
        mask, null)
}
}

    override fun toJson(writer: JsonWriter, value: RemoteSoltaRoPostpaidResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("errorMessageEn")
        stringAdapter.toJson(writer, value.errorMessageEn)
        writer.name("errorMessageGr")
        stringAdapter.toJson(writer, value.errorMessageGr)
        writer.endObject()
    }
}
