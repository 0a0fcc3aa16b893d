/*
 * Converts RemoteLanviLioResponse to and from a JSON object with eleven keys. fromJson reads the
 * object once, stores each recognised value in a local and skips everything else, then builds the
 * response after endObject. toJson writes all eleven keys in the same order as the options table.
 * Nested values go through adapters supplied by Moshi: RemoteAmount for the cost, a List<String>
 * adapter for buttons and a list adapter for services.
 */
package net.landevan.meltalix.data.products.bundle.lanvilio.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import net.landevan.meltalix.data.products.model.RemoteAmount

class RemoteLanviLioResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteLanviLioResponse>() {
    /**
     * Each name's position is the number selectName returns, and the when branches depend on it;
     * for example, "buttons" is 6 and "services" is 10. Inserting a name shifts every index after
     * it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "totalBundleSubscriptionCost", "bundleId", "bundleNameGr", "bundleNameEn", "bundleType", "buttons", "canAddMoreDevices", "canAddMoreConnections", "maximumMobileConnections", "services")
    /**
     * Shared by all six string fields: code, bundleId, bundleNameGr, bundleNameEn, bundleType and
     * maximumMobileConnections.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")
    private val amountAdapter: JsonAdapter<RemoteAmount?> = moshi.adapter(RemoteAmount::class.java, emptySet(), "totalBundleSubscriptionCost")
    /**
     * Types.newParameterizedType builds the List<String> type, so Moshi returns a list adapter
     * rather than a plain String adapter.
     */
    private val buttonsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "buttons")
    /**
     * javaObjectType gives the boxed Boolean adapter, so both canAddMoreDevices and
     * canAddMoreConnections can be null; the two flags share this adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canAddMoreDevices")
    /**
     * Services are parsed element by element through whatever adapter Moshi holds for
     * RemoteLanviLioService.
     */
    private val servicesAdapter: JsonAdapter<List<RemoteLanviLioService>?> = moshi.adapter(Types.newParameterizedType(List::class.java, RemoteLanviLioService::class.java), emptySet(), "services")
    /**
     * Every local starts as null, so a key missing from the input yields a null field. A key that
     * appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): RemoteLanviLioResponse {
        var code: String? = null
        var totalBundleSubscriptionCost: RemoteAmount? = null
        var bundleId: String? = null
        var bundleNameGr: String? = null
        var bundleNameEn: String? = null
        var bundleType: String? = null
        var buttons: List<String>? = null
        var canAddMoreDevices: Boolean? = null
        var canAddMoreConnections: Boolean? = null
        var maximumMobileConnections: String? = null
        var services: List<RemoteLanviLioService>? = null
        // beginObject fails unless the next token starts an object, so a top-level array or null
        // throws instead of producing an all-null response.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unlisted key gives -1. Skipping both its name and its value, including
                    // any nested array or object, keeps the reader aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> code = stringAdapter.fromJson(reader)
                1 -> totalBundleSubscriptionCost = amountAdapter.fromJson(reader)
                2 -> bundleId = stringAdapter.fromJson(reader)
                3 -> bundleNameGr = stringAdapter.fromJson(reader)
                4 -> bundleNameEn = stringAdapter.fromJson(reader)
                5 -> bundleType = stringAdapter.fromJson(reader)
                6 -> buttons = buttonsAdapter.fromJson(reader)
                7 -> canAddMoreDevices = booleanAdapter.fromJson(reader)
                8 -> canAddMoreConnections = booleanAdapter.fromJson(reader)
                9 -> maximumMobileConnections = stringAdapter.fromJson(reader)
                10 -> services = servicesAdapter.fromJson(reader)
            }
        }

        // endObject consumes the closing brace, leaving the reader positioned after this object
        // for any caller that continues reading.
        reader.endObject()
        return RemoteLanviLioResponse(
                code = code,
                totalBundleSubscriptionCost = totalBundleSubscriptionCost,
                bundleId = bundleId,
                bundleNameGr = bundleNameGr,
                bundleNameEn = bundleNameEn,
                bundleType = bundleType,
                buttons = buttons,
                canAddMoreDevices = canAddMoreDevices,
                canAddMoreConnections = canAddMoreConnections,
                maximumMobileConnections = maximumMobileConnections,
                services = services
                )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteLanviLioResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in options order. Whether a null field appears in the output depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("totalBundleSubscriptionCost")
        amountAdapter.toJson(writer, value_.totalBundleSubscriptionCost)
        writer.name("bundleId")
        stringAdapter.toJson(writer, value_.bundleId)
        writer.name("bundleNameGr")
        stringAdapter.toJson(writer, value_.bundleNameGr)
        writer.name("bundleNameEn")
        stringAdapter.toJson(writer, value_.bundleNameEn)
        writer.name("bundleType")
        stringAdapter.toJson(writer, value_.bundleType)
        writer.name("buttons")
        buttonsAdapter.toJson(writer, value_.buttons)
        writer.name("canAddMoreDevices")
        booleanAdapter.toJson(writer, value_.canAddMoreDevices)
        writer.name("canAddMoreConnections")
        booleanAdapter.toJson(writer, value_.canAddMoreConnections)
        writer.name("maximumMobileConnections")
        stringAdapter.toJson(writer, value_.maximumMobileConnections)
        writer.name("services")
        servicesAdapter.toJson(writer, value_.services)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(48).append("GeneratedJsonAdapter(").append("RemoteLanviLioResponse").append(')').toString()
}
