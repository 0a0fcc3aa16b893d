/*
 * Converts RemotePaymentResponse JSON whose eight properties are all read and written as strings.
 * While reading, a bit mask records which of code, errorMessageEn and errorMessageGr were present,
 * since those three have constructor defaults. If all three were seen, the primary constructor is
 * called directly. Otherwise a synthetic constructor is found by reflection, cached, and given the
 * mask so Kotlin fills in defaults for the missing ones. The other five properties are passed as
 * null when absent. toJson writes all eight keys in a fixed order.
 */
package net.landevan.meltalix.data.paymentmethods.payment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import kotlin.jvm.Volatile

public class RemotePaymentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemotePaymentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "errorMessageEn",
      "errorMessageGr", "id", "authorizationCode", "invoiceId", "paymentTypeTransId",
      "successMessageType")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  /**
   * Volatile makes a constructor stored by one thread visible to the others. Two threads arriving
   * together may both look it up, and each stores an equivalent Constructor.
   */
  @Volatile
  private var constructorRef: Constructor<RemotePaymentResponse>? = null

  override fun fromJson(reader: JsonReader): RemotePaymentResponse {
    var code: String? = null
    var errorMessageEn: String? = null
    var errorMessageGr: String? = null
    var id: String? = null
    var authorizationCode: String? = null
    var invoiceId: String? = null
    var paymentTypeTransId: String? = null
    var successMessageType: String? = null
    reader.beginObject()
    // Starts with every bit set. Bits 0, 1 and 2 are cleared when code, errorMessageEn and
    // errorMessageGr are read, even if the value is JSON null, so a present null replaces the
    // default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          errorMessageEn = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          errorMessageGr = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        // These five keys are not tracked in the mask, so any that are absent are passed as plain
        // null.
        3 -> id = stringAdapter.fromJson(reader)
        4 -> authorizationCode = stringAdapter.fromJson(reader)
        5 -> invoiceId = stringAdapter.fromJson(reader)
        6 -> paymentTypeTransId = stringAdapter.fromJson(reader)
        7 -> successMessageType = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with its lowest three bits cleared, which means all three defaulted keys
    // were present.
    if (mask0 == 0xfffffff8.toInt()) {
      return RemotePaymentResponse(code, errorMessageEn, errorMessageGr, id, authorizationCode,
          invoiceId, paymentTypeTransId, successMessageType)
    } else {
      val localConstructor: Constructor<RemotePaymentResponse>? = constructorRef
      val constructor: Constructor<RemotePaymentResponse>
      if (localConstructor == null) {
        // The synthetic constructor takes the eight strings, then the int mask, then a
        // DefaultConstructorMarker.
        constructor = RemotePaymentResponse::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = constructor
      } else {
        constructor = localConstructor
      }
      // Example: if only "code" arrives, mask0 is 0xfffffffe. Bits 1 and 2 stay set, so the
      // constructor uses the declared defaults for errorMessageEn and errorMessageGr, while code
      // takes the value read. The trailing null fills the marker parameter.
      return constructor.newInstance(
          code,
          errorMessageEn,
          errorMessageGr,
          id,
          authorizationCode,
          invoiceId,
          paymentTypeTransId,
          successMessageType,
          mask0,
          null
      )
        }
  }

  override fun toJson(writer: JsonWriter, value_: RemotePaymentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("errorMessageEn")
    stringAdapter.toJson(writer, value_.errorMessageEn)
    writer.name("errorMessageGr")
    stringAdapter.toJson(writer, value_.errorMessageGr)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("authorizationCode")
    stringAdapter.toJson(writer, value_.authorizationCode)
    writer.name("invoiceId")
    stringAdapter.toJson(writer, value_.invoiceId)
    writer.name("paymentTypeTransId")
    stringAdapter.toJson(writer, value_.paymentTypeTransId)
    writer.name("successMessageType")
    stringAdapter.toJson(writer, value_.successMessageType)
    writer.endObject()
  }

  /**
   * The capacity 43 is the exact length of the result: 21 prefix characters, 21 for the class name
   * and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RemotePaymentResponse").append(')')
    }
}
