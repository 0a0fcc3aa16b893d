/*
 * Converts RemoteESimEligibilityResponse to and from JSON, reading the nested price object through
 * a second Moshi adapter. fromJson fills five locals from matching keys, skips unknown ones, and
 * clears a mask bit for each defaulted error message found. If both were present, the mask selects
 * the direct constructor. If either is missing, it selects the Kotlin default-arguments
 * constructor, fetched once and kept in constructorRef. toJson writes every property back in
 * declaration order, including the nested amount.
 */
package net.landevan.meltalix.data.esim.eligibility.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteESimEligibilityResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteESimEligibilityResponse>() {
    private val options: JsonReader.Options =
    JsonReader.Options.of("code", "errorMessageEn", "errorMessageGr", "esimActivationPrice", "paymentType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code",
    )

    private val nullableESimAmountAdapter: JsonAdapter<RemoteESimAmount?> = moshi.adapter(
        RemoteESimAmount::class.java,
        emptySet(),
        "esimActivationPrice",
    )

    @Volatile
    private var constructorRef: Constructor<RemoteESimEligibilityResponse>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(RemoteESimEligibilityResponse)"

    override fun fromJson(reader: JsonReader): RemoteESimEligibilityResponse {
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var mask = -1
        var code: String? = null
        var errorMessageEn: String? = null
        var errorMessageGr: String? = null
        var esimActivationPrice: RemoteESimAmount? = null
        var paymentType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> {
                    errorMessageEn = nullableStringAdapter.fromJson(reader)
                    // errorMessageEn is parameter index 1, hence bit 2. esimActivationPrice and
                    // paymentType come after the defaulted pair but have no defaults, so they
                    // never touch mask.
                    mask = mask and 2.inv()
                }
                2 -> {
                    errorMessageGr = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> esimActivationPrice = nullableESimAmountAdapter.fromJson(reader)
                4 -> paymentType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -7 means both error fields were in the JSON. A payload with neither leaves mask at -1,
        // so the reflective path runs and both default to null.
        if (mask == -7) {
            return RemoteESimEligibilityResponse(
                code = code,
                errorMessageEn = errorMessageEn,
                errorMessageGr = errorMessageGr,
                esimActivationPrice = esimActivationPrice,
                paymentType = paymentType,
            )
        } else {
            // The lookup signature must match Kotlin's default-arguments constructor exactly: the
            // five parameter types, the Int mask, then the marker class.
            val localConstructor: Constructor<RemoteESimEligibilityResponse> =
        this.constructorRef ?:
         RemoteESimEligibilityResponse::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, RemoteESimAmount::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(code, errorMessageEn, errorMessageGr, esimActivationPrice,
        paymentType, mask, null)
}
}

    /**
     * Null properties are still handed to their adapters here, so whether they appear as JSON
     * nulls or are dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: RemoteESimEligibilityResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("errorMessageEn")
        nullableStringAdapter.toJson(writer, value.errorMessageEn)
        writer.name("errorMessageGr")
        nullableStringAdapter.toJson(writer, value.errorMessageGr)
        writer.name("esimActivationPrice")
        nullableESimAmountAdapter.toJson(writer, value.esimActivationPrice)
        writer.name("paymentType")
        nullableStringAdapter.toJson(writer, value.paymentType)
        writer.endObject()
    }
}
