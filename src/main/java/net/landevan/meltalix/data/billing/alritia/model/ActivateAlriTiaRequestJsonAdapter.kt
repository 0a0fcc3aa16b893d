/*
 * Converts an ActivateAlriTiaRequest to and from a JSON object whose only field is a required
 * "pin" string. Reading checks each key against that single option, keeps the pin, skips every
 * other key, and builds the request once the object is closed.
 */
package net.landevan.meltalix.data.billing.alritia.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivateAlriTiaRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActivateAlriTiaRequest>() {

  private val options = JsonReader.Options.of("pin")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "pin")

  override fun fromJson(reader: JsonReader): ActivateAlriTiaRequest {
    var pin: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null pin throws here, while an absent pin is only caught after the loop, so the
        // two cases report different errors.
        0 -> pin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "pin", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return ActivateAlriTiaRequest(
        pin = pin ?: throw Util.missingProperty("pin", "pin", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActivateAlriTiaRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pin")
    stringAdapter.toJson(writer, value_.pin)
    writer.endObject()
  }

  override fun toString() = "GeneratedJsonAdapter(${"ActivateAlriTiaRequest"})"
}
