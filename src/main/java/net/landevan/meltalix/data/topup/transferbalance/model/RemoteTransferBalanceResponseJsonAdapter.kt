/*
 * Reads and writes RemoteTransferBalanceResponse as a JSON object with Moshi's streaming API. The
 * property adapters are fetched once from the given Moshi at construction and are used for both
 * reading and writing. fromJson collects fields into locals and builds the model at the end.
 * toJson writes the five keys in a fixed order. Nothing here rejects a missing or null key, so any
 * field may come out null.
 */
package net.landevan.meltalix.data.topup.transferbalance.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class RemoteTransferBalanceResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteTransferBalanceResponse>() {
  /**
   * The key order here fixes the indices that selectName returns in fromJson: 0 is code, up to 4
   * for impactedBucket.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "requestor", "receiver", "amount",
      "impactedBucket")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * One adapter serves both requestor and receiver because they share a type.
   */
  private val balanceIdAdapter: JsonAdapter<RemoteTransferBalanceId?> =
      moshi.adapter(RemoteTransferBalanceId::class.java, emptySet(), "requestor")

  private val amountAdapter: JsonAdapter<ResponseTransferBalanceAmount?> =
      moshi.adapter(ResponseTransferBalanceAmount::class.java, emptySet(), "amount")

  /**
   * Built from a parameterized List type, so Moshi decodes each element with the adapter for
   * RemoteTransferImpactedBucket.
   */
  private val impactedBucketAdapter: JsonAdapter<List<RemoteTransferImpactedBucket>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RemoteTransferImpactedBucket::class.java),
      emptySet(),
      "impactedBucket")

  override fun fromJson(reader: JsonReader): RemoteTransferBalanceResponse {
    var code: String? = null
    var requestor: RemoteTransferBalanceId? = null
    var receiver: RemoteTransferBalanceId? = null
    var amount: ResponseTransferBalanceAmount? = null
    var impactedBucket: List<RemoteTransferImpactedBucket>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice overwrites the earlier value, since each branch just reassigns its local.
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader)
        1 -> requestor = balanceIdAdapter.fromJson(reader)
        2 -> receiver = balanceIdAdapter.fromJson(reader)
        3 -> amount = amountAdapter.fromJson(reader)
        4 -> impactedBucket = impactedBucketAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteTransferBalanceResponse(
        code = code,
        requestor = requestor,
        receiver = receiver,
        amount = amount,
        impactedBucket = impactedBucket)
  }

  override fun toJson(writer: JsonWriter, value_: RemoteTransferBalanceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("requestor")
    balanceIdAdapter.toJson(writer, value_.requestor)
    writer.name("receiver")
    balanceIdAdapter.toJson(writer, value_.receiver)
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("impactedBucket")
    impactedBucketAdapter.toJson(writer, value_.impactedBucket)
    writer.endObject()
  }

  /**
   * Capacity 51 matches the text exactly: a 21-character prefix, the 29-character class name and
   * one closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RemoteTransferBalanceResponse").append(')')
    }
}
