/*
 * Converts RemoteMelsaVikStatusResponse to and from a JSON object with the keys code and status,
 * both optional. fromJson fills in whichever keys appear, leaves the rest null and skips unknown
 * keys. toJson writes code first, then status.
 */
package net.landevan.meltalix.data.topup.recurring.status.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RemoteMelsaVikStatusResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteMelsaVikStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "status")

  /**
   * Shared by code and status; the key's position in options, not the adapter, decides which field
   * a value goes to.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  override fun fromJson(reader: JsonReader): RemoteMelsaVikStatusResponse? {
    var code: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader)
        // If status appears twice, the later value overwrites the earlier one.
        1 -> status = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteMelsaVikStatusResponse(
        code = code,
        status = status
    )
  }

  /**
   * Whether a null code or status is written as an explicit null depends on the writer's
   * serializeNulls setting.
   */
  @Suppress("UNNECESSARY_NOT_NULL_ASSERTION", "DEPRECATION")
  override fun toJson(writer: JsonWriter, value_: RemoteMelsaVikStatusResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
    append("GeneratedJsonAdapter(").append("RemoteMelsaVikStatusResponse").append(')')
  }
}
