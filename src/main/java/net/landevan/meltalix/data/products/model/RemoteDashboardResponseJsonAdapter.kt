/*
 * Converts RemoteDashboardResponse to and from JSON with Moshi. Twelve keys are served by four
 * adapters built once per instance: one String adapter for five text fields, one for the product
 * list, one Boolean adapter for five flags and one Long adapter. fromJson walks the object,
 * dispatches each known key by its index in the options table and keeps the last value per key.
 * toJson writes all twelve names in the same order as the table.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class RemoteDashboardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteDashboardResponse>() {
    /**
     * Each name's position is the index matched in fromJson, from code at 0 to
     * hasAdditionalProducts at 11; reordering here without changing the branches would store
     * values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "products", "lastUpdated",
            "nextBillIssuedAt", "loginType", "displayName", "isContractOwner", "canEditTiles",
            "selectedProductId", "isExistingLandlineCustomer", "hasContractOwnerDashboard",
            "hasAdditionalProducts")

    /**
     * Shared by code, lastUpdated, nextBillIssuedAt, loginType and displayName; the "code" label
     * only serves Moshi's error reporting.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Types.newParameterizedType builds the List<RemoteProduct> type so Moshi can pick a
     * collection adapter whose elements go through the RemoteProduct adapter.
     */
    private val listOfRemoteProductAdapter: JsonAdapter<List<RemoteProduct>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            RemoteProduct::class.java), emptySet(), "products")

    /**
     * One boxed Boolean adapter serves all five flags, so a JSON null gives a null flag rather
     * than false.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "isContractOwner")

    /**
     * Boxed Long for selectedProductId, nullable like every other field.
     */
    private val longAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(),
            "selectedProductId")

    override fun fromJson(reader: JsonReader): RemoteDashboardResponse {
        var code: String? = null
        var products: List<RemoteProduct>? = null
        var lastUpdated: String? = null
        var nextBillIssuedAt: String? = null
        var loginType: String? = null
        var displayName: String? = null
        var isContractOwner: Boolean? = null
        var canEditTiles: Boolean? = null
        var selectedProductId: Long? = null
        var isExistingLandlineCustomer: Boolean? = null
        var hasContractOwnerDashboard: Boolean? = null
        var hasAdditionalProducts: Boolean? = null
        // The response must be a JSON object at this point; beginObject and endObject bracket the
        // key loop.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                // The whole products array, with each element, is parsed here before the loop
                // moves to the next key.
                1 -> products = listOfRemoteProductAdapter.fromJson(reader)
                2 -> lastUpdated = stringAdapter.fromJson(reader)
                3 -> nextBillIssuedAt = stringAdapter.fromJson(reader)
                4 -> loginType = stringAdapter.fromJson(reader)
                5 -> displayName = stringAdapter.fromJson(reader)
                6 -> isContractOwner = booleanAdapter.fromJson(reader)
                7 -> canEditTiles = booleanAdapter.fromJson(reader)
                8 -> selectedProductId = longAdapter.fromJson(reader)
                9 -> isExistingLandlineCustomer = booleanAdapter.fromJson(reader)
                10 -> hasContractOwnerDashboard = booleanAdapter.fromJson(reader)
                11 -> hasAdditionalProducts = booleanAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key, such as a field the model lacks, is skipped with its whole
                    // value, so new server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key not present stays null; e.g. {"code":"OK","products":[]} yields code "OK", an
        // empty product list and ten nulls.
        return RemoteDashboardResponse(
                code = code,
                products = products,
                lastUpdated = lastUpdated,
                nextBillIssuedAt = nextBillIssuedAt,
                loginType = loginType,
                displayName = displayName,
                isContractOwner = isContractOwner,
                canEditTiles = canEditTiles,
                selectedProductId = selectedProductId,
                isExistingLandlineCustomer = isExistingLandlineCustomer,
                hasContractOwnerDashboard = hasContractOwnerDashboard,
                hasAdditionalProducts = hasAdditionalProducts
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteDashboardResponse?) {
        // Rejects a null response before any token is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("products")
        // The list adapter writes the products array, writing each element through its own
        // adapter.
        listOfRemoteProductAdapter.toJson(writer, value_.products)
        writer.name("lastUpdated")
        stringAdapter.toJson(writer, value_.lastUpdated)
        writer.name("nextBillIssuedAt")
        stringAdapter.toJson(writer, value_.nextBillIssuedAt)
        writer.name("loginType")
        stringAdapter.toJson(writer, value_.loginType)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("isContractOwner")
        booleanAdapter.toJson(writer, value_.isContractOwner)
        writer.name("canEditTiles")
        booleanAdapter.toJson(writer, value_.canEditTiles)
        writer.name("selectedProductId")
        longAdapter.toJson(writer, value_.selectedProductId)
        writer.name("isExistingLandlineCustomer")
        booleanAdapter.toJson(writer, value_.isExistingLandlineCustomer)
        writer.name("hasContractOwnerDashboard")
        booleanAdapter.toJson(writer, value_.hasContractOwnerDashboard)
        writer.name("hasAdditionalProducts")
        booleanAdapter.toJson(writer, value_.hasAdditionalProducts)
        writer.endObject()
    }

    /**
     * Fixed label naming the target type for logs.
     */
    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("RemoteDashboardResponse").append(')')
    }
}
