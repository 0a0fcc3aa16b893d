/*
 * Converts RemoteDependantResponse to and from JSON with the keys code, message, id and name.
 * Every field is nullable, so fromJson never rejects a missing or null key. It always returns a
 * response once the object closes, skipping any unknown keys. One String adapter serves all four
 * fields in both directions.
 */
package net.landevan.meltalix.data.dependants.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RemoteDependantResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteDependantResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "id", "name")

  /**
   * A single adapter is enough because all four properties share the same nullable String type.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  override fun fromJson(reader: JsonReader): RemoteDependantResponse {
    var code: String? = null
    var message: String? = null
    var id: String? = null
    var name: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order in options: code 0, message 1, id 2, name 3; a repeated key keeps
      // its last value.
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader)
        1 -> message = stringAdapter.fromJson(reader)
        2 -> id = stringAdapter.fromJson(reader)
        3 -> name = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteDependantResponse(
        code = code,
        message = message,
        id = id,
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteDependantResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * Capacity 45 matches the output length: 21 for the prefix, 23 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RemoteDependantResponse").append(')') }
}
