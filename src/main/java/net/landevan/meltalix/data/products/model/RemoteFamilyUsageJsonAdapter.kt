/*
 * Converts RemoteFamilyUsage to and from a JSON object with Moshi. fromJson begins with all eight
 * fields null, maps each key to an index through the options table, reads the value with the
 * String, Boolean or Long delegate for that field's type, and skips keys outside the table. toJson
 * writes the eight keys in declaration order through the same three delegates, each shared by
 * every field of its type.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteFamilyUsageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteFamilyUsage>() {
  /**
   * Positions here are the when branches in fromJson: memberMsisdn is 0 and isUnlimited is 7, so
   * inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("memberMsisdn", "memberName",
      "isOwner", "usedAmount", "remainingAmount", "totalAmount", "units", "isUnlimited")

  /**
   * Reads and writes memberMsisdn, memberName and units.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "memberMsisdn")

  /**
   * Boxed Boolean, used for both isOwner and isUnlimited to match their Boolean? type.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isOwner")

  /**
   * Used for usedAmount, remainingAmount and totalAmount; the three are read independently, with
   * no check that used plus remaining equals total.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "usedAmount")

  override fun toString(): String = StringBuilder(39).append("GeneratedJsonAdapter(").append("RemoteFamilyUsage").append(')').toString()

  override fun fromJson(reader: JsonReader): RemoteFamilyUsage {
    var memberMsisdn: String? = null
    var memberName: String? = null
    var isOwner: Boolean? = null
    var usedAmount: Long? = null
    var remainingAmount: Long? = null
    var totalAmount: Long? = null
    var units: String? = null
    var isUnlimited: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A duplicate key overwrites the earlier value, since each branch only reassigns.
      when (reader.selectName(options)) {
        0 -> memberMsisdn = stringAdapter.fromJson(reader)
        1 -> memberName = stringAdapter.fromJson(reader)
        2 -> isOwner = booleanAdapter.fromJson(reader)
        3 -> usedAmount = longAdapter.fromJson(reader)
        4 -> remainingAmount = longAdapter.fromJson(reader)
        5 -> totalAmount = longAdapter.fromJson(reader)
        6 -> units = stringAdapter.fromJson(reader)
        7 -> isUnlimited = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown value is consumed whole, however deeply nested.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No key is required; an empty object {} gives an instance with all eight properties null.
    return RemoteFamilyUsage(
        memberMsisdn = memberMsisdn,
        memberName = memberName,
        isOwner = isOwner,
        usedAmount = usedAmount,
        remainingAmount = remainingAmount,
        totalAmount = totalAmount,
        units = units,
        isUnlimited = isUnlimited
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteFamilyUsage?): Unit {
    // A null value is rejected here; nullSafe() must wrap the adapter to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("memberMsisdn")
    stringAdapter.toJson(writer, value.memberMsisdn)
    writer.name("memberName")
    stringAdapter.toJson(writer, value.memberName)
    writer.name("isOwner")
    booleanAdapter.toJson(writer, value.isOwner)
    writer.name("usedAmount")
    longAdapter.toJson(writer, value.usedAmount)
    writer.name("remainingAmount")
    longAdapter.toJson(writer, value.remainingAmount)
    writer.name("totalAmount")
    longAdapter.toJson(writer, value.totalAmount)
    writer.name("units")
    stringAdapter.toJson(writer, value.units)
    writer.name("isUnlimited")
    booleanAdapter.toJson(writer, value.isUnlimited)
    writer.endObject()
  }
}
