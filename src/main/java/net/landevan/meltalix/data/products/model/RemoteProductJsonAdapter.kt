/*
 * Maps a product JSON object with fourteen keys to RemoteProduct and back through Moshi's
 * streaming API. The constructor resolves six field adapters from Moshi once. Nested plan,
 * balance, bonus and bundle values are handed to those adapters, so their own shapes are decided
 * there. fromJson gathers each key into a nullable local and builds the product after the closing
 * brace. toJson routes through writeProduct, which writes all fourteen keys in the same order as
 * the options list.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import net.landevan.meltalix.data.products.bundle.current.model.RemoteBundle

public class RemoteProductJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteProduct>() {
  /**
   * selectName returns a key's index in this list, and fromJson matches it to branches 0 to 13;
   * appending a key needs a new branch with the next index, while inserting one shifts every later
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "ownerId",
      "isFamilyOwner", "isFamilyMember", "isDefaultName", "paymentType", "roamingStatus", "plan",
      "balance", "pocketMoney", "airtime", "bundle")

  /**
   * Shared by the six string fields, so paymentType and roamingStatus stay as raw text here with
   * no check of their values.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "isFamilyOwner")

  private val planAdapter: JsonAdapter<RemoteProductPlan> = moshi.adapter(RemoteProductPlan::class.java,
      emptySet(), "plan")

  private val balanceAdapter: JsonAdapter<RemoteAmount> = moshi.adapter(RemoteAmount::class.java, emptySet(),
      "balance")

  /**
   * pocketMoney and airtime share this adapter because both hold a RemoteBonusAmount.
   */
  private val bonusAmountAdapter: JsonAdapter<RemoteBonusAmount> =
      moshi.adapter(RemoteBonusAmount::class.java, emptySet(), "pocketMoney")

  private val bundleAdapter: JsonAdapter<RemoteBundle> = moshi.adapter(RemoteBundle::class.java, emptySet(),
      "bundle")

  override fun toJson(writer: JsonWriter, remoteProduct: RemoteProduct?) {
    writeProduct(writer, remoteProduct)
  }

  /**
   * Each key overwrites its local, so a repeated key keeps its last value.
   */
  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): RemoteProduct {
    var id: String? = null
    var name: String? = null
    var type: String? = null
    var ownerId: String? = null
    var isFamilyOwner: Boolean? = null
    var isFamilyMember: Boolean? = null
    var isDefaultName: Boolean? = null
    var paymentType: String? = null
    var roamingStatus: String? = null
    var plan: RemoteProductPlan? = null
    var balance: RemoteAmount? = null
    var pocketMoney: RemoteBonusAmount? = null
    var airtime: RemoteBonusAmount? = null
    var bundle: RemoteBundle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, the body {"id":"7","extra":1} sets id to "7" through branch 0, skips extra
      // under -1, and leaves the other thirteen fields null.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          // skipValue discards the whole value, so an unknown nested object or array is passed
          // over in one step.
          reader.skipValue()
        }
        0 -> id = this.stringAdapter.fromJson(reader)
        1 -> name = this.stringAdapter.fromJson(reader)
        2 -> type = this.stringAdapter.fromJson(reader)
        3 -> ownerId = this.stringAdapter.fromJson(reader)
        4 -> isFamilyOwner = this.booleanAdapter.fromJson(reader)
        5 -> isFamilyMember = this.booleanAdapter.fromJson(reader)
        6 -> isDefaultName = this.booleanAdapter.fromJson(reader)
        7 -> paymentType = this.stringAdapter.fromJson(reader)
        8 -> roamingStatus = this.stringAdapter.fromJson(reader)
        9 -> plan = this.planAdapter.fromJson(reader)
        10 -> balance = this.balanceAdapter.fromJson(reader)
        11 -> pocketMoney = this.bonusAmountAdapter.fromJson(reader)
        12 -> airtime = this.bonusAmountAdapter.fromJson(reader)
        13 -> bundle = this.bundleAdapter.fromJson(reader)
      }
    }
    // Must follow the loop so the reader leaves this object and any enclosing array or object can
    // continue reading after it.
    reader.endObject()
    return RemoteProduct(
      id = id,
      name = name,
      type = type,
      ownerId = ownerId,
      isFamilyOwner = isFamilyOwner,
      isFamilyMember = isFamilyMember,
      isDefaultName = isDefaultName,
      paymentType = paymentType,
      roamingStatus = roamingStatus,
      plan = plan,
      balance = balance,
      pocketMoney = pocketMoney,
      airtime = airtime,
      bundle = bundle
     
    )
  }

  @Suppress("CyclomaticComplexMethod", "LongMethod", "MethodOverloading")
  public fun writeProduct(writer: JsonWriter, remoteProduct: RemoteProduct?) {
    // Throws for a null root; as the message says, nullable products are written through
    // nullSafe().
    if (remoteProduct == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in options order, with null values passed on to each field adapter; whether
    // those pairs are emitted depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, remoteProduct.id)
    writer.name("name")
    this.stringAdapter.toJson(writer, remoteProduct.name)
    writer.name("type")
    this.stringAdapter.toJson(writer, remoteProduct.type)
    writer.name("ownerId")
    this.stringAdapter.toJson(writer, remoteProduct.ownerId)
    writer.name("isFamilyOwner")
    this.booleanAdapter.toJson(writer, remoteProduct.isFamilyOwner)
    writer.name("isFamilyMember")
    this.booleanAdapter.toJson(writer, remoteProduct.isFamilyMember)
    writer.name("isDefaultName")
    this.booleanAdapter.toJson(writer, remoteProduct.isDefaultName)
    writer.name("paymentType")
    this.stringAdapter.toJson(writer, remoteProduct.paymentType)
    writer.name("roamingStatus")
    this.stringAdapter.toJson(writer, remoteProduct.roamingStatus)
    writer.name("plan")
    this.planAdapter.toJson(writer, remoteProduct.plan)
    writer.name("balance")
    this.balanceAdapter.toJson(writer, remoteProduct.balance)
    writer.name("pocketMoney")
    this.bonusAmountAdapter.toJson(writer, remoteProduct.pocketMoney)
    writer.name("airtime")
    this.bonusAmountAdapter.toJson(writer, remoteProduct.airtime)
    writer.name("bundle")
    this.bundleAdapter.toJson(writer, remoteProduct.bundle)
    writer.endObject()
  }

  public override fun toString(): String {
    // 35 is exactly the length of the resulting text.
    val sb = StringBuilder(35)
    sb.append("GeneratedJsonAdapter(").append("RemoteProduct").append(')')
    return sb.toString()
  }
}
