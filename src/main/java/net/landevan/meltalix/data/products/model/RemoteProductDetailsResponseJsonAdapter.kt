/*
 * Converts RemoteProductDetailsResponse to and from JSON with Moshi's streaming reader and writer.
 * The constructor resolves one child adapter per distinct property type once, and both fromJson
 * and toJson reuse them for every key of that type. fromJson matches each incoming key against the
 * options table by index, gathers values into locals and builds the object at the end, so key
 * order in the input does not matter. toJson writes all 22 keys in a fixed order and refuses a
 * null top-level value.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import net.landevan.meltalix.data.addons.catalog.model.RemoteAddonCatalogItem
import net.landevan.meltalix.data.products.bundle.current.model.RemoteBundle

/**
 * Uses the Moshi instance only while constructing, to look up child adapters; it is not kept as a
 * field.
 */
class RemoteProductDetailsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteProductDetailsResponse>() {
    /**
     * The position of each name here is the index selectName returns, so it must line up with the
     * branch numbers in fromJson: inserting a name in the middle shifts every later index, e.g. a
     * new name at position 2 would make customerSerial arrive as 3 and be stored into name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "id",
        "customerSerial",
        "name",
        "isDefaultName",
        "type",
        "isFamilyOwner",
        "isFamilyMember",
        "ownerId",
        "paymentType",
        "roamingStatus",
        "lastUpdated",
        "plan",
        "currentSpend",
        "balance",
        "pocketMoney",
        "airtime",
        "familyUsage",
        "activeAddons",
        "activatedAddons",
        "bundle",
        "hashedId",
    )

    /**
     * One instance serves every String property, from code through hashedId, since the lookup
     * depends only on the type and the empty annotation set.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code",
    )

    /**
     * Boolean::class.javaObjectType requests the boxed java.lang.Boolean rather than the
     * primitive, matching the nullable Boolean? properties isDefaultName, isFamilyOwner and
     * isFamilyMember.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isDefaultName",
    )

    private val planAdapter: JsonAdapter<RemoteProductPlan?> = moshi.adapter(
        RemoteProductPlan::class.java,
        emptySet(),
        "plan",
    )

    /**
     * Serves both currentSpend and balance.
     */
    private val amountAdapter: JsonAdapter<RemoteAmount?> = moshi.adapter(
        RemoteAmount::class.java,
        emptySet(),
        "currentSpend",
    )

    /**
     * Serves both pocketMoney and airtime.
     */
    private val bonusAmountAdapter: JsonAdapter<RemoteBonusAmount?> = moshi.adapter(
        RemoteBonusAmount::class.java,
        emptySet(),
        "pocketMoney",
    )

    /**
     * Types.newParameterizedType builds the List<RemoteFamilyUsage> type at runtime, because a
     * plain class literal would lose the element type to erasure.
     */
    private val familyUsageListAdapter: JsonAdapter<List<RemoteFamilyUsage>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RemoteFamilyUsage::class.java,
            ),
            emptySet(),
            "familyUsage",
        )

    private val addonChannelListAdapter: JsonAdapter<List<RemoteAddonChannelItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RemoteAddonChannelItem::class.java,
            ),
            emptySet(),
            "activeAddons",
        )

    /**
     * A separate list adapter is needed because activatedAddons holds RemoteAddonCatalogItem
     * elements while activeAddons holds RemoteAddonChannelItem.
     */
    private val addonCatalogListAdapter: JsonAdapter<List<RemoteAddonCatalogItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RemoteAddonCatalogItem::class.java,
            ),
            emptySet(),
            "activatedAddons",
        )

    private val bundleAdapter: JsonAdapter<RemoteBundle?> = moshi.adapter(
        RemoteBundle::class.java,
        emptySet(),
        "bundle",
    )

    /**
     * Any key may be absent, repeated or null: an absent key leaves its local null, and a repeated
     * key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): RemoteProductDetailsResponse {
        // Every local starts null so that a key missing from the input produces a null property.
        var code: String? = null
        var id: String? = null
        var customerSerial: String? = null
        var name: String? = null
        var isDefaultName: Boolean? = null
        var type: String? = null
        var isFamilyOwner: Boolean? = null
        var isFamilyMember: Boolean? = null
        var ownerId: String? = null
        var paymentType: String? = null
        var roamingStatus: String? = null
        var lastUpdated: String? = null
        var plan: RemoteProductPlan? = null
        var currentSpend: RemoteAmount? = null
        var balance: RemoteAmount? = null
        var pocketMoney: RemoteBonusAmount? = null
        var airtime: RemoteBonusAmount? = null
        var familyUsage: List<RemoteFamilyUsage>? = null
        var activeAddons: List<RemoteAddonChannelItem>? = null
        var activatedAddons: List<RemoteAddonCatalogItem>? = null
        var bundle: RemoteBundle? = null
        var hashedId: String? = null

        // beginObject throws if the next token is not an object, which includes a top-level JSON
        // null.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a known key and returns its index in options; for an unknown key
            // it returns -1 without consuming the name, which is why that branch calls skipName
            // before skipValue. For example, {"id": "7", "extra": 1} sets id to "7" and discards
            // extra.
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                1 -> id = stringAdapter.fromJson(reader)
                2 -> customerSerial = stringAdapter.fromJson(reader)
                3 -> name = stringAdapter.fromJson(reader)
                4 -> isDefaultName = booleanAdapter.fromJson(reader)
                5 -> type = stringAdapter.fromJson(reader)
                6 -> isFamilyOwner = booleanAdapter.fromJson(reader)
                7 -> isFamilyMember = booleanAdapter.fromJson(reader)
                8 -> ownerId = stringAdapter.fromJson(reader)
                9 -> paymentType = stringAdapter.fromJson(reader)
                10 -> roamingStatus = stringAdapter.fromJson(reader)
                11 -> lastUpdated = stringAdapter.fromJson(reader)
                12 -> plan = planAdapter.fromJson(reader)
                13 -> currentSpend = amountAdapter.fromJson(reader)
                14 -> balance = amountAdapter.fromJson(reader)
                15 -> pocketMoney = bonusAmountAdapter.fromJson(reader)
                16 -> airtime = bonusAmountAdapter.fromJson(reader)
                17 -> familyUsage = familyUsageListAdapter.fromJson(reader)
                18 -> activeAddons = addonChannelListAdapter.fromJson(reader)
                19 -> activatedAddons = addonCatalogListAdapter.fromJson(reader)
                20 -> bundle = bundleAdapter.fromJson(reader)
                21 -> hashedId = stringAdapter.fromJson(reader)
                -1 -> {
                    // Without these two calls the reader would stay on the unknown name, hasNext
                    // would stay true and the loop would never advance.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closes the object opened by beginObject once every member has been read or skipped.
        reader.endObject()

        // Named arguments tie each local to its property regardless of constructor parameter
        // order.
        return RemoteProductDetailsResponse(
            code = code,
            id = id,
            customerSerial = customerSerial,
            name = name,
            isDefaultName = isDefaultName,
            type = type,
            isFamilyOwner = isFamilyOwner,
            isFamilyMember = isFamilyMember,
            ownerId = ownerId,
            paymentType = paymentType,
            roamingStatus = roamingStatus,
            lastUpdated = lastUpdated,
            plan = plan,
            currentSpend = currentSpend,
            balance = balance,
            pocketMoney = pocketMoney,
            airtime = airtime,
            familyUsage = familyUsage,
            activeAddons = activeAddons,
            activatedAddons = activatedAddons,
            bundle = bundle,
            hashedId = hashedId,
        )
    }

    /**
     * Writes every property in the same order as options, each through the adapter that reads it;
     * whether a null property still emits its key depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: RemoteProductDetailsResponse?) {
        // A top-level null is refused here; wrapping this adapter with nullSafe() writes a JSON
        // null instead of reaching this check.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("customerSerial")
        stringAdapter.toJson(writer, value_.customerSerial)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("isDefaultName")
        booleanAdapter.toJson(writer, value_.isDefaultName)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("isFamilyOwner")
        booleanAdapter.toJson(writer, value_.isFamilyOwner)

        writer.name("isFamilyMember")
        booleanAdapter.toJson(writer, value_.isFamilyMember)

        writer.name("ownerId")
        stringAdapter.toJson(writer, value_.ownerId)

        writer.name("paymentType")
        stringAdapter.toJson(writer, value_.paymentType)

        writer.name("roamingStatus")
        stringAdapter.toJson(writer, value_.roamingStatus)

        writer.name("lastUpdated")
        stringAdapter.toJson(writer, value_.lastUpdated)

        writer.name("plan")
        planAdapter.toJson(writer, value_.plan)

        writer.name("currentSpend")
        amountAdapter.toJson(writer, value_.currentSpend)

        writer.name("balance")
        amountAdapter.toJson(writer, value_.balance)

        writer.name("pocketMoney")
        bonusAmountAdapter.toJson(writer, value_.pocketMoney)

        writer.name("airtime")
        bonusAmountAdapter.toJson(writer, value_.airtime)

        writer.name("familyUsage")
        familyUsageListAdapter.toJson(writer, value_.familyUsage)

        writer.name("activeAddons")
        addonChannelListAdapter.toJson(writer, value_.activeAddons)

        writer.name("activatedAddons")
        addonCatalogListAdapter.toJson(writer, value_.activatedAddons)

        writer.name("bundle")
        bundleAdapter.toJson(writer, value_.bundle)

        writer.name("hashedId")
        stringAdapter.toJson(writer, value_.hashedId)

        writer.endObject()
    }

    /**
     * Returns a fixed label for debugging; the capacity of 50 equals the 21 characters of
     * "GeneratedJsonAdapter(" plus 28 of the class name plus the closing parenthesis, so the
     * builder never grows.
     */
    override fun toString(): String =
        StringBuilder(50)
            .append("GeneratedJsonAdapter(")
            .append("RemoteProductDetailsResponse")
            .append(')')
            .toString()
}
