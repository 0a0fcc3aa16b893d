/*
 * Converts RemoteAddonChannelItem to and from a flat JSON object with five optional properties.
 * fromJson matches each key against the options table and reads it through a cached delegate: the
 * four strings go through one String adapter and the flag through a Boolean adapter. The item is
 * built only after endObject. toJson writes all five keys in the same order.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteAddonChannelItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteAddonChannelItem>() {
    override fun fromJson(reader: JsonReader): RemoteAddonChannelItem {
        var id: String? = null
        var nameEn: String? = null
        var nameGr: String? = null
        var iconUrl: String? = null
        var isChannelAddon: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers mirror the positions in options, from "id" at 0 to "isChannelAddon"
            // at 4; a duplicated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                }
                1 -> {
                    nameEn = stringAdapter.fromJson(reader)
                }
                2 -> {
                    nameGr = stringAdapter.fromJson(reader)
                }
                3 -> {
                    iconUrl = stringAdapter.fromJson(reader)
                }
                4 -> {
                    // Only JSON true, false or null is accepted here; a quoted "true" makes the
                    // read fail.
                    isChannelAddon = booleanAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteAddonChannelItem(
            id = id,
            nameEn = nameEn,
            nameGr = nameGr,
            iconUrl = iconUrl,
            isChannelAddon = isChannelAddon,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RemoteAddonChannelItem?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null property is still handed to its adapter, which writes JSON null; the writer then
        // drops the pair unless serializeNulls is set.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("nameEn")
        stringAdapter.toJson(writer, value_.nameEn)
        writer.name("nameGr")
        stringAdapter.toJson(writer, value_.nameGr)
        writer.name("iconUrl")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("isChannelAddon")
        booleanAdapter.toJson(writer, value_.isChannelAddon)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(" + "RemoteAddonChannelItem" + ")"

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "nameEn", "nameGr", "iconUrl", "isChannelAddon")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isChannelAddon")
}
