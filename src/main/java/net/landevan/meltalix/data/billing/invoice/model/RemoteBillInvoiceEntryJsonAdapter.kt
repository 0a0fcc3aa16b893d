/*
 * Converts RemoteBillInvoiceEntry to and from a JSON object with the keys "code", "name" and
 * "email". fromJson matches each name against the option table, reads the value as a nullable
 * string, and skips unknown names. toJson writes the three keys in the same order. This adapter is
 * the element adapter Moshi uses when a list of entries is read.
 */
package net.landevan.meltalix.data.billing.invoice.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RemoteBillInvoiceEntryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteBillInvoiceEntry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "email")

  /**
   * This single string adapter serves all three fields, since code, name and email share the type
   * String?. The "code" label is used only in error reporting.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "code")

  override fun fromJson(reader: JsonReader): RemoteBillInvoiceEntry {
    var code: String? = null
    var name: String? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"email":"x","extra":1} yields email "x", with code and name left null and
      // "extra" skipped.
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> email = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteBillInvoiceEntry(
        code = code,
        name = name,
        email = email,
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteBillInvoiceEntry?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.endObject()
  }

  /**
   * The capacity 44 is 21 characters of prefix, plus 22 for the class name, plus 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RemoteBillInvoiceEntry").append(')')
  }
}
