/*
 * Reads and writes UserInfoObf as a JSON object whose single string entry uses the key "a" for the
 * property sub. fromJson gathers that entry, skips unknown ones, and builds UserInfoObf after
 * endObject. toJson writes only "a". Error messages from Util carry both names, sub and "a".
 */
package net.landevan.meltalix.domain.settings.local.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserInfoObfJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserInfoObf>() {
  private val options: JsonReader.Options = JsonReader.Options.of("a")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "sub")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UserInfoObf").append(')') }

  override fun fromJson(reader: JsonReader): UserInfoObf? {
    var sub: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For the input {"a":"x","b":1}, "a" gives index 0 and sub becomes "x", while "b" gives -1
      // and is skipped.
      when (reader.selectName(options)) {
        0 -> {
          sub =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sub", "a", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserInfoObf(
        sub = sub ?: throw Util.missingProperty("sub", "a", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserInfoObf?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("a")
    stringAdapter.toJson(writer, value_.sub)
    writer.endObject()
  }
}
