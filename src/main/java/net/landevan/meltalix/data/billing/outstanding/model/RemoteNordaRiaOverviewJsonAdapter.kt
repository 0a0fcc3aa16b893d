/*
 * Maps RemoteNordaRiaOverview to and from a JSON object with three amount keys. A single
 * RemoteBillAmount adapter, resolved once from Moshi, parses and writes all three values. fromJson
 * collects them in local variables and builds the object after the closing brace; toJson emits the
 * keys in a fixed order.
 */
package net.landevan.meltalix.data.billing.outstanding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import net.landevan.meltalix.data.billing.model.RemoteBillAmount

class RemoteNordaRiaOverviewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteNordaRiaOverview>() {
  /**
   * Positions 0, 1 and 2 in this list are the values that selectName returns and that the when
   * branches below test.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalUnpaid", "totalOverdue",
      "total")

  private val remoteBillAmountAdapter: JsonAdapter<RemoteBillAmount?> =
      moshi.adapter(RemoteBillAmount::class.java, emptySet(), "totalUnpaid")

  override fun fromJson(reader: JsonReader): RemoteNordaRiaOverview {
    // A total missing from the JSON stays null; no default amount is substituted.
    var totalUnpaid: RemoteBillAmount? = null
    var totalOverdue: RemoteBillAmount? = null
    var total: RemoteBillAmount? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> totalUnpaid = remoteBillAmountAdapter.fromJson(reader)
        1 -> totalOverdue = remoteBillAmountAdapter.fromJson(reader)
        2 -> total = remoteBillAmountAdapter.fromJson(reader)
        -1 -> {
          // Skipping both the name and the value leaves the reader on the next key of this object.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteNordaRiaOverview(
        totalUnpaid = totalUnpaid,
        totalOverdue = totalOverdue,
        total = total
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteNordaRiaOverview?) {
    // A null overview is refused outright; only the amounts inside it may be null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalUnpaid")
    remoteBillAmountAdapter.toJson(writer, value.totalUnpaid)
    writer.name("totalOverdue")
    remoteBillAmountAdapter.toJson(writer, value.totalOverdue)
    writer.name("total")
    remoteBillAmountAdapter.toJson(writer, value.total)
    writer.endObject()
  }

  /**
   * This is only the builder's starting capacity. buildString grows the buffer if needed, and the
   * text produced is the same either way.
   */
  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("RemoteNordaRiaOverview").append(')')
  }
}
