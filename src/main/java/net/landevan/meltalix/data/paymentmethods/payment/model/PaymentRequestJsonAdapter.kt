/*
 * Reads and writes PaymentRequest JSON, in which all three properties are required. fromJson
 * collects lang, the item list and the payment method in any key order. It throws a
 * JsonDataException as soon as one of them arrives as JSON null, and again after the object closes
 * if one never appeared. The list and the method go to the adapters Moshi resolves for their
 * types, so nested objects follow those adapters' rules. toJson writes the three keys in a fixed
 * order.
 */
package net.landevan.meltalix.data.paymentmethods.payment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

public class PaymentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentRequest>() {
  /**
   * The JSON key is the singular "paymentItem", while the Kotlin property is paymentItems. Both
   * names appear in the error messages below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lang", "paymentItem",
      "paymentMethod")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "lang")

  /**
   * Types.newParameterizedType describes List<RemotePaymentItem>, so Moshi supplies a collection
   * adapter that decodes each element with the RemotePaymentItem adapter.
   */
  private val paymentItemsAdapter: JsonAdapter<List<RemotePaymentItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RemotePaymentItem::class.java), emptySet(), "paymentItems")

  private val paymentMethodAdapter: JsonAdapter<RemotePaymentMethod?> =
      moshi.adapter(RemotePaymentMethod::class.java, emptySet(),
      "paymentMethod")

  override fun fromJson(reader: JsonReader): PaymentRequest {
    reader.beginObject()
    var lang: String? = null
    var paymentItems: List<RemotePaymentItem>? = null
    var paymentMethod: RemotePaymentMethod? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but null fails here, before the rest of the object is read.
        0 -> lang = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lang", "lang", reader)
        1 -> paymentItems = paymentItemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentItems",
            "paymentItem", reader)
        2 -> paymentMethod = paymentMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethod",
            "paymentMethod", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null and is reported through missingProperty.
    // For example, {"lang":"en","paymentMethod":{}} fails on paymentItems and names the JSON key
    // paymentItem.
    return PaymentRequest(
        lang = lang ?: throw Util.missingProperty("lang", "lang", reader),
        paymentItems = paymentItems ?: throw Util.missingProperty("paymentItems", "paymentItem", reader),
        paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod", "paymentMethod", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lang")
    stringAdapter.toJson(writer, value_.lang)
    // Writing the singular key keeps the output readable by fromJson.
    writer.name("paymentItem")
    paymentItemsAdapter.toJson(writer, value_.paymentItems)
    writer.name("paymentMethod")
    paymentMethodAdapter.toJson(writer, value_.paymentMethod)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PaymentRequest").append(')')
    }
}
