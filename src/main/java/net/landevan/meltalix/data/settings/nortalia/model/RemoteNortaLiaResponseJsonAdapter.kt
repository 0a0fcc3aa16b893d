/*
 * Converts RemoteNortaLiaResponse to and from JSON with Moshi, reading the code string and the app
 * list and writing both keys in a fixed order. The list value goes to an adapter Moshi builds for
 * List<RemoteFreeApp>, which reads each element with the RemoteFreeApp adapter.
 */
package net.landevan.meltalix.data.settings.nortalia.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class RemoteNortaLiaResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteNortaLiaResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "nortaLia")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * The Types call builds the runtime type List<RemoteFreeApp>, because a plain class token would
   * lose the element type.
   */
  private val nortaLiaAdapter: JsonAdapter<List<RemoteFreeApp>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RemoteFreeApp::class.java), emptySet(), "nortaLia")

  @Suppress("EMPTY_BLOCK_STRUCTURE_ERROR")
  public override fun fromJson(reader: JsonReader): RemoteNortaLiaResponse {
    var code: String? = null

    var nortaLia: List<RemoteFreeApp>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Keys are matched by index in options, with 0 for code and 1 for nortaLia; any other key
      // gives -1 and is skipped along with its value.
      when (reader.selectName(options)) {

        0 -> code = stringAdapter.fromJson(reader)

        // A repeated nortaLia key replaces the earlier list, not appends to it.
        1 -> nortaLia = nortaLiaAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteNortaLiaResponse(
        code = code,
        nortaLia = nortaLia,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RemoteNortaLiaResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("nortaLia")
    nortaLiaAdapter.toJson(writer, value_.nortaLia)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RemoteNortaLiaResponse").append(')')
    }
}
