/*
 * Converts a RemoteGetAlriTiaResponse to and from a JSON object holding an optional "code" string
 * and an optional "entries" array. The list adapter hands each array element to whatever adapter
 * Moshi has for RemoteAlriTiaEntry, so the entry format is defined there and not in this adapter.
 */
package net.landevan.meltalix.data.billing.alritia.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RemoteGetAlriTiaResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteGetAlriTiaResponse>() {

  private val options = JsonReader.Options.of("code", "entries")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "code")
  /**
   * Built from the parameterized type List<RemoteAlriTiaEntry>, because the plain List class would
   * lose the element type.
   */
  private val entriesAdapter =
      moshi.adapter<List<RemoteAlriTiaEntry>>(
          Types.newParameterizedType(List::class.java, RemoteAlriTiaEntry::class.java),
          emptySet(),
          "entries",
      )

  override fun fromJson(reader: JsonReader): RemoteGetAlriTiaResponse {
    var code: String? = null
    var entries: List<RemoteAlriTiaEntry>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader)
        // A missing or null entries key leaves the list null, which stays distinct from an empty
        // array, which parses as an empty list.
        1 -> entries = entriesAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return RemoteGetAlriTiaResponse(
        code = code,
        entries = entries,
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteGetAlriTiaResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("entries")
    entriesAdapter.toJson(writer, value_.entries)
    writer.endObject()
  }

  override fun toString() = "GeneratedJsonAdapter(${"RemoteGetAlriTiaResponse"})"
}
