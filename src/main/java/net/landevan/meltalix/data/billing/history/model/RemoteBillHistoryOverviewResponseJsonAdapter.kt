/*
 * Converts RemoteBillHistoryOverviewResponse to and from a JSON object with the keys "code",
 * "customerIsLegacy" and "aggregateBills". Reading loops over the object's names, selects an
 * adapter by its position in the option table, and skips names it does not know. Any field whose
 * key never appears stays null. Writing emits the three keys in a fixed order through the same
 * adapters. All adapters come from the Moshi instance once, at construction.
 */
package net.landevan.meltalix.data.billing.history.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import net.landevan.meltalix.data.billing.model.RemoteAggregateBill

public class RemoteBillHistoryOverviewResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteBillHistoryOverviewResponse>() {
  /**
   * Positions 0, 1 and 2 here correspond to the three branches of the when in fromJson. Reordering
   * this table without reordering those branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "customerIsLegacy",
      "aggregateBills")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "code")

  /**
   * javaObjectType requests the boxed Boolean class rather than the primitive one, so the adapter
   * can read and write a JSON null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
      "customerIsLegacy")

  /**
   * Types.newParameterizedType builds the List<RemoteAggregateBill> type, so Moshi returns a
   * collection adapter that decodes each element with the RemoteAggregateBill adapter.
   */
  private val nullableListOfRemoteAggregateBillAdapter: JsonAdapter<List<RemoteAggregateBill>?> =
      moshi.adapter<List<RemoteAggregateBill>?>(Types.newParameterizedType(List::class.java,
      RemoteAggregateBill::class.java), emptySet(), "aggregateBills")

  override fun fromJson(reader: JsonReader): RemoteBillHistoryOverviewResponse {
    var code: String? = null
    var customerIsLegacy: Boolean? = null
    var aggregateBills: List<RemoteAggregateBill>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name that is not in options. That branch drops both the name
      // and its entire value, including nested objects and arrays.
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> customerIsLegacy = nullableBooleanAdapter.fromJson(reader)
        2 -> aggregateBills = nullableListOfRemoteAggregateBillAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteBillHistoryOverviewResponse(
        code = code,
        customerIsLegacy = customerIsLegacy,
        aggregateBills = aggregateBills,
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteBillHistoryOverviewResponse?) {
    // A null value is rejected here rather than written as JSON null; wrapping the adapter with
    // nullSafe() lets null through.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("customerIsLegacy")
    nullableBooleanAdapter.toJson(writer, value.customerIsLegacy)
    writer.name("aggregateBills")
    nullableListOfRemoteAggregateBillAdapter.toJson(writer, value.aggregateBills)
    writer.endObject()
  }

  /**
   * The capacity 55 is 21 characters of prefix, plus 33 for the class name, plus 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("RemoteBillHistoryOverviewResponse").append(')')
  }
}
