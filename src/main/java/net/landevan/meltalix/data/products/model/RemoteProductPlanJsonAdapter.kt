package net.landevan.meltalix.data.products.model

import app.collections.StaticCollectionBase
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RemoteProductPlanJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteProductPlan>() {
    /**
     * The order of these names fixes the indexes that selectName returns, so each index in the
     * when below must match its position here. Inserting a name in the middle shifts every later
     * index.
     */
    private val option: JsonReader.Options = JsonReader.Options.of(
        "id", "nameEn", "nameGr", "usage", "dataSpeed", "hasAdditionalChannels",
        "isPrepaidClassicPlan", "isPostpaidClassicPlan", "addressGr", "addressEn",
        "detailsUrlEn", "detailsUrlGr", "cost", "startDate", "endDate", "pukCodes",
        "showCostDisclaimer", "actions", "isFreedomYouth"
    )

    /**
     * One String adapter is shared by every string field. The trailing "id" only names the first
     * field that uses it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, StaticCollectionBase.emptySet(), "id")

    private val listOfUsageAdapter: JsonAdapter<List<RemoteMelneVo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RemoteMelneVo::class.java), StaticCollectionBase.emptySet(), "usage")

    private val dataSpeedAdapter: JsonAdapter<RemoteDataSpeed> =
        moshi.adapter(RemoteDataSpeed::class.java, StaticCollectionBase.emptySet(), "dataSpeed")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, StaticCollectionBase.emptySet(), "hasAdditionalChannels")

    private val remoteAmountAdapter: JsonAdapter<RemoteAmount> =
        moshi.adapter(RemoteAmount::class.java, StaticCollectionBase.emptySet(), "cost")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaObjectType, StaticCollectionBase.emptySet(), "startDate")

    private val listOfPukCodesAdapter: JsonAdapter<List<RemotePukCodes>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RemotePukCodes::class.java), StaticCollectionBase.emptySet(), "pukCodes")

    private val actionsAdapter: JsonAdapter<RemotePlanActions> =
        moshi.adapter(RemotePlanActions::class.java, StaticCollectionBase.emptySet(), "actions")

    /**
     * Every field starts as null and stays null when its key is absent, so a plan built from an
     * empty object has all nulls. No field is checked for presence.
     */
    public override fun fromJson(reader: JsonReader): RemoteProductPlan {
        var id: String? = null
        var nameEn: String? = null
        var nameGr: String? = null
        var usage: List<RemoteMelneVo>? = null
        var dataSpeed: RemoteDataSpeed? = null
        var hasAdditionalChannels: Boolean? = null
        var isPrepaidClassicPlan: Boolean? = null
        var isPostpaidClassicPlan: Boolean? = null
        var addressGr: String? = null
        var addressEn: String? = null
        var detailsUrlEn: String? = null
        var detailsUrlGr: String? = null
        var cost: RemoteAmount? = null
        var startDate: Long? = null
        var endDate: Long? = null
        var pukCodes: List<RemotePukCodes>? = null
        var showCostDisclaimer: Boolean? = null
        var actions: RemotePlanActions? = null
        var isFreedomYouth: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(option)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> id = stringAdapter.fromJson(reader)
                1 -> nameEn = stringAdapter.fromJson(reader)
                2 -> nameGr = stringAdapter.fromJson(reader)
                3 -> usage = listOfUsageAdapter.fromJson(reader)
                4 -> dataSpeed = dataSpeedAdapter.fromJson(reader)
                5 -> hasAdditionalChannels = booleanAdapter.fromJson(reader)
                6 -> isPrepaidClassicPlan = booleanAdapter.fromJson(reader)
                7 -> isPostpaidClassicPlan = booleanAdapter.fromJson(reader)
                8 -> addressGr = stringAdapter.fromJson(reader)
                9 -> addressEn = stringAdapter.fromJson(reader)
                10 -> detailsUrlEn = stringAdapter.fromJson(reader)
                11 -> detailsUrlGr = stringAdapter.fromJson(reader)
                12 -> cost = remoteAmountAdapter.fromJson(reader)
                13 -> startDate = longAdapter.fromJson(reader)
                14 -> endDate = longAdapter.fromJson(reader)
                15 -> pukCodes = listOfPukCodesAdapter.fromJson(reader)
                16 -> showCostDisclaimer = booleanAdapter.fromJson(reader)
                17 -> actions = actionsAdapter.fromJson(reader)
                18 -> isFreedomYouth = booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return RemoteProductPlan(
            id, nameEn, nameGr, usage, dataSpeed, hasAdditionalChannels,
            isPrepaidClassicPlan, isPostpaidClassicPlan, addressGr, addressEn,
            detailsUrlEn, detailsUrlGr, cost, startDate, endDate, pukCodes,
            showCostDisclaimer, actions, isFreedomYouth
        )
    }

    /**
     * Null fields are passed to the nested adapters as they are, so how they are written depends
     * on those adapters and on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: RemoteProductPlan?) {
        if (value_ == null) {
            // A null plan is rejected rather than written as a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, one per constructor parameter.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("nameEn")
        stringAdapter.toJson(writer, value_.nameEn)
        writer.name("nameGr")
        stringAdapter.toJson(writer, value_.nameGr)
        writer.name("usage")
        listOfUsageAdapter.toJson(writer, value_.usage)
        writer.name("dataSpeed")
        dataSpeedAdapter.toJson(writer, value_.dataSpeed)
        writer.name("hasAdditionalChannels")
        booleanAdapter.toJson(writer, value_.hasAdditionalChannels)
        writer.name("isPrepaidClassicPlan")
        booleanAdapter.toJson(writer, value_.isPrepaidClassicPlan)
        writer.name("isPostpaidClassicPlan")
        booleanAdapter.toJson(writer, value_.isPostpaidClassicPlan)
        writer.name("addressGr")
        stringAdapter.toJson(writer, value_.addressGr)
        writer.name("addressEn")
        stringAdapter.toJson(writer, value_.addressEn)
        writer.name("detailsUrlEn")
        stringAdapter.toJson(writer, value_.detailsUrlEn)
        writer.name("detailsUrlGr")
        stringAdapter.toJson(writer, value_.detailsUrlGr)
        writer.name("cost")
        remoteAmountAdapter.toJson(writer, value_.cost)
        writer.name("startDate")
        longAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        longAdapter.toJson(writer, value_.endDate)
        writer.name("pukCodes")
        listOfPukCodesAdapter.toJson(writer, value_.pukCodes)
        writer.name("showCostDisclaimer")
        booleanAdapter.toJson(writer, value_.showCostDisclaimer)
        writer.name("actions")
        actionsAdapter.toJson(writer, value_.actions)
        writer.name("isFreedomYouth")
        booleanAdapter.toJson(writer, value_.isFreedomYouth)
        writer.endObject()
    }

    /**
     * The capacity 39 is the length of "GeneratedJsonAdapter(" plus "RemoteProductPlan" plus ")":
     * 21 + 17 + 1.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("RemoteProductPlan")
        append(')')
    }
}
