/*
 * Converts RemoteLanviLioService objects to and from JSON objects with four keys: id, type, name
 * and isDefaultName. fromJson reads the object key by key and matches each name against options.
 * It hands each value to the shared String or Boolean adapter, then builds the model from the
 * fields it saw. toJson delegates to writeRemoteLanviLioService, which writes all four keys in a
 * fixed order. Both directions reuse the two delegate adapters that Moshi supplies at
 * construction.
 */
package net.landevan.meltalix.data.products.bundle.lanvilio.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for reading/writing the RemoteLanviLioService API model
 */
class RemoteLanviLioServiceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteLanviLioService>() {
  /**
   * selectName returns each name's position in this list, so the when branches below must follow
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "name", "isDefaultName")
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefaultName")

  override fun toJson(writer: JsonWriter, value: RemoteLanviLioService?) {
    writeRemoteLanviLioService(writer, value)
  }

  override fun fromJson(reader: JsonReader): RemoteLanviLioService {
    reader.beginObject()

    var id: String? = null
    var type: String? = null
    var name: String? = null
    var isDefaultName: Boolean? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)

        1 -> type = stringAdapter.fromJson(reader)

        2 -> name = stringAdapter.fromJson(reader)

        3 -> isDefaultName = booleanAdapter.fromJson(reader)
        -1 -> {
          // An unknown key gives -1, and selectName leaves that name unread, so both the name and
          // its value are skipped here.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // Keys missing from the input stay null, and a repeated key keeps its last value.
    return RemoteLanviLioService(
        id = id,
        type = type,
        name = name,
        isDefaultName = isDefaultName)

  }

  // ktlint-disable
  fun writeRemoteLanviLioService(
      writer: JsonWriter,
      value_: RemoteLanviLioService?
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.name("type")
    stringAdapter.toJson(writer, value_.type)

    writer.name("name")
    stringAdapter.toJson(writer, value_.name)

    writer.name("isDefaultName")
    booleanAdapter.toJson(writer, value_.isDefaultName)

    writer.endObject()
  }
  // ktlint-enable

  override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("RemoteLanviLioService")
        append(')')
      }
}
