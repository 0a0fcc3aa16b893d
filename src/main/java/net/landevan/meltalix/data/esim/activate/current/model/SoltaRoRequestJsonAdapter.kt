/*
 * Converts SoltaRoRequest to and from a JSON object with six keys. While scanning, fromJson
 * collects values in nullable local variables. It checks the three required fields for JSON null
 * as each is read, and for absence only after endObject, so a request is built only from a
 * complete object. toJson writes all six keys in declaration order. Required and optional fields
 * use separate String adapters, so null handling follows each property's type.
 */
package net.landevan.meltalix.data.esim.activate.current.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SoltaRoRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SoltaRoRequest>() {
  /**
   * Position in this list is the index selectName returns, serviceId 0 through reason 5, matching
   * the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("serviceId", "paymentId", "iccid",
      "otpValidationToken", "language", "reason")

  /**
   * Used for serviceId, otpValidationToken and language; its results are still null-checked in
   * fromJson because JSON null can come back as null.
   */
  private val requiredStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "serviceId")

  /**
   * Shared by paymentId, iccid and reason, where a JSON null or a missing key simply leaves the
   * field null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "paymentId")

  override fun fromJson(reader: JsonReader): SoltaRoRequest {
    var serviceId: String? = null
    var paymentId: String? = null
    var iccid: String? = null
    var otpValidationToken: String? = null
    var language: String? = null
    var reason: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Branch order does not matter because every index is distinct; an unmatched key yields -1
      // and both its name and its value are skipped.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // JSON null for a required field throws at once, naming the property and the reader's
        // path.
        0 -> serviceId = requiredStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceId",
            "serviceId", reader)
        1 -> paymentId = nullableStringAdapter.fromJson(reader)
        2 -> iccid = nullableStringAdapter.fromJson(reader)
        3 -> otpValidationToken = requiredStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("otpValidationToken", "otpValidationToken", reader)
        4 -> language = requiredStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
            "language", reader)
        5 -> reason = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: an object with serviceId and language but no otpValidationToken gets through the
    // loop, then throws a missing-property error here.
    return SoltaRoRequest(
        serviceId = serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
        paymentId = paymentId,
        iccid = iccid,
        otpValidationToken = otpValidationToken ?:
            throw Util.missingProperty("otpValidationToken", "otpValidationToken", reader),
        language = language ?: throw Util.missingProperty("language", "language", reader),
        reason = reason
    )
  }

  /**
   * Whether the optional fields appear as explicit nulls depends on the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: SoltaRoRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serviceId")
    requiredStringAdapter.toJson(writer, value_.serviceId)
    writer.name("paymentId")
    nullableStringAdapter.toJson(writer, value_.paymentId)
    writer.name("iccid")
    nullableStringAdapter.toJson(writer, value_.iccid)
    writer.name("otpValidationToken")
    requiredStringAdapter.toJson(writer, value_.otpValidationToken)
    writer.name("language")
    requiredStringAdapter.toJson(writer, value_.language)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SoltaRoRequest").append(')') }
}
