package net.landevan.meltalix.data.buyplan.prepaid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * The adapter checks whether "errorActions" was present to decide between the plain constructor
 * and the synthetic default constructor.
 */
class RemotePurchaseSoEasyESimResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemotePurchaseSoEasyESimResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "primaryMsisdn",
        "qrImage",
        "activationCode",
        "iccid",
        "errorMessageEn",
        "errorMessageGr",
        "puk",
        "errorActions",
    )

    private val stringAdapter = moshi.adapter(String::class.java, emptySet(), "code")

    private val errorActionsAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "errorActions",
    )

    @Volatile
    @Suppress("LocalVariableName")
    private var constructorRef: Constructor<RemotePurchaseSoEasyESimResponse>? = null

    @Suppress("AvoidStringToString")
    override fun toString() = "GeneratedJsonAdapter(RemotePurchaseSoEasyESimResponse)"

    override fun toJson(writer: JsonWriter, value_: RemotePurchaseSoEasyESimResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("primaryMsisdn")
        stringAdapter.toJson(writer, value_.primaryMsisdn)
        writer.name("qrImage")
        stringAdapter.toJson(writer, value_.qrImage)
        writer.name("activationCode")
        stringAdapter.toJson(writer, value_.activationCode)
        writer.name("iccid")
        stringAdapter.toJson(writer, value_.iccid)
        writer.name("errorMessageEn")
        stringAdapter.toJson(writer, value_.errorMessageEn)
        writer.name("errorMessageGr")
        stringAdapter.toJson(writer, value_.errorMessageGr)
        writer.name("puk")
        stringAdapter.toJson(writer, value_.puk)
        writer.name("errorActions")
        errorActionsAdapter.toJson(writer, value_.errorActions)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RemotePurchaseSoEasyESimResponse {
        var code: String? = null
        var primaryMsisdn: String? = null
        var qrImage: String? = null
        var activationCode: String? = null
        var iccid: String? = null
        var errorMessageEn: String? = null
        var errorMessageGr: String? = null
        var puk: String? = null
        var errorActions: List<String>? = null
        // Bit 8 is cleared once "errorActions" is present, so its default need not apply.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                1 -> primaryMsisdn = stringAdapter.fromJson(reader)
                2 -> qrImage = stringAdapter.fromJson(reader)
                3 -> activationCode = stringAdapter.fromJson(reader)
                4 -> iccid = stringAdapter.fromJson(reader)
                5 -> errorMessageEn = stringAdapter.fromJson(reader)
                6 -> errorMessageGr = stringAdapter.fromJson(reader)
                7 -> puk = stringAdapter.fromJson(reader)
                8 -> {
                    errorActions = errorActionsAdapter.fromJson(reader)
                    // 0xfffffeff is -1 with bit 8 (value 256) cleared, which marks parameter 9 as
                    // supplied, even when the value is an explicit null.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When the mask equals 0xfffffeff, errorActions was present, so the plain constructor can
        // take every value as read.
        if (mask0 == 0xfffffeff.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return RemotePurchaseSoEasyESimResponse(
                code = code,
                primaryMsisdn = primaryMsisdn,
                qrImage = qrImage,
                activationCode = activationCode,
                iccid = iccid,
                errorMessageEn = errorMessageEn,
                errorMessageGr = errorMessageGr,
                puk = puk,
                errorActions = errorActions,
            )
        } else {
            // The synthetic constructor takes the nine fields plus an int mask and a marker; its
            // parameter types must match the data class field order exactly.
            val localConstructor: Constructor<RemotePurchaseSoEasyESimResponse> = this.constructorRef
                ?: RemotePurchaseSoEasyESimResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            // For set mask bits, the constructor uses the field's default, so errorActions becomes
            // null even though the local is also null; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                code,
                primaryMsisdn,
                qrImage,
                activationCode,
                iccid,
                errorMessageEn,
                errorMessageGr,
                puk,
                errorActions,
                mask0,
                null,
            )
        }
    }
}
