/*
 * Converts TopUpScratchCardRequest to and from a JSON object with the keys msisdn and scratchId.
 * Unlike the response adapters, this one requires both keys when reading. An explicit null fails
 * at once inside the loop, and a key that never appears fails after endObject. Writing emits both
 * keys every time, because the data class cannot hold null.
 */
package net.landevan.meltalix.data.topup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TopUpScratchCardRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<TopUpScratchCardRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("msisdn", "scratchId")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "msisdn")

  override fun fromJson(reader: JsonReader): TopUpScratchCardRequest? {
    var msisdn: String? = null
    var scratchId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws at once and names the property, rather than waiting for the
          // end-of-object check.
          msisdn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msisdn", "msisdn", reader)
        }
        1 -> {
          scratchId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scratchId", "scratchId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs only after the whole object has been read. If a key appears twice, its last value
    // is kept.
    return TopUpScratchCardRequest(
        msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader),
        scratchId = scratchId ?: throw Util.missingProperty("scratchId", "scratchId", reader)
    )
  }

  @Suppress("UNNECESSARY_NOT_NULL_ASSERTION", "DEPRECATION")
  override fun toJson(writer: JsonWriter, value_: TopUpScratchCardRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msisdn")
    stringAdapter.toJson(writer, value_.msisdn)
    writer.name("scratchId")
    stringAdapter.toJson(writer, value_.scratchId)
    writer.endObject()
  }

  /**
   * 45 is the exact length of the result: 21 characters for the prefix, 23 for the type name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("TopUpScratchCardRequest").append(')')
  }
}
