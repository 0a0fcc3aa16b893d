/*
 * Converts RemoteBillDetailsResponse to and from a JSON object with the keys "code" and
 * "aggregateBill". fromJson walks the object's names, matches each against a fixed option table
 * and passes the value to the nested adapter picked by that index. toJson writes both keys in the
 * same order. The nested adapters are fetched from Moshi once, at construction, and reused on
 * every call.
 */
package net.landevan.meltalix.data.billing.details.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import net.landevan.meltalix.data.billing.model.RemoteAggregateBill

public class RemoteBillDetailsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteBillDetailsResponse>() {
  /**
   * The index order here must match the branches in fromJson: 0 is code and 1 is aggregateBill.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "aggregateBill")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "code")

  private val nullableRemoteAggregateBillAdapter: JsonAdapter<RemoteAggregateBill?> =
      moshi.adapter<RemoteAggregateBill?>(RemoteAggregateBill::class.java,
      emptySet(), "aggregateBill")

  override fun fromJson(reader: JsonReader): RemoteBillDetailsResponse {
    var code: String? = null
    var aggregateBill: RemoteAggregateBill? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key missing from the input leaves its field null, and a repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> aggregateBill = nullableRemoteAggregateBillAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteBillDetailsResponse(
        code = code,
        aggregateBill = aggregateBill,
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteBillDetailsResponse?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    // Both names are always written; whether a null value still appears in the output depends on
    // the writer's serializeNulls setting.
    writer.name("aggregateBill")
    nullableRemoteAggregateBillAdapter.toJson(writer, value.aggregateBill)
    writer.endObject()
  }

  /**
   * The capacity 47 is 21 characters of prefix, plus 25 for the class name, plus 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RemoteBillDetailsResponse").append(')')
  }
}
