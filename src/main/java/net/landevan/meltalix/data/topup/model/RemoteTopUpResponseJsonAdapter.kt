/*
 * Converts RemoteTopUpResponse to and from a JSON object with the keys code, message and
 * cardDescription. fromJson reads the keys in any order, matching each one against options, and
 * builds the object only after the closing brace is read. toJson writes the three keys in a fixed
 * order.
 */
package net.landevan.meltalix.data.topup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RemoteTopUpResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteTopUpResponse>() {
  /**
   * selectName returns the position of a key in this list, so the cases 0, 1 and 2 in fromJson
   * must stay in step with this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message",
      "cardDescription")

  /**
   * One nullable String adapter serves both code and message.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  private val cardDescriptionAdapter: JsonAdapter<RemoteLocaleString?>
      =
      moshi.adapter(RemoteLocaleString::class.java, emptySet(),
      "cardDescription")

  override fun fromJson(reader: JsonReader): RemoteTopUpResponse? {
    var code: String? = null
    var message: String? = null
    // Every field starts as null, so a missing key, or an empty object, gives a response with that
    // field null; no key is required.
    var cardDescription: RemoteLocaleString? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader)
        1 -> message = stringAdapter.fromJson(reader)
        2 -> cardDescription = cardDescriptionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteTopUpResponse(
        code = code,
        message = message,
        cardDescription = cardDescription
    )
  }

  @Suppress("UNNECESSARY_NOT_NULL_ASSERTION", "DEPRECATION")
  override fun toJson(writer: JsonWriter, value_: RemoteTopUpResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("cardDescription")
    cardDescriptionAdapter.toJson(writer, value_.cardDescription)
    writer.endObject()
  }

  /**
   * 41 is the exact length of the result: 21 characters for the prefix, 19 for the type name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("RemoteTopUpResponse").append(')')
  }
}
