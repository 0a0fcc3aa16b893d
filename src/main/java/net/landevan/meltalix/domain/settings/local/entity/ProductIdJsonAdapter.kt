/*
 * Reads and writes ProductId as a JSON object holding one string under the key "sub". fromJson
 * walks the object's entries, keeping the value for "sub" and discarding every other entry, then
 * builds the ProductId. toJson writes that one entry back. The string goes through stringAdapter,
 * taken once from the Moshi instance given to the constructor.
 */
package net.landevan.meltalix.domain.settings.local.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProductIdJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sub")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "sub")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ProductId").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductId? {
    var sub: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sub =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sub", "sub", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated "sub" keeps its last value, and an object without "sub" throws here instead of
    // returning.
    return ProductId(
        sub = sub ?: throw Util.missingProperty("sub", "sub", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sub")
    stringAdapter.toJson(writer, value_.sub)
    writer.endObject()
  }
}
