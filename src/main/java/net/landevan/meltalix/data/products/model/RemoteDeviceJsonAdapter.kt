/*
 * Converts RemoteDevice to and from a JSON object with Moshi. fromJson starts every field at null,
 * maps each key to an index through the options table, reads the value with the shared Long or
 * RemoteAmount delegate, and skips keys outside the table. toJson writes the four keys in a fixed
 * order through the same delegates.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteDeviceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteDevice>() {
  /**
   * Indexes here must line up with the when branches in fromJson: monthlyInstallmentCount is 0 and
   * remainingAmount is 3, so reordering this list alone would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("monthlyInstallmentCount",
      "lastDate", "installmentAmount", "remainingAmount")

  /**
   * One boxed Long adapter serves both monthlyInstallmentCount and lastDate, matching their Long?
   * type.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "monthlyInstallmentCount")

  /**
   * Shared by installmentAmount and remainingAmount.
   */
  private val remoteAmountAdapter: JsonAdapter<RemoteAmount?> =
      moshi.adapter(RemoteAmount::class.java, emptySet(), "installmentAmount")

  override fun toString(): String = StringBuilder(34).append("GeneratedJsonAdapter(").append("RemoteDevice").append(')').toString()

  override fun fromJson(reader: JsonReader): RemoteDevice {
    var monthlyInstallmentCount: Long? = null
    var lastDate: Long? = null
    var installmentAmount: RemoteAmount? = null
    var remainingAmount: RemoteAmount? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each branch simply reassigns, so a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> monthlyInstallmentCount = longAdapter.fromJson(reader)
        1 -> lastDate = longAdapter.fromJson(reader)
        2 -> installmentAmount = remoteAmountAdapter.fromJson(reader)
        3 -> remainingAmount = remoteAmountAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole value after an unknown name is consumed, nested objects and arrays included,
          // so hasNext then sees the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No key is required, so an empty object {} yields a RemoteDevice with all four properties
    // null.
    return RemoteDevice(
        monthlyInstallmentCount = monthlyInstallmentCount,
        lastDate = lastDate,
        installmentAmount = installmentAmount,
        remainingAmount = remainingAmount
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteDevice?): Unit {
    // A null RemoteDevice is rejected here rather than written; nullSafe() handles null before
    // this method runs.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("monthlyInstallmentCount")
    longAdapter.toJson(writer, value.monthlyInstallmentCount)
    writer.name("lastDate")
    longAdapter.toJson(writer, value.lastDate)
    writer.name("installmentAmount")
    remoteAmountAdapter.toJson(writer, value.installmentAmount)
    writer.name("remainingAmount")
    remoteAmountAdapter.toJson(writer, value.remainingAmount)
    writer.endObject()
  }
}
