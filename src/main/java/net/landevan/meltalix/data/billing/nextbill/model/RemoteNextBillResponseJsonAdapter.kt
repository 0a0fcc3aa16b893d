/*
 * Converts RemoteNextBillResponse to and from a JSON object with the keys code and nextBill. The
 * nested bill goes to a RemoteNextBill adapter looked up from Moshi, which parses the whole inner
 * object before this loop reads the next key.
 */
package net.landevan.meltalix.data.billing.nextbill.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteNextBillResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteNextBillResponse>() {
  /**
   * Index 0 is code and index 1 is nextBill, which matches the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "nextBill")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * Because this adapter is looked up from the same Moshi instance, the nested object goes through
   * whatever adapter Moshi resolves for RemoteNextBill.
   */
  private val nextBillAdapter: JsonAdapter<RemoteNextBill?> =
      moshi.adapter(RemoteNextBill::class.java, emptySet(), "nextBill")

  override fun fromJson(reader: JsonReader): RemoteNextBillResponse {
    var code: String? = null
    var nextBill: RemoteNextBill? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader)
        1 -> nextBill = nextBillAdapter.fromJson(reader)
        -1 -> {
          // Any key other than code and nextBill is read past and dropped without an error.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteNextBillResponse(
        code = code,
        nextBill = nextBill
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteNextBillResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("nextBill")
    nextBillAdapter.toJson(writer, value.nextBill)
    writer.endObject()
  }

  /**
   * 44 is 21 prefix characters, plus 22 for the class name, plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("RemoteNextBillResponse").append(')')
  }
}
