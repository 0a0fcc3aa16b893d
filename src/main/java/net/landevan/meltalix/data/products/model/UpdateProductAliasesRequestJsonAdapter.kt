/*
 * Reads and writes UpdateProductAliasesRequest as a JSON object holding one required key,
 * serviceIdAndAlias, a list of ProductAlias values. Unlike the response adapters, reading fails
 * rather than defaulting. A JSON null value and an absent key each throw, with different errors.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateProductAliasesRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateProductAliasesRequest>() {
    private val options = JsonReader.Options.of("serviceIdAndAlias")
    /**
     * The list adapter is requested for MutableList of ProductAlias, so Moshi decodes each element
     * with whatever adapter it holds for ProductAlias.
     */
    private val aliasesAdapter: JsonAdapter<List<ProductAlias>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, ProductAlias::class.java), emptySet(), "serviceIdAndAlias")

    override fun fromJson(reader: JsonReader): UpdateProductAliasesRequest? {
        reader.beginObject()
        var serviceIdAndAlias: List<ProductAlias>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"serviceIdAndAlias":null} fails here with unexpectedNull, while
                // {"serviceIdAndAlias":[]} gives an empty list and succeeds.
                0 -> serviceIdAndAlias = aliasesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("serviceIdAndAlias", "serviceIdAndAlias", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs only after the whole object is read, so an object with only unknown
        // keys, such as {"x":1}, fails here with missingProperty.
        if (serviceIdAndAlias == null) throw Util.missingProperty("serviceIdAndAlias", "serviceIdAndAlias", reader)
        return UpdateProductAliasesRequest(serviceIdAndAlias)
    }

    override fun toJson(writer: JsonWriter, value: UpdateProductAliasesRequest?) = writeAliasesRequest(writer, value)

    override fun toString() = "GeneratedJsonAdapter(UpdateProductAliasesRequest)"

    private fun writeAliasesRequest(writer: JsonWriter, value_: UpdateProductAliasesRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceIdAndAlias"); aliasesAdapter.toJson(writer, value_.serviceIdAndAlias)
        writer.endObject()
    }
}
