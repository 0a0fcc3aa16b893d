/*
 * Converts RemoteUpdateUserInfoResponse to and from JSON with Moshi. fromJson reads each key
 * through the options table into a local and tracks in a bit mask which defaulted properties
 * appeared. It then builds the object directly, or, if any defaulted property was absent, through
 * a reflective constructor cached in constructorRef. toJson writes all four properties in a fixed
 * order.
 */
package net.landevan.meltalix.data.settings.account.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RemoteUpdateUserInfoResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteUpdateUserInfoResponse>() {
  /**
   * Key order fixes the indices selectName returns: 0 code, 1 errorMessageEn, 2 errorMessageGr, 3
   * errorActions; reordering here must be matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "errorMessageEn",
      "errorMessageGr", "errorActions")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "errorActions")

  @Volatile
  private var constructorRef: Constructor<RemoteUpdateUserInfoResponse>? = null

  @Suppress(
      "USELESS_ELVIS",
      "KotlinDebug"
  )
  override fun fromJson(reader: JsonReader): RemoteUpdateUserInfoResponse {
    var code: String? = null
    var errorMessageEn: String? = null
    var errorMessageGr: String? = null
    var errorActions: List<String>? = null
    // Each cleared bit marks an optional property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped along with their values; a repeated key overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> code = stringAdapter.fromJson(reader)
        1 -> {
          errorMessageEn = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          errorMessageGr = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          errorActions = listOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 is -1 with bits 1, 2 and 3 cleared, meaning all three defaulted keys appeared,
    // even if their values were JSON null.
    if (mask0 == 0xfffffff1.toInt()) {
      return RemoteUpdateUserInfoResponse(
        code = code,
        errorMessageEn = errorMessageEn,
        errorMessageGr = errorMessageGr,
        errorActions = errorActions
      )
    }
    // Some optional properties were missing: use the synthetic defaults constructor.
    val localConstructor: Constructor<RemoteUpdateUserInfoResponse> = this.constructorRef ?:
        RemoteUpdateUserInfoResponse::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask's set bits choose which parameters take their defaults; for example, only
    // errorMessageEn present gives mask 0xfffffffd, so errorMessageGr and errorActions fall back
    // to null. The trailing null fills the marker parameter.
    return localConstructor.newInstance(code, errorMessageEn, errorMessageGr, errorActions, mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value: RemoteUpdateUserInfoResponse?) {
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
    writer.name("errorActions")
    listOfStringAdapter.toJson(writer, value.errorActions)
    writer.endObject()
  }

  /**
   * Capacity 50 is the exact result length: 21 characters of prefix, 28 of the type name, one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("RemoteUpdateUserInfoResponse").append(')') }
}
