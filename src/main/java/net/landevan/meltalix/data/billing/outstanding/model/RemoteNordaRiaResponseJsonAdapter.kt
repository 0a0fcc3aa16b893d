/*
 * Parses and writes RemoteNordaRiaResponse as one JSON object using three nested adapters from
 * Moshi. A string adapter handles the two text keys, a list adapter handles the bills array, and
 * the overview adapter handles the totals object. Each value is fully consumed by its adapter
 * before the loop asks for the next name. toJson writes the four keys in the same order as the
 * option table.
 */
package net.landevan.meltalix.data.billing.outstanding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import net.landevan.meltalix.data.billing.model.RemoteAggregateBill

class RemoteNordaRiaResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteNordaRiaResponse>() {
  /**
   * selectName yields 0 to 3 according to position in this list, and the when branches in fromJson
   * depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "customerNumber",
      "aggregateBills", "outstandingBillOverview")

  /**
   * This adapter is shared by both code and customerNumber.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * Types.newParameterizedType builds the type List<RemoteAggregateBill>. Moshi therefore returns
   * a collection adapter that reads a JSON array and parses each element with the
   * RemoteAggregateBill adapter.
   */
  private val listAdapter: JsonAdapter<List<RemoteAggregateBill>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RemoteAggregateBill::class.java),
      emptySet(), "aggregateBills")

  private val overviewAdapter: JsonAdapter<RemoteNordaRiaOverview?> =
      moshi.adapter(RemoteNordaRiaOverview::class.java, emptySet(),
      "outstandingBillOverview")

  override fun fromJson(reader: JsonReader): RemoteNordaRiaResponse {
    var code: String? = null
    var customerNumber: String? = null
    // This stays null when the key is absent, whereas an empty JSON array yields an empty list.
    var aggregateBills: List<RemoteAggregateBill>? = null
    var outstandingBillOverview: RemoteNordaRiaOverview? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader)
        1 -> customerNumber = stringAdapter.fromJson(reader)
        2 -> aggregateBills = listAdapter.fromJson(reader)
        // The overview adapter reads the nested totals object with its own option table before
        // control returns to this loop.
        3 -> outstandingBillOverview = overviewAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so that the caller's reader resumes after this object.
    reader.endObject()
    return RemoteNordaRiaResponse(
        code = code,
        customerNumber = customerNumber,
        aggregateBills = aggregateBills,
        outstandingBillOverview = outstandingBillOverview
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteNordaRiaResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("customerNumber")
    stringAdapter.toJson(writer, value.customerNumber)
    writer.name("aggregateBills")
    // The list adapter writes a JSON array with one element per bill, in list order.
    listAdapter.toJson(writer, value.aggregateBills)
    writer.name("outstandingBillOverview")
    overviewAdapter.toJson(writer, value.outstandingBillOverview)
    writer.endObject()
  }

  /**
   * This is a starting capacity only; the builder resizes if the text needs more room.
   */
  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("RemoteNordaRiaResponse").append(')')
  }
}
