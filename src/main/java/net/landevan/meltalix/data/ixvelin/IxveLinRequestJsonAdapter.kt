package net.landevan.meltalix.data.ixvelin

import com.squareup.moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import com.squareup.moshi.Moshi
import moshi.Types
import com.squareup.moshi.internal.Util

class IxveLinRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IxveLinRequest>() {
  /**
   * Option order fixes the indices that selectName returns: 0 is productOrderItem and 1 is
   * category.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productOrderItem", "category")

  private val productOrderItemAdapter: JsonAdapter<List<RemoteProductOrderItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RemoteProductOrderItem::class.java), emptySet(), "productOrderItem")

  private val categoryAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "category")

  override fun toString(): String = "GeneratedJsonAdapter(" + "IxveLinRequest" + ")"

  override fun fromJson(reader: JsonReader): IxveLinRequest {
    var productOrderItem: List<RemoteProductOrderItem>? = null
    var category: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, rather than being left for the
        // missing-property check after the loop.
        0 -> productOrderItem = productOrderItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productOrderItem", "productOrderItem", reader)
        1 -> category = categoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
            "category", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped, so extra server fields never break parsing and are not kept
          // on a round trip.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared is still null here and is reported as a missing property, not as
    // an unexpected null.
    return IxveLinRequest(
        productOrderItem = productOrderItem ?: throw Util.missingProperty("productOrderItem",
            "productOrderItem", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader)
    )
  }

  /**
   * Writing a null request throws; callers that may hold null must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: IxveLinRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, in this fixed order, whatever order they were read in.
    writer.beginObject()
    writer.name("productOrderItem")
    productOrderItemAdapter.toJson(writer, value.productOrderItem)
    writer.name("category")
    categoryAdapter.toJson(writer, value.category)
    writer.endObject()
  }
}
