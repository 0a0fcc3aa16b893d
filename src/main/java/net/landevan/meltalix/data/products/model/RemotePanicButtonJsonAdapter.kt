/*
 * Converts RemotePanicButton to and from a JSON object with Moshi. fromJson starts all five fields
 * at null, maps each key to an index through the options table, reads the value with the shared
 * String or Long delegate, and skips unknown keys. toJson writes the five keys in declaration
 * order through the same delegates, so reading and writing use one set of names.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemotePanicButtonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemotePanicButton>() {
  /**
   * Indexes must match the when branches in fromJson: limitUnit is 0, amount 1,
   * validityPeriodUnitEn 2, validityPeriodUnitGr 3, validityTime 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("limitUnit", "amount",
      "validityPeriodUnitEn", "validityPeriodUnitGr", "validityTime")

  /**
   * Shared by limitUnit and both validityPeriodUnit fields.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "limitUnit")

  /**
   * Boxed Long shared by amount and validityTime, matching their Long? type.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "amount")

  override fun toString(): String = StringBuilder(39).append("GeneratedJsonAdapter(").append("RemotePanicButton").append(')').toString()

  override fun fromJson(reader: JsonReader): RemotePanicButton {
    var limitUnit: String? = null
    var amount: Long? = null
    var validityPeriodUnitEn: String? = null
    var validityPeriodUnitGr: String? = null
    var validityTime: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; keys never seen leave their variable null.
      when (reader.selectName(options)) {
        0 -> limitUnit = stringAdapter.fromJson(reader)
        1 -> amount = longAdapter.fromJson(reader)
        2 -> validityPeriodUnitEn = stringAdapter.fromJson(reader)
        3 -> validityPeriodUnitGr = stringAdapter.fromJson(reader)
        4 -> validityTime = longAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value of an unknown key is consumed whole, nested or not, so the loop resumes at
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With no required keys, {} yields an instance whose five properties are all null.
    return RemotePanicButton(
        limitUnit = limitUnit,
        amount = amount,
        validityPeriodUnitEn = validityPeriodUnitEn,
        validityPeriodUnitGr = validityPeriodUnitGr,
        validityTime = validityTime
    )
  }

  override fun toJson(writer: JsonWriter, value: RemotePanicButton?): Unit {
    // A null top-level value is rejected rather than written; nullSafe() handles that case before
    // this method runs.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("limitUnit")
    stringAdapter.toJson(writer, value.limitUnit)
    writer.name("amount")
    longAdapter.toJson(writer, value.amount)
    writer.name("validityPeriodUnitEn")
    stringAdapter.toJson(writer, value.validityPeriodUnitEn)
    writer.name("validityPeriodUnitGr")
    stringAdapter.toJson(writer, value.validityPeriodUnitGr)
    writer.name("validityTime")
    longAdapter.toJson(writer, value.validityTime)
    writer.endObject()
  }
}
