package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads and writes RemoteMelneVo by hand, one field at a time, without reflection.
 */
internal class RemoteMelneVoJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteMelneVo>() {
    /**
     * The index of each name here is the branch number in fromJson, so reordering or inserting a
     * name means renumbering every branch below it.
     */
    private val options = JsonReader.Options.of(
        "type", "clickToActionType", "isUnlimited", "areChargesApplied",
        "extraChargesApplied", "usedAmount", "remainingAmount", "totalAmount",
        "showAddDataButton", "units", "validUntil", "closestExpiryAmount",
        "addonUsages", "exceedsMonthlyLimit", "showWarningAlert",
        "telmeTecUsagePercentage", "exceeds", "usedPercentage",
        "panicButton", "chargedAppliedReason"
    )

    /**
     * One adapter per value type is shared by all fields of that type; the field name passed is
     * used only in error messages.
     */
    private val stringAdapter = moshi.adapter(String::class.java, emptySet(), "type")
    /**
     * The boxed Boolean type is needed so a JSON null reads as null rather than failing as a
     * primitive would.
     */
    private val booleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isUnlimited")
    private val longAdapter = moshi.adapter(Long::class.javaObjectType, emptySet(), "usedAmount")
    /**
     * The element type must be given explicitly because the list's generic type is erased at
     * runtime.
     */
    private val listAdapter =
        moshi.adapter<List<RemoteAddonUsage>>(
            Types.newParameterizedType(List::class.java, RemoteAddonUsage::class.java),
            emptySet(),
            "addonUsages"
        )
    private val intAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "telmeTecUsagePercentage")
    private val panicButtonAdapter =
        moshi.adapter(RemotePanicButton::class.java, emptySet(), "panicButton")


    /**
     * Every field starts as null and stays null when its key is absent, and no field is required,
     * so an empty object yields an instance with all nulls.
     */
    override fun fromJson(reader: JsonReader): RemoteMelneVo {
        var type: String? = null
        var clickToActionType: String? = null
        var isUnlimited: Boolean? = null
        var areChargesApplied: Boolean? = null
        var extraChargesApplied: Boolean? = null
        var usedAmount: Long? = null
        var remainingAmount: Long? = null
        var totalAmount: Long? = null
        var showAddDataButton: Boolean? = null
        var units: String? = null
        var validUntil: Long? = null
        var closestExpiryAmount: Long? = null
        var addonUsages: List<RemoteAddonUsage>? = null
        var exceedsMonthlyLimit: Boolean? = null
        var showWarningAlert: Boolean? = null
        var telmeTecUsagePercentage: Int? = null
        var exceeds: Long? = null
        var usedPercentage: Int? = null
        var panicButton: RemotePanicButton? = null
        var chargedAppliedReason: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // When a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = stringAdapter.fromJson(reader)
                1 -> clickToActionType = stringAdapter.fromJson(reader)
                2 -> isUnlimited = booleanAdapter.fromJson(reader)
                3 -> areChargesApplied = booleanAdapter.fromJson(reader)
                4 -> extraChargesApplied = booleanAdapter.fromJson(reader)
                5 -> usedAmount = longAdapter.fromJson(reader)
                6 -> remainingAmount = longAdapter.fromJson(reader)
                7 -> totalAmount = longAdapter.fromJson(reader)
                8 -> showAddDataButton = booleanAdapter.fromJson(reader)
                9 -> units = stringAdapter.fromJson(reader)
                10 -> validUntil = longAdapter.fromJson(reader)
                11 -> closestExpiryAmount = longAdapter.fromJson(reader)
                12 -> addonUsages = listAdapter.fromJson(reader)
                13 -> exceedsMonthlyLimit = booleanAdapter.fromJson(reader)
                14 -> showWarningAlert = booleanAdapter.fromJson(reader)
                15 -> telmeTecUsagePercentage = intAdapter.fromJson(reader)
                16 -> exceeds = longAdapter.fromJson(reader)
                17 -> usedPercentage = intAdapter.fromJson(reader)
                18 -> panicButton = panicButtonAdapter.fromJson(reader)
                19 -> chargedAppliedReason = stringAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace; without it the reader would be left inside this object for
        // the caller.
        reader.endObject()
        return RemoteMelneVo(
            type = type,
            clickToActionType = clickToActionType,
            isUnlimited = isUnlimited,
            areChargesApplied = areChargesApplied,
            extraChargesApplied = extraChargesApplied,
            usedAmount = usedAmount,
            remainingAmount = remainingAmount,
            totalAmount = totalAmount,
            showAddDataButton = showAddDataButton,
            units = units,
            validUntil = validUntil,
            closestExpiryAmount = closestExpiryAmount,
            addonUsages = addonUsages,
            exceedsMonthlyLimit = exceedsMonthlyLimit,
            showWarningAlert = showWarningAlert,
            telmeTecUsagePercentage = telmeTecUsagePercentage,
            exceeds = exceeds,
            usedPercentage = usedPercentage,
            panicButton = panicButton,
            chargedAppliedReason = chargedAppliedReason
        )
    }

    /**
     * Every field is written, including null ones, so absent values come out as explicit JSON
     * nulls rather than being omitted.
     */
    override fun toJson(writer: JsonWriter, value_: RemoteMelneVo?) {
        // A null top-level value is rejected here; nullSafe() wrapping is the way to write one.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The written key order matches the options list, though readers do not depend on order.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("clickToActionType")
        stringAdapter.toJson(writer, value_.clickToActionType)
        writer.name("isUnlimited")
        booleanAdapter.toJson(writer, value_.isUnlimited)
        writer.name("areChargesApplied")
        booleanAdapter.toJson(writer, value_.areChargesApplied)
        writer.name("extraChargesApplied")
        booleanAdapter.toJson(writer, value_.extraChargesApplied)
        writer.name("usedAmount")
        longAdapter.toJson(writer, value_.usedAmount)
        writer.name("remainingAmount")
        longAdapter.toJson(writer, value_.remainingAmount)
        writer.name("totalAmount")
        longAdapter.toJson(writer, value_.totalAmount)
        writer.name("showAddDataButton")
        booleanAdapter.toJson(writer, value_.showAddDataButton)
        writer.name("units")
        stringAdapter.toJson(writer, value_.units)
        writer.name("validUntil")
        longAdapter.toJson(writer, value_.validUntil)
        writer.name("closestExpiryAmount")
        longAdapter.toJson(writer, value_.closestExpiryAmount)
        writer.name("addonUsages")
        listAdapter.toJson(writer, value_.addonUsages)
        writer.name("exceedsMonthlyLimit")
        booleanAdapter.toJson(writer, value_.exceedsMonthlyLimit)
        writer.name("showWarningAlert")
        booleanAdapter.toJson(writer, value_.showWarningAlert)
        writer.name("telmeTecUsagePercentage")
        intAdapter.toJson(writer, value_.telmeTecUsagePercentage)
        writer.name("exceeds")
        longAdapter.toJson(writer, value_.exceeds)
        writer.name("usedPercentage")
        intAdapter.toJson(writer, value_.usedPercentage)
        writer.name("panicButton")
        panicButtonAdapter.toJson(writer, value_.panicButton)
        writer.name("chargedAppliedReason")
        stringAdapter.toJson(writer, value_.chargedAppliedReason)
        writer.endObject()
    }

    /**
     * The returned text only identifies the adapter in logs and debugging.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(RemoteMelneVo)"
    }
}
