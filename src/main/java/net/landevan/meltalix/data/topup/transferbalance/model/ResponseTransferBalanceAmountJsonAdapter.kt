/*
 * Maps ResponseTransferBalanceAmount to and from a JSON object holding a single amount key.
 * Unknown keys are skipped on read, and a missing amount yields null. Writing emits the amount key
 * each time.
 */
package net.landevan.meltalix.data.topup.transferbalance.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ResponseTransferBalanceAmountJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResponseTransferBalanceAmount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount")

  /**
   * javaObjectType asks Moshi for the boxed java.lang.Double adapter, which matches the nullable
   * Double? type, unlike the primitive double class.
   */
  private val amountAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "amount")

  override fun fromJson(reader: JsonReader): ResponseTransferBalanceAmount {
    var amount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = amountAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseTransferBalanceAmount(
        amount = amount)
  }

  override fun toJson(writer: JsonWriter, value_: ResponseTransferBalanceAmount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }

  /**
   * Capacity 51: 21 prefix characters, 29 for the class name and one parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ResponseTransferBalanceAmount").append(')')
    }
}
