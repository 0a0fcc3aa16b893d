/*
 * Reads and writes ProductAlias, whose two String properties are both required. fromJson scans
 * keys into nullable locals and rejects an explicit null at the moment it is read. After the
 * object closes, it rejects any key that never appeared. toJson writes both keys through one
 * shared String adapter.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductAliasJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductAlias>() {
    override fun fromJson(reader: JsonReader): ProductAlias {
        var serviceId: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here with Util.unexpectedNull's exception, which names the
                    // property and the reader's path.
                    serviceId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("serviceId", "serviceId", reader)
                }
                1 -> {
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                }
                -1 -> {
                    // Keys outside the options list are skipped, so extra fields never cause a
                    // failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null local here means the key was absent, so missingProperty reports it; for example,
        // {"name":"x"} fails on serviceId.
        return ProductAlias(
            serviceId = serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProductAlias?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceId")
        stringAdapter.toJson(writer, value_.serviceId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(" + "ProductAlias" + ")"

    private val options: JsonReader.Options = JsonReader.Options.of("serviceId", "name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "serviceId")
}
