/*
 * Converts RemoteLanriTorResponse to and from a JSON object with a code string and an isIdentified
 * boolean. fromJson fills each field from its own delegate adapter as the keys arrive, in any
 * order. toJson writes the fields back through writeRemoteLanriTorResponse, code first and then
 * isIdentified.
 */
package net.landevan.meltalix.data.products.identification.current.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for reading/writing the RemoteLanriTorResponse API model
 */
class RemoteLanriTorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteLanriTorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "isIdentified")
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")
  /**
   * javaObjectType selects the boxed java.lang.Boolean type, which matches the nullable
   * isIdentified field rather than primitive boolean.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isIdentified")

  override fun toJson(writer: JsonWriter, value: RemoteLanriTorResponse?) {
    writeRemoteLanriTorResponse(writer, value)
  }

  override fun fromJson(reader: JsonReader): RemoteLanriTorResponse {
    reader.beginObject()

    var code: String? = null
    var isIdentified: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader)
        // Index 1 is isIdentified because it is second in options. Reordering that list requires
        // swapping these branches.
        1 -> isIdentified = booleanAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // A missing isIdentified is passed as null, which callers must tell apart from false.
    return RemoteLanriTorResponse(code = code, isIdentified = isIdentified)
  }

  fun writeRemoteLanriTorResponse(writer: JsonWriter, value: RemoteLanriTorResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)

    writer.name("isIdentified")
    booleanAdapter.toJson(writer, value.isIdentified)

    writer.endObject()
  }

  /**
   * The result is 21 + 22 + 1 = 44 characters, within the initial capacity of 57.
   */
  override fun toString(): String = buildString(57) {
    append("GeneratedJsonAdapter(")
    append("RemoteLanriTorResponse")
    append(')')
  }
}
