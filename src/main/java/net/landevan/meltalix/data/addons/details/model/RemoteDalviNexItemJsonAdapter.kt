/*
 * Converts RemoteDalviNexItem to and from a JSON object with Moshi. The constructor fetches one
 * delegate adapter per value type from the given Moshi instance, and both directions share those
 * delegates. toJson writes all 23 keys in a fixed order. fromJson matches incoming keys against a
 * prebuilt name table, decodes each value with the matching delegate and builds the item once the
 * object closes. Absent keys stay null, unknown keys are skipped, and the reader must be
 * positioned at the start of an object.
 */
package net.landevan.meltalix.data.addons.details.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import net.landevan.meltalix.data.products.model.RemoteAmount

class RemoteDalviNexItemJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteDalviNexItem>() {
    /**
     * Name table for selectName: the position of each key here is its branch number in fromJson,
     * so "id" is 0 and "postLoginOrderUrlGr" is 22. Inserting or reordering a key means
     * renumbering every later branch.
     */
    private val optionsReader: JsonReader.Options =
        JsonReader.Options.of("id",
        "template", "status", "optionInProcess", "nameGr", "nameEn", "iconUrl", "monthlyPrice",
        "activationPrice", "deactivationPrice", "descriptionGr", "descriptionEn", "options",
        "optionPriceCombinations", "paymentMethodType", "balance", "pocketMoney", "effectPeriod",
        "chargeType", "buttonTypes", "hasFreeUhd", "postLoginOrderUrlEn", "postLoginOrderUrlGr")

    /**
     * Shared by all thirteen String properties, even though it is requested under the field name
     * "id".
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "id")

    /**
     * Built from a parameterized List<String> type so the element type is kept; optionInProcess
     * and buttonTypes share it.
     */
    private val listStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "optionInProcess")

    /**
     * Uses the boxed Double class so a JSON null can come back as null; monthlyPrice,
     * activationPrice and deactivationPrice share it.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "monthlyPrice")

    /**
     * Each element is handled by whatever adapter Moshi holds for RemoteAddonOptionsItem.
     */
    private val listOptionsAdapter: JsonAdapter<List<RemoteAddonOptionsItem>?> =
        moshi.adapter<List<RemoteAddonOptionsItem>?>(Types.newParameterizedType(List::class.java,
        RemoteAddonOptionsItem::class.java), emptySet(), "options")

    /**
     * Same pattern, for the RemoteOptionPriceCombinationsItem elements.
     */
    private val listPriceCombinationsAdapter: JsonAdapter<List<RemoteOptionPriceCombinationsItem>?> =
        moshi.adapter<List<RemoteOptionPriceCombinationsItem>?>(Types.newParameterizedType(List::class.java,
        RemoteOptionPriceCombinationsItem::class.java), emptySet(), "optionPriceCombinations")

    /**
     * Shared by balance and pocketMoney, both RemoteAmount objects.
     */
    private val amountAdapter: JsonAdapter<RemoteAmount?> =
        moshi.adapter<RemoteAmount?>(RemoteAmount::class.java, emptySet(), "balance")

    /**
     * Boxed Boolean, as with the Double adapter, so hasFreeUhd may be null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "hasFreeUhd")

    /**
     * Writes every property under its own key, in the same order as the name table. Null property
     * values are still passed to the delegates, and whether they show up as JSON null depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: RemoteDalviNexItem?) {
      // A null item itself is rejected rather than written, so callers that may hold null must use
      // the nullSafe wrapper the message names.
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // This call and the closing endObject must pair up, or the writer is left inside an
      // unfinished object.
      writer.beginObject()
      writer.name("id")
      this.stringAdapter.toJson(writer, value_.id)
      writer.name("template")
      this.stringAdapter.toJson(writer, value_.template)
      writer.name("status")
      this.stringAdapter.toJson(writer, value_.status)
      writer.name("optionInProcess")
      this.listStringAdapter.toJson(writer, value_.optionInProcess)
      writer.name("nameGr")
      this.stringAdapter.toJson(writer, value_.nameGr)
      writer.name("nameEn")
      this.stringAdapter.toJson(writer, value_.nameEn)
      writer.name("iconUrl")
      this.stringAdapter.toJson(writer, value_.iconUrl)
      writer.name("monthlyPrice")
      this.doubleAdapter.toJson(writer, value_.monthlyPrice)
      writer.name("activationPrice")
      this.doubleAdapter.toJson(writer, value_.activationPrice)
      writer.name("deactivationPrice")
      this.doubleAdapter.toJson(writer, value_.deactivationPrice)
      writer.name("descriptionGr")
      this.stringAdapter.toJson(writer, value_.descriptionGr)
      writer.name("descriptionEn")
      this.stringAdapter.toJson(writer, value_.descriptionEn)
      writer.name("options")
      this.listOptionsAdapter.toJson(writer, value_.options)
      writer.name("optionPriceCombinations")
      this.listPriceCombinationsAdapter.toJson(writer, value_.optionPriceCombinations)
      writer.name("paymentMethodType")
      this.stringAdapter.toJson(writer, value_.paymentMethodType)
      writer.name("balance")
      this.amountAdapter.toJson(writer, value_.balance)
      writer.name("pocketMoney")
      this.amountAdapter.toJson(writer, value_.pocketMoney)
      writer.name("effectPeriod")
      this.stringAdapter.toJson(writer, value_.effectPeriod)
      writer.name("chargeType")
      this.stringAdapter.toJson(writer, value_.chargeType)
      writer.name("buttonTypes")
      this.listStringAdapter.toJson(writer, value_.buttonTypes)
      writer.name("hasFreeUhd")
      this.booleanAdapter.toJson(writer, value_.hasFreeUhd)
      writer.name("postLoginOrderUrlEn")
      this.stringAdapter.toJson(writer, value_.postLoginOrderUrlEn)
      writer.name("postLoginOrderUrlGr")
      this.stringAdapter.toJson(writer, value_.postLoginOrderUrlGr)
      writer.endObject()
    }

    /**
     * Reads one JSON object key by key. For example, {"id":"a","extra":1,"hasFreeUhd":true} yields
     * id "a" and hasFreeUhd true, skips "extra" and leaves the other 21 properties null. A
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): RemoteDalviNexItem {
        // Locals start as null, so a key that never appears reaches the constructor as null;
        // itemId carries the "id" key.
        var itemId: String? = null
        var template: String? = null
        var status: String? = null
        var optionInProcess: List<String>? = null
        var nameGr: String? = null
        var nameEn: String? = null
        var iconUrl: String? = null
        var monthlyPrice: Double? = null
        var activationPrice: Double? = null
        var deactivationPrice: Double? = null
        var descriptionGr: String? = null
        var descriptionEn: String? = null
        var options: List<RemoteAddonOptionsItem>? = null
        var optionPriceCombinations: List<RemoteOptionPriceCombinationsItem>? = null
        var paymentMethodType: String? = null
        var balance: RemoteAmount? = null
        var pocketMoney: RemoteAmount? = null
        var effectPeriod: String? = null
        var chargeType: String? = null
        var buttonTypes: List<String>? = null
        var hasFreeUhd: Boolean? = null
        var postLoginOrderUrlEn: String? = null
        var postLoginOrderUrlGr: String? = null
        // The reader throws here if the next token is not an object start, such as an array or a
        // string.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in optionsReader, or -1 for a key not in the
            // table; in the -1 case it leaves that name unconsumed.
            when (reader.selectName(this.optionsReader)) {
                0 ->  {
                    itemId = this.stringAdapter.fromJson(reader)
                }
                1 ->  {
                    template = this.stringAdapter.fromJson(reader)
                }
                2 ->  {
                    status = this.stringAdapter.fromJson(reader)
                }
                3 ->  {
                    optionInProcess = this.listStringAdapter.fromJson(reader)
                }
                4 ->  {
                    nameGr = this.stringAdapter.fromJson(reader)
                }
                5 ->  {
                    nameEn = this.stringAdapter.fromJson(reader)
                }
                6 ->  {
                    iconUrl = this.stringAdapter.fromJson(reader)
                }
                7 ->  {
                    monthlyPrice = this.doubleAdapter.fromJson(reader)
                }
                8 ->  {
                    activationPrice = this.doubleAdapter.fromJson(reader)
                }
                9 ->  {
                    deactivationPrice = this.doubleAdapter.fromJson(reader)
                }
                10 ->  {
                    descriptionGr = this.stringAdapter.fromJson(reader)
                }
                11 ->  {
                    descriptionEn = this.stringAdapter.fromJson(reader)
                }
                12 ->  {
                    options = this.listOptionsAdapter.fromJson(reader)
                }
                13 ->  {
                    optionPriceCombinations = this.listPriceCombinationsAdapter.fromJson(reader)
                }
                14 ->  {
                    paymentMethodType = this.stringAdapter.fromJson(reader)
                }
                15 ->  {
                    balance = this.amountAdapter.fromJson(reader)
                }
                16 ->  {
                    pocketMoney = this.amountAdapter.fromJson(reader)
                }
                17 ->  {
                    effectPeriod = this.stringAdapter.fromJson(reader)
                }
                18 ->  {
                    chargeType = this.stringAdapter.fromJson(reader)
                }
                19 ->  {
                    buttonTypes = this.listStringAdapter.fromJson(reader)
                }
                20 ->  {
                    hasFreeUhd = this.booleanAdapter.fromJson(reader)
                }
                21 ->  {
                    postLoginOrderUrlEn = this.stringAdapter.fromJson(reader)
                }
                22 ->  {
                    postLoginOrderUrlGr = this.stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // The unknown key's name is still pending, so it is skipped before its value;
                    // skipValue also discards a nested object or array whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so an enclosing adapter, such as the response adapter reading
        // "addon", can go on to its next key.
        reader.endObject()
        // Every value is passed by name, so the constructor's parameter order does not matter
        // here.
        return RemoteDalviNexItem(id = itemId, template = template, status = status,
            optionInProcess = optionInProcess, nameGr = nameGr, nameEn = nameEn, iconUrl = iconUrl,
            monthlyPrice = monthlyPrice, activationPrice = activationPrice, deactivationPrice =
            deactivationPrice, descriptionGr = descriptionGr, descriptionEn = descriptionEn,
            options = options, optionPriceCombinations = optionPriceCombinations, paymentMethodType
            = paymentMethodType, balance = balance, pocketMoney = pocketMoney, effectPeriod =
            effectPeriod, chargeType = chargeType, buttonTypes = buttonTypes, hasFreeUhd =
            hasFreeUhd, postLoginOrderUrlEn = postLoginOrderUrlEn, postLoginOrderUrlGr =
            postLoginOrderUrlGr)
    }

    /**
     * The builder capacity only sizes the buffer; the text is
     * "GeneratedJsonAdapter(RemoteDalviNexItem)".
     */
    override fun toString(): String {
      val _stringBuilder_: StringBuilder = StringBuilder(44)
      _stringBuilder_.append("GeneratedJsonAdapter(").append("RemoteDalviNexItem").append(')')
      return _stringBuilder_.toString()
    }
}
