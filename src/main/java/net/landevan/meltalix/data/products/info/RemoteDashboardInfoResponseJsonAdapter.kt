/*
 * Reads and writes RemoteDashboardInfoResponse as a flat JSON object through Moshi's streaming
 * API. fromJson collects seven nullable locals while scanning keys in whatever order they arrive,
 * then builds the data class once the object ends. toJson emits the keys in declaration order.
 * Three delegate adapters are cached at construction and shared: one String adapter serves four
 * fields, and a Long and a Boolean adapter serve the rest.
 */
package net.landevan.meltalix.data.products.info

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteDashboardInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteDashboardInfoResponse>() {
    override fun fromJson(reader: JsonReader): RemoteDashboardInfoResponse {
        // Each local starts null, so a key missing from the JSON and a key set to null both end as
        // a null property.
        var code: String? = null
        var dashboardType: String? = null
        var lastUpdated: String? = null
        var selectedServicePaymentType: String? = null
        var selectedServiceId: Long? = null
        var hasBill: Boolean? = null
        var showOtpNumberDialog: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index comes from the options table, from "code" at 0 through
            // "showOtpNumberDialog" at 6; adding a field means appending it there and adding a
            // matching branch.
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                }
                1 -> {
                    dashboardType = stringAdapter.fromJson(reader)
                }
                2 -> {
                    lastUpdated = stringAdapter.fromJson(reader)
                }
                3 -> {
                    selectedServicePaymentType = stringAdapter.fromJson(reader)
                }
                4 -> {
                    // A fractional or out-of-range number makes the Long read fail with an
                    // exception instead of being truncated.
                    selectedServiceId = longAdapter.fromJson(reader)
                }
                5 -> {
                    hasBill = booleanAdapter.fromJson(reader)
                }
                6 -> {
                    showOtpNumberDialog = booleanAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so skipName comes first;
                    // skipValue then discards the value, however deeply it is nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteDashboardInfoResponse(
            code = code,
            dashboardType = dashboardType,
            lastUpdated = lastUpdated,
            selectedServicePaymentType = selectedServicePaymentType,
            selectedServiceId = selectedServiceId,
            hasBill = hasBill,
            showOtpNumberDialog = showOtpNumberDialog,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RemoteDashboardInfoResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null values still pass through their adapters; Moshi's writer omits a name whose value
        // is null unless serializeNulls is enabled.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("dashboardType")
        stringAdapter.toJson(writer, value_.dashboardType)
        writer.name("lastUpdated")
        stringAdapter.toJson(writer, value_.lastUpdated)
        writer.name("selectedServicePaymentType")
        stringAdapter.toJson(writer, value_.selectedServicePaymentType)
        writer.name("selectedServiceId")
        longAdapter.toJson(writer, value_.selectedServiceId)
        writer.name("hasBill")
        booleanAdapter.toJson(writer, value_.hasBill)
        writer.name("showOtpNumberDialog")
        booleanAdapter.toJson(writer, value_.showOtpNumberDialog)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(" + "RemoteDashboardInfoResponse" + ")"

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "code",
            "dashboardType",
            "lastUpdated",
            "selectedServicePaymentType",
            "selectedServiceId",
            "hasBill",
            "showOtpNumberDialog",
        )

    /**
     * Named after "code" but reused for all four String properties; as Moshi's built-in null-safe
     * adapter, it reads JSON null as null.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "selectedServiceId")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasBill")
}
