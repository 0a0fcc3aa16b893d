/*
 * Converts UserInfoRequest to and from JSON with Moshi. fromJson reads both keys with one string
 * adapter and notes in a bit mask whether the defaulted token key appeared, while toJson writes
 * both keys in a fixed order. A missing token sends construction through a reflective constructor
 * that is looked up once and kept in constructorRef.
 */
package net.landevan.meltalix.data.settings.account.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UserInfoRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserInfoRequest>() {
  /**
   * Position gives the selectName index: 0 for preferredUsername, 1 for
   * otpMobileNumberValidationToken.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("preferredUsername",
      "otpMobileNumberValidationToken")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "preferredUsername")

  @Volatile
  private var constructorRef: Constructor<UserInfoRequest>? = null

  @Suppress(
      "USELESS_ELVIS",
      "KotlinDebug"
  )
  override fun fromJson(reader: JsonReader): UserInfoRequest {
    var preferredUsername: String? = null
    var otpMobileNumberValidationToken: String? = null
    // Each cleared bit marks an optional property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> preferredUsername = stringAdapter.fromJson(reader)
        1 -> {
          otpMobileNumberValidationToken = stringAdapter.fromJson(reader)
          // Clearing bit 1, the token's parameter position, takes mask0 from -1 to 0xfffffffd.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // This equals 0xfffffffd only when the token key appeared, even with a JSON null, so the plain
    // constructor suffices; an absent preferredUsername simply stays null.
    if (mask0 == 0xfffffffd.toInt()) {
      return UserInfoRequest(
        preferredUsername = preferredUsername,
        otpMobileNumberValidationToken = otpMobileNumberValidationToken
      )
    }
    // The optional property was missing: use the synthetic defaults constructor.
    val localConstructor: Constructor<UserInfoRequest> = this.constructorRef ?:
        UserInfoRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // With mask0 still -1, bit 1 is set and the token parameter takes its default; the final null
    // fills the marker parameter.
    return localConstructor.newInstance(preferredUsername, otpMobileNumberValidationToken, mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value: UserInfoRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("preferredUsername")
    stringAdapter.toJson(writer, value.preferredUsername)
    writer.name("otpMobileNumberValidationToken")
    stringAdapter.toJson(writer, value.otpMobileNumberValidationToken)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UserInfoRequest").append(')') }
}
