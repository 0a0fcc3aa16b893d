/*
 * Converts LocalAccountInfo to and from a JSON object with Moshi. fromJson walks the keys, matches
 * each one against options by index and hands its value to a String, Double or Boolean adapter
 * taken from Moshi at construction. toJson writes all four keys in a fixed order. Both reward
 * flags share one Boolean adapter.
 */
package net.landevan.meltalix.data.settings.accountinfo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LocalAccountInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LocalAccountInfo>() {
  /**
   * Index order must match the when branches in fromJson: 0 is sub, 1 is reviewAppPoints, and 2
   * and 3 are the two reward flags.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sub", "reviewAppPoints",
      "hasAlreadyRewardedForLoyalty", "hasAlreadyRewardedForESim")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sub")

  /**
   * javaObjectType selects the boxed Double adapter, so a JSON null yields null instead of an
   * error.
   */
  private val reviewAppPointsAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(),
      "reviewAppPoints")

  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "hasAlreadyRewardedForLoyalty")

  @Suppress("EMPTY_BLOCK_STRUCTURE_ERROR")
  public override fun fromJson(reader: JsonReader): LocalAccountInfo {
    var sub: String? = null

    var reviewAppPoints: Double? = null

    var hasAlreadyRewardedForLoyalty: Boolean? = null

    var hasAlreadyRewardedForESim: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key keeps its last value, and absent keys keep the null defaults, so {} gives
      // all four fields null.
      when (reader.selectName(options)) {

        0 -> sub = stringAdapter.fromJson(reader)

        1 -> reviewAppPoints = reviewAppPointsAdapter.fromJson(reader)

        2 -> hasAlreadyRewardedForLoyalty = booleanAdapter.fromJson(reader)

        3 -> hasAlreadyRewardedForESim = booleanAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LocalAccountInfo(
        sub = sub,
        reviewAppPoints = reviewAppPoints,
        hasAlreadyRewardedForLoyalty = hasAlreadyRewardedForLoyalty,
        hasAlreadyRewardedForESim = hasAlreadyRewardedForESim,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LocalAccountInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null properties are passed to the writer as null values; whether their keys then appear
    // depends on the writer's serializeNulls setting.
    writer.name("sub")
    stringAdapter.toJson(writer, value_.sub)
    writer.name("reviewAppPoints")
    reviewAppPointsAdapter.toJson(writer, value_.reviewAppPoints)
    writer.name("hasAlreadyRewardedForLoyalty")
    booleanAdapter.toJson(writer, value_.hasAlreadyRewardedForLoyalty)
    writer.name("hasAlreadyRewardedForESim")
    booleanAdapter.toJson(writer, value_.hasAlreadyRewardedForESim)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LocalAccountInfo").append(')')
    }
}
