package net.landevan.meltalix.data.ixvelin

import com.squareup.moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteProductIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteProductId>() {
  /**
   * The only option is "id", so selectName returns 0 for it and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(" + "RemoteProductId" + ")"

  override fun fromJson(reader: JsonReader): RemoteProductId {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null id fails here instead of at construction.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, so a product object may carry extra fields.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no "id" key throws a missing-property error naming "id".
    return RemoteProductId(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteProductId?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
