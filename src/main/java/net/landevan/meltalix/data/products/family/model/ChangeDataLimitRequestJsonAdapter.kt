/*
 * Converts ChangeDataLimitRequest to and from a JSON object that holds a single limitId number.
 * The value is read and written through a boxed Long adapter taken from Moshi.
 */
package net.landevan.meltalix.data.products.family.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for reading/writing the ChangeDataLimitRequest API model
 */
class ChangeDataLimitRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChangeDataLimitRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("limitId")
  /**
   * javaObjectType asks for the java.lang.Long adapter rather than the one for primitive long,
   * which matches the nullable limitId.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "limitId")

  override fun toJson(writer: JsonWriter, value: ChangeDataLimitRequest?) {
    writeChangeDataLimitRequest(writer, value)
  }

  override fun fromJson(reader: JsonReader): ChangeDataLimitRequest {
    reader.beginObject()

    var limitId: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> limitId = longAdapter.fromJson(reader)
        -1 -> {
          // Any key other than limitId is consumed together with its value and ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // An object without limitId yields limitId = null rather than an error.
    return ChangeDataLimitRequest(limitId = limitId)
  }

  fun writeChangeDataLimitRequest(writer: JsonWriter, value: ChangeDataLimitRequest?) {
    // toJson does no null handling of its own, so a null request is rejected here.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("limitId")
    longAdapter.toJson(writer, value.limitId)

    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(")
    append("ChangeDataLimitRequest")
    append(')')
  }
}
