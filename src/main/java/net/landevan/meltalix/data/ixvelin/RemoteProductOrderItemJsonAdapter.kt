package net.landevan.meltalix.data.ixvelin

import com.squareup.moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import com.squareup.moshi.Moshi
import moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteProductOrderItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteProductOrderItem>() {
  /**
   * Indices 0..3 match the bit positions in mask0: bit 2 is id, bit 3 is optionIds.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "product", "id",
      "optionIds")

  private val actionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "action")

  private val productAdapter: JsonAdapter<RemoteProductId> = moshi.adapter(RemoteProductId::class.java,
      emptySet(), "product")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val optionIdsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "optionIds")

  /**
   * Volatile lets threads share the reflected constructor after the first lookup; a race only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RemoteProductOrderItem>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "RemoteProductOrderItem" + ")"

  override fun fromJson(reader: JsonReader): RemoteProductOrderItem {
    var action: String? = null
    var product: RemoteProductId? = null
    var id: String? = null
    var optionIds: List<String>? = null
    // Every bit starts set, meaning "use the default"; a bit is cleared once its parameter is read
    // from JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
            reader)
        1 -> product = productAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
            "product", reader)
        // Unlike action and product, a JSON null is accepted here and stored as null.
        2 -> {
          id = idAdapter.fromJson(reader)
          // Clears bit 2 (value 4): id was present in the JSON, even if null.
          mask0 = mask0 and (4).inv()
        }
        3 -> {
          optionIds = optionIdsAdapter.fromJson(reader)
          // Clears bit 3 (value 8): optionIds was present, even if null.
          mask0 = mask0 and (8).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -13 is -1 with bits 4 and 8 cleared, so both optional keys were seen and the plain
    // constructor needs no defaults.
    if (mask0 == (-13)) {
      return RemoteProductOrderItem(
          action = action ?: throw Util.missingProperty("action", "action", reader),
          product = product ?: throw Util.missingProperty("product", "product", reader),
          id = id,
          optionIds = optionIds
      )
    }
    // Otherwise the synthetic defaults constructor is used; it takes the mask and a marker so
    // absent parameters get their Kotlin defaults.
    val localConstructorRef = constructorRef
        ?: RemoteProductOrderItem::class.java.getDeclaredConstructor(String::class.java,
        RemoteProductId::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    // Argument order must match the declared parameters, then mask, then a null marker.
    return localConstructorRef.newInstance(
        action ?: throw Util.missingProperty("action", "action", reader),
        product ?: throw Util.missingProperty("product", "product", reader),
        id,
        optionIds,
        mask0,
        null
    )
  }

  /**
   * Null optional fields are written as "id" and "optionIds" keys holding JSON null, not left out.
   */
  override fun toJson(writer: JsonWriter, value: RemoteProductOrderItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    actionAdapter.toJson(writer, value.action)
    writer.name("product")
    productAdapter.toJson(writer, value.product)
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("optionIds")
    optionIdsAdapter.toJson(writer, value.optionIds)
    writer.endObject()
  }
}
