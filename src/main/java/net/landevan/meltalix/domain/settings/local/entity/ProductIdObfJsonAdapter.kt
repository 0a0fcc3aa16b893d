/*
 * Reads and writes ProductIdObf as a JSON object whose one string sits under the key "a", while
 * the Kotlin property and error messages use the name sub. fromJson keeps the value for "a", skips
 * every other entry, and builds the object once the whole JSON object has been read. toJson emits
 * only that key.
 */
package net.landevan.meltalix.domain.settings.local.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProductIdObfJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductIdObf>() {
  private val options: JsonReader.Options = JsonReader.Options.of("a")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "sub")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ProductIdObf").append(')') }

  override fun fromJson(reader: JsonReader): ProductIdObf? {
    var sub: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sub =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sub", "a", reader)
        }
        -1 -> {
          // Both the unknown name and its value must be consumed so that the next pass of the loop
          // starts at a name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductIdObf(
        sub = sub ?: throw Util.missingProperty("sub", "a", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductIdObf?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("a")
    stringAdapter.toJson(writer, value_.sub)
    writer.endObject()
  }
}
