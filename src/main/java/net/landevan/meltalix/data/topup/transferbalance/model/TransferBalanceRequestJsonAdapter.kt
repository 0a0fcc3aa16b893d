/*
 * Converts TransferBalanceRequest to and from JSON and, unlike the sibling adapters, enforces
 * non-null fields. fromJson fails when a key's value is null as it is read, and when any of the
 * three keys is still absent once the object ends. toJson writes requestor, receiver and amount in
 * that order, through adapters fetched once at construction.
 */
package net.landevan.meltalix.data.topup.transferbalance.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TransferBalanceRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransferBalanceRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("requestor", "receiver", "amount")

  /**
   * Typed non-null to match the model; the same instance decodes both requestor and receiver.
   */
  private val balanceIdAdapter: JsonAdapter<RemoteTransferBalanceId> =
      moshi.adapter(RemoteTransferBalanceId::class.java, emptySet(), "requestor")

  private val amountAdapter: JsonAdapter<RequestTransferBalanceAmount> =
      moshi.adapter(RequestTransferBalanceAmount::class.java, emptySet(), "amount")

  override fun fromJson(reader: JsonReader): TransferBalanceRequest {
    // The locals are nullable so that a key not yet seen can be told apart from one that has been
    // read.
    var requestor: RemoteTransferBalanceId? = null
    var receiver: RemoteTransferBalanceId? = null
    var amount: RequestTransferBalanceAmount? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once rather than at the end of the object.
        0 -> requestor = balanceIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestor",
            "requestor", reader)
        1 -> receiver = balanceIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiver_",
            "receiver", reader)
        2 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each absent key throws via Util.missingProperty; for example, an object holding only
    // requestor and amount fails on receiver.
    return TransferBalanceRequest(
        requestor = requestor ?: throw Util.missingProperty("requestor", "requestor", reader),
        receiver = receiver ?: throw Util.missingProperty("receiver_", "receiver", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader))
  }

  override fun toJson(writer: JsonWriter, value_: TransferBalanceRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requestor")
    balanceIdAdapter.toJson(writer, value_.requestor)
    writer.name("receiver")
    balanceIdAdapter.toJson(writer, value_.receiver)
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }

  /**
   * Capacity 44 is exact: 21 prefix characters, 22 for the class name and one parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TransferBalanceRequest").append(')')
    }
}
