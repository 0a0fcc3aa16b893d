/*
 * Converts AddDependantRequest to and from a JSON object with the keys id and name. fromJson reads
 * the fields in any order into local variables. It builds the request only after the object is
 * closed. toJson always writes both keys in a fixed order, using String adapters obtained from
 * Moshi.
 */
package net.landevan.meltalix.data.dependants.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AddDependantRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddDependantRequest>() {
  /**
   * Position in this list is the index selectName returns, so 0 is id and 1 is name; reordering it
   * would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun fromJson(reader: JsonReader): AddDependantRequest {
    var id: String? = null
    var name: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader)
        // A JSON null name fails right here, while an absent name is caught later at construction;
        // a repeated key keeps its last value.
        1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id and a JSON null id both end up as null.
    return AddDependantRequest(
        id = id,
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddDependantRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * Capacity 41 is the exact output length: 21 for the prefix, 19 for the type name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AddDependantRequest").append(')') }
}
