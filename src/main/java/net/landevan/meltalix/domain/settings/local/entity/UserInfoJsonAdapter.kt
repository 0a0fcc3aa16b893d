/*
 * Reads and writes UserInfo as a JSON object with one string entry, "sub". fromJson collects that
 * entry while ignoring any others, checks that it was present and not null, then constructs
 * UserInfo. toJson writes just that entry. stringAdapter, fetched once from the supplied Moshi,
 * handles the string value in both directions.
 */
package net.landevan.meltalix.domain.settings.local.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sub")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "sub")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("UserInfo").append(')') }

  override fun fromJson(reader: JsonReader): UserInfo? {
    var sub: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A literal null for "sub" throws at once rather than leaving sub unset, so {"sub":null}
          // fails here.
          sub =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sub", "sub", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserInfo(
        sub = sub ?: throw Util.missingProperty("sub", "sub", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sub")
    stringAdapter.toJson(writer, value_.sub)
    writer.endObject()
  }
}
