/*
 * Converts a JSON object to RemoteJaldaNiaResponse and back using Moshi's streaming reader and
 * writer. The field adapters are looked up once from the Moshi instance in the constructor and
 * reused on every call. fromJson fills one local per known key and builds the response after the
 * closing brace. toJson hands off to writeResponse, which emits all nine keys in a fixed order.
 * Strings share one adapter, and booleans share another.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import net.landevan.meltalix.data.products.bundle.current.model.RemoteBundle

/**
 * Moshi adapter for RemoteJaldaNiaResponse; every field is nullable, so missing keys decode
 * to null rather than failing.
 */
public class RemoteJaldaNiaResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<RemoteJaldaNiaResponse>() {
  /**
   * The position of each name is the index that selectName returns, so the branches in fromJson
   * depend on this order; a new key must be appended here and get a matching branch with the same
   * index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "canAddDevice",
      "canUpgradePlan", "isPrepaid", "basicProductId", "isFreedomYouth", "familyMemberCount",
      "bundle", "devices")

  /**
   * One String adapter serves code, basicProductId and familyMemberCount; the last argument only
   * names the field in Moshi's lookup messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

  /**
   * Looked up with the boxed Boolean class to match the nullable Boolean? fields, and shared by
   * the four flag fields.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "canAddDevice")

  private val bundleAdapter: JsonAdapter<RemoteBundle> = moshi.adapter(RemoteBundle::class.java, emptySet(),
      "bundle")

  /**
   * Built from a List<RemoteDevice> type, so each array element is decoded by the RemoteDevice
   * adapter, but held as List<*> because a runtime Type carries no Kotlin generic argument.
   */
  private val devicesAdapter: JsonAdapter<List<*>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      RemoteDevice::class.java), emptySet(), "devices")

  /**
   * Delegates so that writing has a single implementation in writeResponse.
   */
  override fun toJson(writer: JsonWriter, RemoteJaldaNiaResponse: RemoteJaldaNiaResponse?) {
    writeResponse(writer, RemoteJaldaNiaResponse)
  }



  /**
   * Reads the object key by key; a key seen twice keeps its last value, and a key never seen
   * leaves its local at null.
   */
  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): RemoteJaldaNiaResponse {
    var code: String? = null
    var canAddDevice: Boolean? = null
    var canUpgradePlan: Boolean? = null
    var isPrepaid: Boolean? = null
    var basicProductId: String? = null
    var isFreedomYouth: Boolean? = null
    var familyMemberCount: String? = null
    var bundle: RemoteBundle? = null
    var devices: List<*>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next name against options and returns its index, or -1 for a name
      // not in the list.
      when (reader.selectName(this.options)) {
        -1 -> {
          // An unknown key is dropped together with its whole value, nested objects included, so
          // extra fields in the body do not stop decoding.
          reader.skipName()
          reader.skipValue()
        }
        0 -> code = this.stringAdapter.fromJson(reader)
        1 -> canAddDevice = this.booleanAdapter.fromJson(reader)
        2 -> canUpgradePlan = this.booleanAdapter.fromJson(reader)
        3 -> isPrepaid = this.booleanAdapter.fromJson(reader)
        4 -> basicProductId = this.stringAdapter.fromJson(reader)
        5 -> isFreedomYouth = this.booleanAdapter.fromJson(reader)
        // familyMemberCount goes through the String adapter; Moshi's nextString also accepts a
        // JSON number and returns its text, so 3 becomes "3".
        6 -> familyMemberCount = this.stringAdapter.fromJson(reader)
        7 -> bundle = this.bundleAdapter.fromJson(reader)
        8 -> devices = this.devicesAdapter.fromJson(reader)
      }
    }
    // Consumes the closing brace, leaving the reader after this object so that any enclosing array
    // or object can keep reading.
    reader.endObject()
    return RemoteJaldaNiaResponse(
      code = code,
      canAddDevice = canAddDevice,
      canUpgradePlan = canUpgradePlan,
      isPrepaid = isPrepaid,
      basicProductId = basicProductId,
      isFreedomYouth = isFreedomYouth,
      familyMemberCount = familyMemberCount,
      bundle = bundle,
      devices = devices
     
    )
  }

  @Suppress("CyclomaticComplexMethod", "LongMethod", "MethodOverloading")
  public fun writeResponse(writer: JsonWriter, RemoteJaldaNiaResponse: RemoteJaldaNiaResponse?) {
    // Only the root may not be null here; the message points callers to nullSafe(), which handles
    // a null root before this method is reached.
    if (RemoteJaldaNiaResponse == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, even when its value is null; whether null pairs appear in
    // the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("code")
    this.stringAdapter.toJson(writer, RemoteJaldaNiaResponse.code)
    writer.name("canAddDevice")
    this.booleanAdapter.toJson(writer, RemoteJaldaNiaResponse.canAddDevice)
    writer.name("canUpgradePlan")
    this.booleanAdapter.toJson(writer, RemoteJaldaNiaResponse.canUpgradePlan)
    writer.name("isPrepaid")
    this.booleanAdapter.toJson(writer, RemoteJaldaNiaResponse.isPrepaid)
    writer.name("basicProductId")
    this.stringAdapter.toJson(writer, RemoteJaldaNiaResponse.basicProductId)
    writer.name("isFreedomYouth")
    this.booleanAdapter.toJson(writer, RemoteJaldaNiaResponse.isFreedomYouth)
    writer.name("familyMemberCount")
    this.stringAdapter.toJson(writer, RemoteJaldaNiaResponse.familyMemberCount)
    writer.name("bundle")
    this.bundleAdapter.toJson(writer, RemoteJaldaNiaResponse.bundle)
    writer.name("devices")
    this.devicesAdapter.toJson(writer, RemoteJaldaNiaResponse.devices)
    writer.endObject()
  }

  public override fun toString(): String {
    // 50 is only the starting capacity; the text built here is 44 characters long.
    val sb = StringBuilder(50)
    sb.append("GeneratedJsonAdapter(").append("RemoteJaldaNiaResponse").append(')')
    return sb.toString()
  }
}
