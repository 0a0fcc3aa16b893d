package net.landevan.meltalix.data.addons.catalog.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes RemoteAddonCatalogItem field by field, with the options order fixing the index
 * of each name.
 */
class RemoteAddonCatalogItemJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteAddonCatalogItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "nameGr",
        "nameEn",
        "iconUrl",
        "priceType",
        "price"
    )

    /**
     * One String adapter serves all five string fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Uses the boxed Double type so that a null or absent price stays null and does not become
     * 0.0.
     */
    private val priceAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    override fun toJson(writer: JsonWriter, value_: RemoteAddonCatalogItem?) { writeItem(writer, value_) }

    override fun fromJson(reader: JsonReader): RemoteAddonCatalogItem? {
        reader.b()
        var id: String? = null
        var nameGr: String? = null
        var nameEn: String? = null
        var iconUrl: String? = null
        var priceType: String? = null
        var price: Double? = null
        while (reader.h()) {
            // Each index must match the position of its name in options, so reordering that list
            // means renumbering these branches.
            when (reader.P(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.a0()
                    reader.f0()
                }
                0 -> id = stringAdapter.fromJson(reader)
                1 -> nameGr = stringAdapter.fromJson(reader)
                2 -> nameEn = stringAdapter.fromJson(reader)
                3 -> iconUrl = stringAdapter.fromJson(reader)
                4 -> priceType = stringAdapter.fromJson(reader)
                5 -> price = priceAdapter.fromJson(reader)
            }
        }
        reader.d()
        // Fields not present in the JSON stay null, and a repeated name keeps its last value.
        return RemoteAddonCatalogItem(id, nameGr, nameEn, iconUrl, priceType, price)
    }

    fun writeItem(writer: JsonWriter, value_: RemoteAddonCatalogItem?) {
        // Writing a null item throws, so a nullable value must go through nullSafe.
        val value_ = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // All six names are always written, with null values included.
        writer.b()
        writer.m("id")
        stringAdapter.toJson(writer, value_.id)
        writer.m("nameGr")
        stringAdapter.toJson(writer, value_.nameGr)
        writer.m("nameEn")
        stringAdapter.toJson(writer, value_.nameEn)
        writer.m("iconUrl")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.m("priceType")
        stringAdapter.toJson(writer, value_.priceType)
        writer.m("price")
        priceAdapter.toJson(writer, value_.price)
        writer.f()
    }

    override fun toString(): String = StringBuilder(44).append("GeneratedJsonAdapter(").append("RemoteAddonCatalogItem").append(')').toString()
}
