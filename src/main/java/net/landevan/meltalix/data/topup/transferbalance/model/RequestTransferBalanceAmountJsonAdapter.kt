/*
 * Maps RequestTransferBalanceAmount to and from a one-key JSON object whose amount value goes
 * through Moshi's String adapter. Reading ignores other keys and leaves amount null when it is
 * absent. Writing emits the amount key every time.
 */
package net.landevan.meltalix.data.topup.transferbalance.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RequestTransferBalanceAmountJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestTransferBalanceAmount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount")

  /**
   * The value stays a string on the wire; no numeric parsing happens here.
   */
  private val amountAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "amount")

  override fun fromJson(reader: JsonReader): RequestTransferBalanceAmount {
    var amount: String? = null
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
    return RequestTransferBalanceAmount(
        amount = amount)
  }

  override fun toJson(writer: JsonWriter, value_: RequestTransferBalanceAmount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }

  /**
   * Capacity 50: a 21-character prefix, 28 for the class name and one for the parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("RequestTransferBalanceAmount").append(')')
    }
}
