/*
 * Reads and writes RemoteRequestAllowanceResponse as a JSON object whose only recognized key is
 * code. fromJson and writeRemoteRequestAllowanceResponse share one String adapter, and toJson
 * calls writeRemoteRequestAllowanceResponse.
 */
package net.landevan.meltalix.data.products.family.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for reading/writing the RemoteRequestAllowanceResponse API model
 */
class RemoteRequestAllowanceResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteRequestAllowanceResponse>() {
  /**
   * selectName returns 0 for code and -1 for any other key, and these values drive the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code")
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

  override fun toJson(writer: JsonWriter, value: RemoteRequestAllowanceResponse?) {
    writeRemoteRequestAllowanceResponse(writer, value)
  }

  override fun fromJson(reader: JsonReader): RemoteRequestAllowanceResponse {
    reader.beginObject()

    var code: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader)
        -1 -> {
          // skipName must come before skipValue because selectName does not consume an unmatched
          // name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // Without a code key the response is still built, with code = null.
    return RemoteRequestAllowanceResponse(code = code)
  }

  fun writeRemoteRequestAllowanceResponse(writer: JsonWriter, value: RemoteRequestAllowanceResponse?) {
    // A null response is refused, so this method never writes a bare JSON null in place of the
    // object.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)

    writer.endObject()
  }

  /**
   * The text is 21 + 30 + 1 = 52 characters, which matches the initial capacity.
   */
  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(")
    append("RemoteRequestAllowanceResponse")
    append(')')
  }
}
