/*
 * Converts RemoteTransferImpactedBucket to and from a JSON object. Three property adapters,
 * fetched once from Moshi at construction, handle the nested values. fromJson gathers their
 * results into locals before building the model. toJson emits bucket, amountAfter and amountBefore
 * in that order. Absent or null keys give null fields, with no error.
 */
package net.landevan.meltalix.data.topup.transferbalance.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RemoteTransferImpactedBucketJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteTransferImpactedBucket>() {
  /**
   * selectName returns indices 0 to 2 in this key order, and the when in fromJson depends on that
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bucket", "amountAfter", "amountBefore")

  private val bucketAdapter: JsonAdapter<RemoteTransferBalanceBucket?> =
      moshi.adapter(RemoteTransferBalanceBucket::class.java, emptySet(), "bucket")

  private val amountAfterAdapter: JsonAdapter<RemoteTransferBalanceAmountAfter?> =
      moshi.adapter(RemoteTransferBalanceAmountAfter::class.java, emptySet(), "amountAfter")

  private val amountBeforeAdapter: JsonAdapter<RemoteTransferBalanceAmountBefore?> =
      moshi.adapter(RemoteTransferBalanceAmountBefore::class.java, emptySet(), "amountBefore")

  override fun fromJson(reader: JsonReader): RemoteTransferImpactedBucket {
    var bucket: RemoteTransferBalanceBucket? = null
    var amountAfter: RemoteTransferBalanceAmountAfter? = null
    var amountBefore: RemoteTransferBalanceAmountBefore? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Repeated keys are allowed; the last value read wins.
      when (reader.selectName(options)) {
        0 -> bucket = bucketAdapter.fromJson(reader)
        1 -> amountAfter = amountAfterAdapter.fromJson(reader)
        2 -> amountBefore = amountBeforeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteTransferImpactedBucket(
        bucket = bucket,
        amountAfter = amountAfter,
        amountBefore = amountBefore)
  }

  /**
   * Null fields are passed to the property adapters as they are; whether a JSON null then appears
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: RemoteTransferImpactedBucket?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bucket")
    bucketAdapter.toJson(writer, value_.bucket)
    writer.name("amountAfter")
    amountAfterAdapter.toJson(writer, value_.amountAfter)
    writer.name("amountBefore")
    amountBeforeAdapter.toJson(writer, value_.amountBefore)
    writer.endObject()
  }

  /**
   * Capacity 50 is the exact length: a 21-character prefix, the 28-character class name and a
   * closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("RemoteTransferImpactedBucket").append(')')
    }
}
