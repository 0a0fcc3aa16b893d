/*
 * Converts a RemoteActivateAlriTiaResponse to and from a JSON object with one optional "code"
 * string. Unlike the request adapter, nothing here is required, so a missing or null code just
 * leaves the field null.
 */
package net.landevan.meltalix.data.billing.alritia.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteActivateAlriTiaResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteActivateAlriTiaResponse>() {

  private val options = JsonReader.Options.of("code")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "code")

  override fun fromJson(reader: JsonReader): RemoteActivateAlriTiaResponse {
    var code: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check, so {"code": null} and {} both yield a response whose code is
        // null.
        0 -> code = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are skipped by both name and value, so extra fields in the body do not
          // stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return RemoteActivateAlriTiaResponse(
        code = code,
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteActivateAlriTiaResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  override fun toString() = "GeneratedJsonAdapter(${"RemoteActivateAlriTiaResponse"})"
}
