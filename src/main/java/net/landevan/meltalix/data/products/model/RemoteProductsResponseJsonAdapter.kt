package net.landevan.meltalix.data.products.model

import app.collections.StaticCollectionBase
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RemoteProductsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteProductsResponse>() {
    /**
     * Indexes 0 to 6 in fromJson follow the order of these names.
     */
    private val option: JsonReader.Options = JsonReader.Options.of("code", "message", "primaryProducts", "otherProducts",
        "familyProducts", "hasAdditionalProducts", "hasBusinessServices")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, StaticCollectionBase.emptySet(), "code")

    /**
     * One list adapter serves all three product lists. The label "primaryProducts" only names its
     * first user.
     */
    private val productsListAdapter: JsonAdapter<List<RemoteProduct>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RemoteProduct::class.java), StaticCollectionBase.emptySet(),
            "primaryProducts")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, StaticCollectionBase.emptySet(), "hasAdditionalProducts")

    /**
     * The three product lists stay null when their key is absent, which is not the same as an
     * empty list.
     */
    public override fun fromJson(reader: JsonReader): RemoteProductsResponse {
        var code: String? = null
        var message: String? = null
        var primaryProducts: List<RemoteProduct>? = null
        var otherProducts: List<RemoteProduct>? = null
        var familyProducts: List<RemoteProduct>? = null
        var hasAdditionalProducts: Boolean? = null
        var hasBusinessServices: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1 and is skipped together with its value.
            when (reader.selectName(option)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> code = stringAdapter.fromJson(reader)
                1 -> message = stringAdapter.fromJson(reader)
                2 -> primaryProducts = productsListAdapter.fromJson(reader)
                3 -> otherProducts = productsListAdapter.fromJson(reader)
                4 -> familyProducts = productsListAdapter.fromJson(reader)
                5 -> hasAdditionalProducts = booleanAdapter.fromJson(reader)
                6 -> hasBusinessServices = booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No field is required, so an empty object gives a response whose fields are all null.
        return RemoteProductsResponse(
            code,
            message,
            primaryProducts,
            otherProducts,
            familyProducts,
            hasAdditionalProducts,
            hasBusinessServices
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RemoteProductsResponse?) {
        if (value_ == null) {
            // A null response is refused here. Writing a nullable value needs the nullSafe
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("primaryProducts")
        productsListAdapter.toJson(writer, value_.primaryProducts)
        writer.name("otherProducts")
        productsListAdapter.toJson(writer, value_.otherProducts)
        writer.name("familyProducts")
        productsListAdapter.toJson(writer, value_.familyProducts)
        writer.name("hasAdditionalProducts")
        booleanAdapter.toJson(writer, value_.hasAdditionalProducts)
        writer.name("hasBusinessServices")
        booleanAdapter.toJson(writer, value_.hasBusinessServices)
        writer.endObject()
    }

    /**
     * The capacity 44 is 21 + 22 + 1 characters, matching the text appended below.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("RemoteProductsResponse")
        append(')')
    }
}
