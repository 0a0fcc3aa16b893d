/*
 * Converts RemoteDeleteMelsaVikSubscriptionResponse to and from a JSON object whose only known key
 * is code. fromJson skips every other key, so a body with extra fields still parses, and a body
 * without code gives a null code. toJson writes only the code key.
 */
package net.landevan.meltalix.data.topup.recurring.delete.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RemoteDeleteMelsaVikSubscriptionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteDeleteMelsaVikSubscriptionResponse>() {
  /**
   * With a single option, selectName can return only 0 for code or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  override fun fromJson(reader: JsonReader): RemoteDeleteMelsaVikSubscriptionResponse? {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteDeleteMelsaVikSubscriptionResponse(
        code = code
    )
  }

  /**
   * Rejects a null value outright; a caller that needs to handle null must wrap this adapter with
   * nullSafe().
   */
  @Suppress("UNNECESSARY_NOT_NULL_ASSERTION", "DEPRECATION")
  override fun toJson(writer: JsonWriter,
      value_: RemoteDeleteMelsaVikSubscriptionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  override fun toString(): String = buildString(68) {
    append("GeneratedJsonAdapter(").append("RemoteDeleteMelsaVikSubscriptionResponse")
        .append(')')
  }
}
