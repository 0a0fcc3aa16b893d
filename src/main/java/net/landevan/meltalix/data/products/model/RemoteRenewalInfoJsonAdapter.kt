/*
 * Converts RemoteRenewalInfo to and from a JSON object with 27 string keys. Reading walks the
 * object key by key. It matches each name against options, decodes the value with one shared
 * String adapter into a local, and builds the data class once the object closes. Writing emits the
 * same 27 names in declaration order. Both directions depend on options, the when branches, the
 * locals and the writer calls listing the keys in matching order.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteRenewalInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteRenewalInfo>() {
    /**
     * selectName returns a key's index in this list, so this order must match the numbered
     * branches in fromJson. Swapping two names here without swapping their branches would, for
     * example, put descriptionGr into descriptionEn.
     */
    private val options = JsonReader.Options.of("descriptionEn", "descriptionGr", "dataBucketValue", "dataBucketUnitEn", "dataBucketUnitGr", "dataBucketTitleEn", "dataBucketTitleGr", "smsBucketValue", "smsBucketUnitEn", "smsBucketUnitGr", "smsBucketTitleEn", "smsBucketTitleGr", "callBucketValue", "callBucketUnitEn", "callBucketUnitGr", "callBucketTitleEn", "callBucketTitleGr", "subscriptionCostValue", "subscriptionCostUnit", "contractDurationEn", "contractDurationGr", "contractDurationUnitEn", "contractDurationUnitGr", "termsAndConditionsEn", "termsAndConditionsGr", "termsAndConditionsUrlEn", "termsAndConditionsUrlGr")
    /**
     * One String adapter is shared by all 27 fields because they all have the same type. Moshi's
     * built-in String adapter returns null for a JSON null, so no field is rejected for being
     * null.
     */
    private val adapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "descriptionEn")

    /**
     * Expects the reader at the start of an object. Keys missing from the JSON leave their field
     * null. A key repeated in the input keeps its last value, because each branch simply reassigns
     * its local. The result is never null, even though the signature allows it.
     */
    override fun fromJson(reader: JsonReader): RemoteRenewalInfo? {
        reader.beginObject()
        var descriptionEn: String? = null
        var descriptionGr: String? = null
        var dataBucketValue: String? = null
        var dataBucketUnitEn: String? = null
        var dataBucketUnitGr: String? = null
        var dataBucketTitleEn: String? = null
        var dataBucketTitleGr: String? = null
        var smsBucketValue: String? = null
        var smsBucketUnitEn: String? = null
        var smsBucketUnitGr: String? = null
        var smsBucketTitleEn: String? = null
        var smsBucketTitleGr: String? = null
        var callBucketValue: String? = null
        var callBucketUnitEn: String? = null
        var callBucketUnitGr: String? = null
        var callBucketTitleEn: String? = null
        var callBucketTitleGr: String? = null
        var subscriptionCostValue: String? = null
        var subscriptionCostUnit: String? = null
        var contractDurationEn: String? = null
        var contractDurationGr: String? = null
        var contractDurationUnitEn: String? = null
        var contractDurationUnitGr: String? = null
        var termsAndConditionsEn: String? = null
        var termsAndConditionsGr: String? = null
        var termsAndConditionsUrlEn: String? = null
        var termsAndConditionsUrlGr: String? = null

        // Example: for {"descriptionEn":"Hi","promo":1,"descriptionEn":"Bye"} the loop matches
        // index 0, then -1, then 0 again, ending with descriptionEn "Bye" and the other 26 fields
        // null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> descriptionEn = adapter.fromJson(reader)
                1 -> descriptionGr = adapter.fromJson(reader)
                2 -> dataBucketValue = adapter.fromJson(reader)
                3 -> dataBucketUnitEn = adapter.fromJson(reader)
                4 -> dataBucketUnitGr = adapter.fromJson(reader)
                5 -> dataBucketTitleEn = adapter.fromJson(reader)
                6 -> dataBucketTitleGr = adapter.fromJson(reader)
                7 -> smsBucketValue = adapter.fromJson(reader)
                8 -> smsBucketUnitEn = adapter.fromJson(reader)
                9 -> smsBucketUnitGr = adapter.fromJson(reader)
                10 -> smsBucketTitleEn = adapter.fromJson(reader)
                11 -> smsBucketTitleGr = adapter.fromJson(reader)
                12 -> callBucketValue = adapter.fromJson(reader)
                13 -> callBucketUnitEn = adapter.fromJson(reader)
                14 -> callBucketUnitGr = adapter.fromJson(reader)
                15 -> callBucketTitleEn = adapter.fromJson(reader)
                16 -> callBucketTitleGr = adapter.fromJson(reader)
                17 -> subscriptionCostValue = adapter.fromJson(reader)
                18 -> subscriptionCostUnit = adapter.fromJson(reader)
                19 -> contractDurationEn = adapter.fromJson(reader)
                20 -> contractDurationGr = adapter.fromJson(reader)
                21 -> contractDurationUnitEn = adapter.fromJson(reader)
                22 -> contractDurationUnitGr = adapter.fromJson(reader)
                23 -> termsAndConditionsEn = adapter.fromJson(reader)
                24 -> termsAndConditionsGr = adapter.fromJson(reader)
                25 -> termsAndConditionsUrlEn = adapter.fromJson(reader)
                26 -> termsAndConditionsUrlGr = adapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name is skipped
                    // first. Its value is then skipped whole, even if it is a nested object or
                    // array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so the reader moves past the closing brace before any
        // enclosing document continues.
        reader.endObject()
        // Arguments are positional, so their order must follow the constructor's parameter order
        // exactly. All of them are strings, so a slip would still compile and silently swap
        // fields.
        return RemoteRenewalInfo(
            descriptionEn, descriptionGr,
            dataBucketValue, dataBucketUnitEn, dataBucketUnitGr, dataBucketTitleEn, dataBucketTitleGr,
            smsBucketValue, smsBucketUnitEn, smsBucketUnitGr, smsBucketTitleEn, smsBucketTitleGr,
            callBucketValue, callBucketUnitEn, callBucketUnitGr, callBucketTitleEn, callBucketTitleGr,
            subscriptionCostValue, subscriptionCostUnit,
            contractDurationEn, contractDurationGr, contractDurationUnitEn, contractDurationUnitGr,
            termsAndConditionsEn, termsAndConditionsGr, termsAndConditionsUrlEn, termsAndConditionsUrlGr
        )
    }

    /**
     * Delegates to writeRenewalInfo, which rejects a null value instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: RemoteRenewalInfo?) = writeRenewalInfo(writer, value)

    /**
     * Fixed label naming the target type, returned when the adapter is printed.
     */
    override fun toString() = "GeneratedJsonAdapter(RemoteRenewalInfo)"

    /**
     * Writes all 27 keys in declaration order. A null field is passed to the String adapter as
     * null. Whether its name and a JSON null then appear depends on the writer's serializeNulls
     * setting, because Moshi drops a name whose value is null when that setting is off.
     */
    private fun writeRenewalInfo(writer: JsonWriter, value_: RemoteRenewalInfo?) {
        // A possibly null RemoteRenewalInfo must be written through this adapter wrapped with
        // nullSafe(), which writes JSON null itself and never reaches this check.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("descriptionEn"); adapter.toJson(writer, value_.descriptionEn)
        writer.name("descriptionGr"); adapter.toJson(writer, value_.descriptionGr)
        writer.name("dataBucketValue"); adapter.toJson(writer, value_.dataBucketValue)
        writer.name("dataBucketUnitEn"); adapter.toJson(writer, value_.dataBucketUnitEn)
        writer.name("dataBucketUnitGr"); adapter.toJson(writer, value_.dataBucketUnitGr)
        writer.name("dataBucketTitleEn"); adapter.toJson(writer, value_.dataBucketTitleEn)
        writer.name("dataBucketTitleGr"); adapter.toJson(writer, value_.dataBucketTitleGr)
        writer.name("smsBucketValue"); adapter.toJson(writer, value_.smsBucketValue)
        writer.name("smsBucketUnitEn"); adapter.toJson(writer, value_.smsBucketUnitEn)
        writer.name("smsBucketUnitGr"); adapter.toJson(writer, value_.smsBucketUnitGr)
        writer.name("smsBucketTitleEn"); adapter.toJson(writer, value_.smsBucketTitleEn)
        writer.name("smsBucketTitleGr"); adapter.toJson(writer, value_.smsBucketTitleGr)
        writer.name("callBucketValue"); adapter.toJson(writer, value_.callBucketValue)
        writer.name("callBucketUnitEn"); adapter.toJson(writer, value_.callBucketUnitEn)
        writer.name("callBucketUnitGr"); adapter.toJson(writer, value_.callBucketUnitGr)
        writer.name("callBucketTitleEn"); adapter.toJson(writer, value_.callBucketTitleEn)
        writer.name("callBucketTitleGr"); adapter.toJson(writer, value_.callBucketTitleGr)
        writer.name("subscriptionCostValue"); adapter.toJson(writer, value_.subscriptionCostValue)
        writer.name("subscriptionCostUnit"); adapter.toJson(writer, value_.subscriptionCostUnit)
        writer.name("contractDurationEn"); adapter.toJson(writer, value_.contractDurationEn)
        writer.name("contractDurationGr"); adapter.toJson(writer, value_.contractDurationGr)
        writer.name("contractDurationUnitEn"); adapter.toJson(writer, value_.contractDurationUnitEn)
        writer.name("contractDurationUnitGr"); adapter.toJson(writer, value_.contractDurationUnitGr)
        writer.name("termsAndConditionsEn"); adapter.toJson(writer, value_.termsAndConditionsEn)
        writer.name("termsAndConditionsGr"); adapter.toJson(writer, value_.termsAndConditionsGr)
        writer.name("termsAndConditionsUrlEn"); adapter.toJson(writer, value_.termsAndConditionsUrlEn)
        writer.name("termsAndConditionsUrlGr"); adapter.toJson(writer, value_.termsAndConditionsUrlGr)
        writer.endObject()
    }
}
