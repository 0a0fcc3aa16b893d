/*
 * Converts UpdateDashboardSettingsRequest to and from JSON with Moshi, treating dashboardServices
 * as a required, non-null list of strings on read and writing it as the object's only key.
 */
package net.landevan.meltalix.data.settings.account.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class UpdateDashboardSettingsRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateDashboardSettingsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dashboardServices")

  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "dashboardServices")

  @Suppress(
      "USELESS_ELVIS",
      "KotlinDebug"
  )
  override fun fromJson(reader: JsonReader): UpdateDashboardSettingsRequest {
    var dashboardServices: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for the key fails at once with Util.unexpectedNull rather than
        // being stored.
        0 -> dashboardServices = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dashboardServices", "dashboardServices", reader)
      }
    }
    reader.endObject()
    // If the key never appeared, the local is still null, so the read fails with
    // Util.missingProperty; a present list is passed straight to the one-argument constructor.
    return UpdateDashboardSettingsRequest(dashboardServices ?: throw
        Util.missingProperty("dashboardServices", "dashboardServices", reader))
  }

  override fun toJson(writer: JsonWriter, value: UpdateDashboardSettingsRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dashboardServices")
    listOfStringAdapter.toJson(writer, value.dashboardServices)
    writer.endObject()
  }

  /**
   * Capacity 52 is the exact length: 21 prefix characters, 30 for the type name, and one
   * parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("UpdateDashboardSettingsRequest").append(')') }
}
