/*
 * Converts RemoteUserInfoResponse to and from JSON with Moshi. fromJson reads each known key into
 * a local, using one shared adapter for the seven string fields and a boxed Boolean adapter for
 * emailVerified, then calls the constructor. toJson writes the eight properties back in a fixed
 * order.
 */
package net.landevan.meltalix.data.settings.account.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RemoteUserInfoResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteUserInfoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "email", "emailVerified",
      "customerSerialId", "sub", "phoneNumber", "preferredUsername", "name")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * javaObjectType gives the boxed Boolean, so a JSON null can map to a null emailVerified.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "emailVerified")

  @Suppress(
      "USELESS_ELVIS",
      "KotlinDebug"
  )
  /**
   * No bit mask is kept here because no property has a default: a key that never appears just
   * leaves its local at null.
   */
  override fun fromJson(reader: JsonReader): RemoteUserInfoResponse {
    var code: String? = null
    var email: String? = null
    var emailVerified: Boolean? = null
    var customerSerialId: String? = null
    var sub: String? = null
    var phoneNumber: String? = null
    var preferredUsername: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the options key order, 0 for code through 7 for name; unknown keys are
      // skipped and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> code = stringAdapter.fromJson(reader)
        1 -> email = stringAdapter.fromJson(reader)
        2 -> emailVerified = booleanAdapter.fromJson(reader)
        3 -> customerSerialId = stringAdapter.fromJson(reader)
        4 -> sub = stringAdapter.fromJson(reader)
        5 -> phoneNumber = stringAdapter.fromJson(reader)
        6 -> preferredUsername = stringAdapter.fromJson(reader)
        7 -> name = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return RemoteUserInfoResponse(
      code = code,
      email = email,
      emailVerified = emailVerified,
      customerSerialId = customerSerialId,
      sub = sub,
      phoneNumber = phoneNumber,
      preferredUsername = preferredUsername,
      name = name
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteUserInfoResponse?) {
    // A null value is rejected here; callers that need to write null must wrap the adapter with
    // nullSafe(), as the message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("emailVerified")
    booleanAdapter.toJson(writer, value.emailVerified)
    writer.name("customerSerialId")
    stringAdapter.toJson(writer, value.customerSerialId)
    writer.name("sub")
    stringAdapter.toJson(writer, value.sub)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("preferredUsername")
    stringAdapter.toJson(writer, value.preferredUsername)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  /**
   * Capacity 44 equals the built length: a 21-character prefix, a 22-character type name, and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RemoteUserInfoResponse").append(')') }
}
