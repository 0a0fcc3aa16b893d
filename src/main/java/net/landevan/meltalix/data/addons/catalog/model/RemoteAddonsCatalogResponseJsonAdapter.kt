package net.landevan.meltalix.data.addons.catalog.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads and writes RemoteAddonsCatalogResponse, with both lists sharing one adapter for
 * List<RemoteAddonCatalogItem>.
 */
class RemoteAddonsCatalogResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteAddonsCatalogResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "activeAddons",
        "inactiveAddons"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")
    /**
     * The active and inactive lists use the same element type, so one adapter covers both.
     */
    private val listAdapter: JsonAdapter<List<RemoteAddonCatalogItem>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, RemoteAddonCatalogItem::class.java),
        emptySet(),
        "activeAddons"
    )

    override fun toJson(writer: JsonWriter, value_: RemoteAddonsCatalogResponse?) { writeResponse(writer, value_) }

    override fun fromJson(reader: JsonReader): RemoteAddonsCatalogResponse? {
        reader.b()
        var code: String? = null
        var activeAddons: List<RemoteAddonCatalogItem>? = null
        var inactiveAddons: List<RemoteAddonCatalogItem>? = null
        while (reader.h()) {
            // Index 0 is code, 1 is activeAddons and 2 is inactiveAddons, following the options
            // order.
            when (reader.P(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.a0()
                    reader.f0()
                }
                0 -> code = stringAdapter.fromJson(reader)
                1 -> activeAddons = listAdapter.fromJson(reader)
                2 -> inactiveAddons = listAdapter.fromJson(reader)
            }
        }
        reader.d()
        // An absent list stays null and is not replaced with an empty list.
        return RemoteAddonsCatalogResponse(code, activeAddons, inactiveAddons)
    }

    fun writeResponse(writer: JsonWriter, value_: RemoteAddonsCatalogResponse?) {
        // Null input throws, so writing a nullable value needs nullSafe.
        val value_ = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.b()
        writer.m("code")
        stringAdapter.toJson(writer, value_.code)
        writer.m("activeAddons")
        listAdapter.toJson(writer, value_.activeAddons)
        writer.m("inactiveAddons")
        listAdapter.toJson(writer, value_.inactiveAddons)
        writer.f()
    }

    override fun toString(): String = StringBuilder(49).append("GeneratedJsonAdapter(").append("RemoteAddonsCatalogResponse").append(')').toString()
}
