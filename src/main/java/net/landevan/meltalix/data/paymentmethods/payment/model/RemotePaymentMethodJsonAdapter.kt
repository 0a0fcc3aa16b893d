/*
 * Converts RemotePaymentMethod to and from JSON, using one shared String adapter for all three
 * properties. None of them is required: unknown keys are skipped, and absent keys or JSON nulls
 * leave the property null. toJson writes id, status and "@type" in that order.
 */
package net.landevan.meltalix.data.paymentmethods.payment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

public class RemotePaymentMethodJsonAdapter(moshi: Moshi) : JsonAdapter<RemotePaymentMethod>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "@type")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): RemotePaymentMethod {
    reader.beginObject()
    var id: String? = null
    var status: String? = null
    var type: String? = null
    // If a key repeats, the later value replaces the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> status = stringAdapter.fromJson(reader)
        2 -> type = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Because nothing is required, an empty object {} produces a RemotePaymentMethod with all
    // three properties null.
    return RemotePaymentMethod(
        id = id,
        status = status,
        type = type,
    )
  }

  /**
   * A null top-level value is rejected; callers that need nulls must go through nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: RemotePaymentMethod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("@type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RemotePaymentMethod").append(')')
    }
}
