/*
 * Converts between a JSON object and RemotePaymentMethodResponse with Moshi, reading eight known
 * keys into local variables and then building the object in one constructor call. fromJson walks
 * the object's names in whatever order they arrive and hands each value to a shared String,
 * Boolean or RemoteExpiryDetails adapter. toJson writes the same eight keys back in a fixed order.
 * Every property is optional here, so absent or null keys leave null rather than failing.
 */
package net.landevan.meltalix.data.paymentmethods.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

public class RemotePaymentMethodResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemotePaymentMethodResponse>() {
  /**
   * The positions in this list are the indices selectName returns in fromJson, so reordering
   * entries without reordering the when branches would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "description",
      "name", "status", "type", "preferred", "isExpired", "expiryDetails")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The boxed Boolean type lets a JSON null read as null instead of a primitive false.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "preferred")

  private val expiryDetailsAdapter: JsonAdapter<RemoteExpiryDetails?> =
      moshi.adapter(RemoteExpiryDetails::class.java, emptySet(), "expiryDetails")

  override fun fromJson(reader: JsonReader): RemotePaymentMethodResponse {
    reader.beginObject()
    var id: String? = null
    var description: String? = null
    var name: String? = null
    var status: String? = null
    var type: String? = null
    var preferred: Boolean? = null
    var isExpired: Boolean? = null
    var expiryDetails: RemoteExpiryDetails? = null
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options. If a key repeats, the later value
      // overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> description = stringAdapter.fromJson(reader)
        2 -> name = stringAdapter.fromJson(reader)
        3 -> status = stringAdapter.fromJson(reader)
        4 -> type = stringAdapter.fromJson(reader)
        5 -> preferred = booleanAdapter.fromJson(reader)
        6 -> isExpired = booleanAdapter.fromJson(reader)
        7 -> expiryDetails = expiryDetailsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next name, even when
          // the unknown value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No required-property check is made, so an empty object {} yields an instance whose eight
    // properties are all null.
    return RemotePaymentMethodResponse(
        id = id,
        description = description,
        name = name,
        status = status,
        type = type,
        preferred = preferred,
        isExpired = isExpired,
        expiryDetails = expiryDetails,
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemotePaymentMethodResponse?) {
    // A null top-level value is rejected; callers that need nulls must go through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("preferred")
    booleanAdapter.toJson(writer, value_.preferred)
    writer.name("isExpired")
    booleanAdapter.toJson(writer, value_.isExpired)
    writer.name("expiryDetails")
    expiryDetailsAdapter.toJson(writer, value_.expiryDetails)
    writer.endObject()
  }

  /**
   * The capacity 49 is the exact length of the result: 21 characters of prefix, 27 of the class
   * name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RemotePaymentMethodResponse").append(')')
    }
}
