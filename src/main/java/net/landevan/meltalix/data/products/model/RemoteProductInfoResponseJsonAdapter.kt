/*
 * Reads and writes RemoteProductInfoResponse as a two-key JSON object, with the product body
 * decoded by the RemoteProduct adapter looked up from Moshi. fromJson collects code and product
 * into locals and builds the response once the object ends. toJson goes through writeResponse,
 * which writes both keys in a fixed order.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RemoteProductInfoResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<RemoteProductInfoResponse>() {
  /**
   * Indices 0 and 1 here are the branch labels in fromJson, so reordering the names would swap
   * where the values land.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "product")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

  private val productAdapter: JsonAdapter<RemoteProduct> = moshi.adapter(RemoteProduct::class.java, emptySet(),
      "product")

  override fun toJson(writer: JsonWriter, RemoteProductInfoResponse: RemoteProductInfoResponse?) {
    writeResponse(writer, RemoteProductInfoResponse)
  }



  public override fun fromJson(reader: JsonReader): RemoteProductInfoResponse {
    var code: String? = null
    var product: RemoteProduct? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown keys and their values are skipped, so only code and product are kept; a
          // missing key leaves its value null.
          reader.skipName()
          reader.skipValue()
        }
        0 -> code = this.stringAdapter.fromJson(reader)
        1 -> product = this.productAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return RemoteProductInfoResponse(
      code = code,
      product = product
    )
  }

  @Suppress("CyclomaticComplexMethod", "LongMethod", "MethodOverloading")
  public fun writeResponse(writer: JsonWriter, RemoteProductInfoResponse: RemoteProductInfoResponse?) {
    // A null root is rejected; the message points to nullSafe(), which would deal with null before
    // this call.
    if (RemoteProductInfoResponse == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    this.stringAdapter.toJson(writer, RemoteProductInfoResponse.code)
    writer.name("product")
    this.productAdapter.toJson(writer, RemoteProductInfoResponse.product)
    writer.endObject()
  }

  public override fun toString(): String {
    val sb = StringBuilder(47)
    sb.append("GeneratedJsonAdapter(").append("RemoteProductInfoResponse").append(')')
    return sb.toString()
  }
}
