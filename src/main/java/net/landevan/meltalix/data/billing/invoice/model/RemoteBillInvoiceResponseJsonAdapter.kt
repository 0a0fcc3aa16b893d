/*
 * Converts RemoteBillInvoiceResponse to and from a JSON object with the keys "code" and "entries".
 * fromJson reads the code as a nullable string and the entries through a list adapter, which in
 * turn decodes each element with the RemoteBillInvoiceEntry adapter. toJson writes both keys in
 * that order. Names outside the option table are skipped along with their values.
 */
package net.landevan.meltalix.data.billing.invoice.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class RemoteBillInvoiceResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteBillInvoiceResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "entries")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "code")

  /**
   * The parameterized List<RemoteBillInvoiceEntry> type makes Moshi supply a collection adapter
   * built on the entry adapter. A JSON null for "entries" gives null, while [] gives an empty
   * list.
   */
  private val nullableListOfRemoteBillInvoiceEntryAdapter: JsonAdapter<List<RemoteBillInvoiceEntry>?> =
      moshi.adapter<List<RemoteBillInvoiceEntry>?>(Types.newParameterizedType(List::class.java,
      RemoteBillInvoiceEntry::class.java), emptySet(), "entries")

  override fun fromJson(reader: JsonReader): RemoteBillInvoiceResponse {
    var code: String? = null
    var entries: List<RemoteBillInvoiceEntry>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is code and index 1 is entries, the same order as in options. A missing key leaves
      // its field null.
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> entries = nullableListOfRemoteBillInvoiceEntryAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteBillInvoiceResponse(
        code = code,
        entries = entries,
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteBillInvoiceResponse?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("entries")
    nullableListOfRemoteBillInvoiceEntryAdapter.toJson(writer, value.entries)
    writer.endObject()
  }

  /**
   * The capacity 47 is 21 characters of prefix, plus 25 for the class name, plus 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RemoteBillInvoiceResponse").append(')')
  }
}
