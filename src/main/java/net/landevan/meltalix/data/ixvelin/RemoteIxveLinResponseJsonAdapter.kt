package net.landevan.meltalix.data.ixvelin

import com.squareup.moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import com.squareup.moshi.Moshi
import moshi.Types

class RemoteIxveLinResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteIxveLinResponse>() {
  /**
   * Index order here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "status", "orderId",
      "hasFreeUhd", "successfulOptions", "unsuccessfulOptions")

  /**
   * One String adapter serves code, status and orderId; the name given is only for error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasFreeUhd")

  /**
   * One list adapter serves both option lists.
   */
  private val listAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "successfulOptions")

  override fun toString(): String = "GeneratedJsonAdapter(" + "RemoteIxveLinResponse" + ")"

  override fun fromJson(reader: JsonReader): RemoteIxveLinResponse {
    var code: String? = null
    var status: String? = null
    var orderId: String? = null
    var hasFreeUhd: Boolean? = null
    var successfulOptions: List<String>? = null
    var unsuccessfulOptions: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Null values are stored as-is; no field is validated.
        0 -> code = stringAdapter.fromJson(reader)
        1 -> status = stringAdapter.fromJson(reader)
        2 -> orderId = stringAdapter.fromJson(reader)
        3 -> hasFreeUhd = booleanAdapter.fromJson(reader)
        4 -> successfulOptions = listAdapter.fromJson(reader)
        5 -> unsuccessfulOptions = listAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown response fields are skipped, so new server keys do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared stay null.
    return RemoteIxveLinResponse(
        code = code,
        status = status,
        orderId = orderId,
        hasFreeUhd = hasFreeUhd,
        successfulOptions = successfulOptions,
        unsuccessfulOptions = unsuccessfulOptions
    )
  }

  /**
   * All six keys are always written, with JSON null for absent values.
   */
  override fun toJson(writer: JsonWriter, value: RemoteIxveLinResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("orderId")
    stringAdapter.toJson(writer, value.orderId)
    writer.name("hasFreeUhd")
    booleanAdapter.toJson(writer, value.hasFreeUhd)
    writer.name("successfulOptions")
    listAdapter.toJson(writer, value.successfulOptions)
    writer.name("unsuccessfulOptions")
    listAdapter.toJson(writer, value.unsuccessfulOptions)
    writer.endObject()
  }
}
