/*
 * Reads and writes RemotePaymentItem JSON, in which "@type" is the only required key. fromJson
 * accepts keys in any order. It passes the strings to String adapters, and the nested totalAmount
 * and item objects to the adapters Moshi resolves for their classes. A null or missing "@type"
 * throws a JsonDataException, while the other three properties default to null. toJson emits all
 * four keys in a fixed order, again using "@type".
 */
package net.landevan.meltalix.data.paymentmethods.payment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

public class RemotePaymentItemJsonAdapter(moshi: Moshi) : JsonAdapter<RemotePaymentItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "@type", "totalAmount",
      "item")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val typeAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val totalAmountAdapter: JsonAdapter<RemoteTotalAmount?> =
      moshi.adapter(RemoteTotalAmount::class.java, emptySet(), "totalAmount")

  private val itemAdapter: JsonAdapter<RemoteProductOfferingCardId?> = 
      moshi.adapter(RemoteProductOfferingCardId::class.java, emptySet(), "item")

  override fun fromJson(reader: JsonReader): RemotePaymentItem {
    reader.beginObject()
    var id: String? = null
    var type: String? = null
    var totalAmount: RemoteTotalAmount? = null
    var item: RemoteProductOfferingCardId? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        // A JSON null for "@type" fails at once, with an error that names both the property type
        // and the JSON key "@type".
        1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "@type", reader)
        2 -> totalAmount = totalAmountAdapter.fromJson(reader)
        3 -> item = itemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemotePaymentItem(
        id = id,
        type = type ?: throw Util.missingProperty("type", "@type", reader),
        totalAmount = totalAmount,
        item = item,
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemotePaymentItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    // Writing "@type" rather than "type" keeps the output readable by fromJson.
    writer.name("@type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("totalAmount")
    totalAmountAdapter.toJson(writer, value_.totalAmount)
    writer.name("item")
    itemAdapter.toJson(writer, value_.item)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RemotePaymentItem").append(')')
    }
}
