/*
 * Converts RemoteAddonOptionsItem to and from JSON with Moshi's streaming reader and writer. The
 * constructor fetches three value adapters from the given Moshi once, and they are shared by every
 * field of matching type. fromJson matches each key against a fixed name table and builds the item
 * only after the closing brace. toJson writes the same fifteen keys back in declaration order.
 */
package net.landevan.meltalix.data.addons.details.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteAddonOptionsItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteAddonOptionsItem>() {

    /**
     * The position of a name in this table is the index that selectName returns, so adding or
     * reordering a key means changing the matching branch in fromJson too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "descriptionGr", "descriptionEn", "iconUrl", "line1Gr", "line1En", "line2Gr",
        "line2En", "isActivated", "activationPrice", "monthlyPrice", "deactivationPrice",
        "chargeType", "postLoginOrderUrlEn", "postLoginOrderUrlGr"
    )

    /**
     * One String adapter serves all eleven text fields; the last argument only names a field for
     * Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * javaObjectType requests boxed Boolean so the adapter type fits the nullable isActivated
     * property.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActivated")

    /**
     * Shared by activationPrice, monthlyPrice and deactivationPrice.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "activationPrice")

    override fun fromJson(reader: JsonReader): RemoteAddonOptionsItem {
        // Every field starts as null, so a key absent from the JSON leaves that property null in
        // the result.
        var id: String? = null
        var descriptionGr: String? = null
        var descriptionEn: String? = null
        var iconUrl: String? = null
        var line1Gr: String? = null
        var line1En: String? = null
        var line2Gr: String? = null
        var line2En: String? = null
        var isActivated: Boolean? = null
        var activationPrice: Double? = null
        var monthlyPrice: Double? = null
        var deactivationPrice: Double? = null
        var chargeType: String? = null
        var postLoginOrderUrlEn: String? = null
        var postLoginOrderUrlGr: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options or -1; a key that appears twice is read
            // twice, and the later value overwrites the earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed name first, then value, so the reader moves on to
                    // the next key instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                1 -> descriptionGr = stringAdapter.fromJson(reader)
                2 -> descriptionEn = stringAdapter.fromJson(reader)
                3 -> iconUrl = stringAdapter.fromJson(reader)
                4 -> line1Gr = stringAdapter.fromJson(reader)
                5 -> line1En = stringAdapter.fromJson(reader)
                6 -> line2Gr = stringAdapter.fromJson(reader)
                7 -> line2En = stringAdapter.fromJson(reader)
                8 -> isActivated = booleanAdapter.fromJson(reader)
                9 -> activationPrice = doubleAdapter.fromJson(reader)
                10 -> monthlyPrice = doubleAdapter.fromJson(reader)
                11 -> deactivationPrice = doubleAdapter.fromJson(reader)
                12 -> chargeType = stringAdapter.fromJson(reader)
                13 -> postLoginOrderUrlEn = stringAdapter.fromJson(reader)
                14 -> postLoginOrderUrlGr = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return RemoteAddonOptionsItem(
            id, descriptionGr, descriptionEn, iconUrl, line1Gr, line1En, line2Gr, line2En,
            isActivated, activationPrice, monthlyPrice, deactivationPrice, chargeType,
            postLoginOrderUrlEn, postLoginOrderUrlGr
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteAddonOptionsItem?) {
        // A null item is rejected here; a caller that must write null has to use the nullSafe()
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        val item = value_

        writer.beginObject()
        // also returns the writer unchanged, so each name is followed at once by its value;
        // whether a null value is written depends on the writer's serializeNulls setting.
        writer.name("id").also { stringAdapter.toJson(writer, item.id) }
        writer.name("descriptionGr").also { stringAdapter.toJson(writer, item.descriptionGr) }
        writer.name("descriptionEn").also { stringAdapter.toJson(writer, item.descriptionEn) }
        writer.name("iconUrl").also { stringAdapter.toJson(writer, item.iconUrl) }
        writer.name("line1Gr").also { stringAdapter.toJson(writer, item.line1Gr) }
        writer.name("line1En").also { stringAdapter.toJson(writer, item.line1En) }
        writer.name("line2Gr").also { stringAdapter.toJson(writer, item.line2Gr) }
        writer.name("line2En").also { stringAdapter.toJson(writer, item.line2En) }
        writer.name("isActivated").also { booleanAdapter.toJson(writer, item.isActivated) }
        writer.name("activationPrice").also { doubleAdapter.toJson(writer, item.activationPrice) }
        writer.name("monthlyPrice").also { doubleAdapter.toJson(writer, item.monthlyPrice) }
        writer.name("deactivationPrice").also { doubleAdapter.toJson(writer, item.deactivationPrice) }
        writer.name("chargeType").also { stringAdapter.toJson(writer, item.chargeType) }
        writer.name("postLoginOrderUrlEn").also { stringAdapter.toJson(writer, item.postLoginOrderUrlEn) }
        writer.name("postLoginOrderUrlGr").also { stringAdapter.toJson(writer, item.postLoginOrderUrlGr) }
        writer.endObject()
    }

    /**
     * The capacity 44 equals the result's length: 21 characters for the prefix, 22 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(44)
        .append("GeneratedJsonAdapter(").append("RemoteAddonOptionsItem").append(')')
        .toString()
}
