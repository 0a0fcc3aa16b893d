/*
 * Reads and writes RemoteNextBill as a single JSON object, passing each value to a nested adapter
 * that is fetched once from the Moshi instance at construction. fromJson walks the object key by
 * key and matches each name against a fixed option table by index. It stores each parsed value in
 * a local variable and builds the data class once the closing brace is consumed. toJson writes all
 * nine keys in a fixed order. The adapter keeps no state between calls apart from its final
 * adapter fields.
 */
package net.landevan.meltalix.data.billing.nextbill.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import net.landevan.meltalix.data.products.model.RemoteAmount

class RemoteNextBillJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteNextBill>() {
  /**
   * Order matters here: selectName returns a key's position in this table, and the when branches
   * in fromJson rely on 0 to 8 matching this sequence. New names must go at the end, or the
   * branches must be renumbered.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentSpend",
      "subscriptionCharges", "extraCharges", "discount", "totalVat", "issuedAt", "startDate",
      "currentDate", "hasOverdueBills")

  /**
   * One adapter serves all five RemoteAmount fields, even though the name given is that of the
   * first field.
   */
  private val remoteAmountAdapter: JsonAdapter<RemoteAmount?> =
      moshi.adapter(RemoteAmount::class.java, emptySet(), "currentSpend")

  /**
   * The boxed java.lang.Long type is requested so that a JSON null can be read and written;
   * Moshi's built-in adapter for primitive long rejects null.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "issuedAt")

  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasOverdueBills")

  override fun fromJson(reader: JsonReader): RemoteNextBill {
    // A key absent from the JSON leaves its variable null. A key repeated within the object
    // overwrites the earlier value, so the last occurrence wins.
    var currentSpend: RemoteAmount? = null
    var subscriptionCharges: RemoteAmount? = null
    var extraCharges: RemoteAmount? = null
    var discount: RemoteAmount? = null
    var totalVat: RemoteAmount? = null
    var issuedAt: Long? = null
    var startDate: Long? = null
    var currentDate: Long? = null
    var hasOverdueBills: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currentSpend = remoteAmountAdapter.fromJson(reader)
        1 -> subscriptionCharges = remoteAmountAdapter.fromJson(reader)
        2 -> extraCharges = remoteAmountAdapter.fromJson(reader)
        3 -> discount = remoteAmountAdapter.fromJson(reader)
        4 -> totalVat = remoteAmountAdapter.fromJson(reader)
        5 -> issuedAt = longAdapter.fromJson(reader)
        6 -> startDate = longAdapter.fromJson(reader)
        7 -> currentDate = longAdapter.fromJson(reader)
        8 -> hasOverdueBills = booleanAdapter.fromJson(reader)
        -1 -> {
          // For an unknown key, the name and then its whole value, nested objects included, are
          // consumed so that the loop stays aligned on the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This must run after the loop to consume the closing brace; without it the caller's reader
    // would still be positioned inside this object.
    reader.endObject()
    return RemoteNextBill(
        currentSpend = currentSpend,
        subscriptionCharges = subscriptionCharges,
        extraCharges = extraCharges,
        discount = discount,
        totalVat = totalVat,
        issuedAt = issuedAt,
        startDate = startDate,
        currentDate = currentDate,
        hasOverdueBills = hasOverdueBills
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteNextBill?) {
    // The fields inside may be null, but the bill itself may not.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null; whether a null pair appears in the output
    // depends on the writer's serializeNulls setting.
    writer.name("currentSpend")
    remoteAmountAdapter.toJson(writer, value.currentSpend)
    writer.name("subscriptionCharges")
    remoteAmountAdapter.toJson(writer, value.subscriptionCharges)
    writer.name("extraCharges")
    remoteAmountAdapter.toJson(writer, value.extraCharges)
    writer.name("discount")
    remoteAmountAdapter.toJson(writer, value.discount)
    writer.name("totalVat")
    remoteAmountAdapter.toJson(writer, value.totalVat)
    writer.name("issuedAt")
    longAdapter.toJson(writer, value.issuedAt)
    writer.name("startDate")
    longAdapter.toJson(writer, value.startDate)
    writer.name("currentDate")
    longAdapter.toJson(writer, value.currentDate)
    writer.name("hasOverdueBills")
    booleanAdapter.toJson(writer, value.hasOverdueBills)
    writer.endObject()
  }

  /**
   * 36 is the exact length of the result: 21 characters for the prefix, 14 for the class name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("RemoteNextBill").append(')')
  }
}
