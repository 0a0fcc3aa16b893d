package net.landevan.meltalix.data.normetor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Field order in the JSON output follows the constructor order; the key order in the input does
 * not matter.
 */
class RemoteProductInstanceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteProductInstance>() {

    /**
     * The selectName indices below match this list's order, so reordering here requires
     * renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "universalKey",
        "displayName",
        "displayNameEl",
        "displayNameEn",
        "prices",
        "characteristicCategories",
    )

    /**
     * One String adapter serves all five string fields; the "id" name appears only in its error
     * messages.
     */
    private val stringAdapter = moshi.adapter(String::class.java, emptySet(), "id")

    private val pricesAdapter = moshi.adapter<List<RemoteNormetorPrice>>(
        Types.newParameterizedType(List::class.java, RemoteNormetorPrice::class.java),
        emptySet(),
        "prices",
    )

    private val characteristicCategoriesAdapter = moshi.adapter<List<RemoteCharacteristicCategory>>(
        Types.newParameterizedType(List::class.java, RemoteCharacteristicCategory::class.java),
        emptySet(),
        "characteristicCategories",
    )

    @Suppress("AvoidStringToString")
    override fun toString() = "GeneratedJsonAdapter(RemoteProductInstance)"

    override fun toJson(writer: JsonWriter, value_: RemoteProductInstance?) {
        // A null top-level value is rejected rather than written as JSON null; nullSafe() wraps
        // the adapter to allow that.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("universalKey")
        stringAdapter.toJson(writer, value_.universalKey)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("displayNameEl")
        stringAdapter.toJson(writer, value_.displayNameEl)
        writer.name("displayNameEn")
        stringAdapter.toJson(writer, value_.displayNameEn)
        writer.name("prices")
        pricesAdapter.toJson(writer, value_.prices)
        writer.name("characteristicCategories")
        characteristicCategoriesAdapter.toJson(writer, value_.characteristicCategories)
        writer.endObject()
    }

    /**
     * A key that appears twice keeps its last value, and a missing key leaves its field null.
     */
    override fun fromJson(reader: JsonReader): RemoteProductInstance {
        var id: String? = null
        var universalKey: String? = null
        var displayName: String? = null
        var displayNameEl: String? = null
        var displayNameEn: String? = null
        var prices: List<RemoteNormetorPrice>? = null
        var characteristicCategories: List<RemoteCharacteristicCategory>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> universalKey = stringAdapter.fromJson(reader)
                2 -> displayName = stringAdapter.fromJson(reader)
                3 -> displayNameEl = stringAdapter.fromJson(reader)
                4 -> displayNameEn = stringAdapter.fromJson(reader)
                5 -> prices = pricesAdapter.fromJson(reader)
                6 -> characteristicCategories = characteristicCategoriesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // The name and value of an unrecognised key are both consumed so the reader
                    // stays on the next key.
                    reader.skipValue()
                }
                else -> null
            }
        }
        // This throws if the reader is not at the end of the object.
        reader.endObject()
        return RemoteProductInstance(
            id = id,
            universalKey = universalKey,
            displayName = displayName,
            displayNameEl = displayNameEl,
            displayNameEn = displayNameEn,
            prices = prices,
            characteristicCategories = characteristicCategories,
        )
    }
}
