/*
 * Converts RemotePlanActions to and from a JSON object with Moshi. fromJson starts the four fields
 * at null, maps each key to an index through the options table, reads the value with the list,
 * RemoteRenewalInfo or String delegate, and skips unknown keys. toJson writes the four keys in a
 * fixed order through the same delegates.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RemotePlanActionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemotePlanActions>() {
  /**
   * Indexes must match the when branches in fromJson: buttons is 0, renewalInfo 1,
   * familyMemberCount 2, deviceCount 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("buttons", "renewalInfo",
      "familyMemberCount", "deviceCount")

  /**
   * Types.newParameterizedType builds List<Integer> so Moshi supplies a collection adapter that
   * reads a JSON array element by element through an Int adapter.
   */
  private val listAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Int::class.javaObjectType), emptySet(), "buttons")

  private val renewalInfoAdapter: JsonAdapter<RemoteRenewalInfo?> =
      moshi.adapter(RemoteRenewalInfo::class.java, emptySet(), "renewalInfo")

  /**
   * Shared by familyMemberCount and deviceCount, so both counts are kept as text, not parsed to
   * numbers.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "familyMemberCount")

  override fun toString(): String = StringBuilder(39).append("GeneratedJsonAdapter(").append("RemotePlanActions").append(')').toString()

  override fun fromJson(reader: JsonReader): RemotePlanActions {
    var buttons: List<Int>? = null
    var renewalInfo: RemoteRenewalInfo? = null
    var familyMemberCount: String? = null
    var deviceCount: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> buttons = listAdapter.fromJson(reader)
        1 -> renewalInfo = renewalInfoAdapter.fromJson(reader)
        2 -> familyMemberCount = stringAdapter.fromJson(reader)
        3 -> deviceCount = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value of an unknown key is consumed whole, so hasNext then sees the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No key is required; {} gives an instance with all four properties null.
    return RemotePlanActions(
        buttons = buttons,
        renewalInfo = renewalInfo,
        familyMemberCount = familyMemberCount,
        deviceCount = deviceCount
    )
  }

  override fun toJson(writer: JsonWriter, value: RemotePlanActions?): Unit {
    // A null value is rejected; nullSafe() must wrap the adapter to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buttons")
    listAdapter.toJson(writer, value.buttons)
    writer.name("renewalInfo")
    renewalInfoAdapter.toJson(writer, value.renewalInfo)
    writer.name("familyMemberCount")
    stringAdapter.toJson(writer, value.familyMemberCount)
    writer.name("deviceCount")
    stringAdapter.toJson(writer, value.deviceCount)
    writer.endObject()
  }
}
