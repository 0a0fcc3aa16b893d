/*
 * Converts one RemoteAlriTiaEntry to and from a JSON object with six optional fields. Three shared
 * adapters do the value work: one for the four string fields, one for cost and one for eventTime.
 * Reading fills a local variable per field and builds the entry at the end without checking for
 * required fields. Writing emits all six keys in a fixed order.
 */
package net.landevan.meltalix.data.billing.alritia.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteAlriTiaEntryJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteAlriTiaEntry>() {

  /**
   * The position of each name here is the index that selectName returns and that the when below
   * matches, so both must change together.
   */
  private val options =
      JsonReader.Options.of("type", "recipient", "amount", "cost", "unit", "eventTime")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")
  /**
   * javaObjectType asks for boxed Double rather than primitive double, matching the nullable cost
   * field.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "cost")
  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "eventTime")

  override fun fromJson(reader: JsonReader): RemoteAlriTiaEntry {
    var type: String? = null
    var recipient: String? = null
    var amount: String? = null
    var cost: Double? = null
    var unit: String? = null
    var eventTime: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Each branch just reassigns, so if a key appears twice the later value wins: cost 1.5
      // followed by cost 2.0 gives 2.0.
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader)
        1 -> recipient = stringAdapter.fromJson(reader)
        2 -> amount = stringAdapter.fromJson(reader)
        3 -> cost = doubleAdapter.fromJson(reader)
        4 -> unit = stringAdapter.fromJson(reader)
        5 -> eventTime = longAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return RemoteAlriTiaEntry(
        type = type,
        recipient = recipient,
        amount = amount,
        cost = cost,
        unit = unit,
        eventTime = eventTime,
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteAlriTiaEntry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("recipient")
    stringAdapter.toJson(writer, value_.recipient)
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("cost")
    doubleAdapter.toJson(writer, value_.cost)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.name("eventTime")
    longAdapter.toJson(writer, value_.eventTime)
    writer.endObject()
  }

  override fun toString() = "GeneratedJsonAdapter(${"RemoteAlriTiaEntry"})"
}
