/*
 * Reads and writes RemoteFreeApp with Moshi while honouring the isAppInstalled default. fromJson
 * collects values as it walks the object and records in mask0 whether isAppInstalled appeared. If
 * it did, the primary constructor runs directly; otherwise a reflective constructor taking the
 * mask lets Kotlin fill in false. That constructor is looked up once and kept in constructorRef.
 * toJson always writes all five keys.
 */
package net.landevan.meltalix.data.settings.nortalia.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RemoteFreeAppJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteFreeApp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "androidPackageName",
      "androidStoreUrl", "isAppInstalled", "iconUrl")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Primitive boolean adapter, so a JSON null for isAppInstalled raises an exception instead of
   * falling back to false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isAppInstalled")

  /**
   * Volatile so a constructor cached by one thread is seen by the others; a race only repeats the
   * same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RemoteFreeApp>? = null

  @Suppress("EMPTY_BLOCK_STRUCTURE_ERROR")
  public override fun fromJson(reader: JsonReader): RemoteFreeApp {
    var name: String? = null

    var androidPackageName: String? = null

    var androidStoreUrl: String? = null

    var isAppInstalled: Boolean? = false
    // -1 sets every bit, meaning each defaulted parameter still needs its default; clearing a bit
    // marks that value as supplied.
    var mask0 = -1

    var iconUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {

        0 -> name = stringAdapter.fromJson(reader)

        1 -> androidPackageName = stringAdapter.fromJson(reader)

        2 -> androidStoreUrl = stringAdapter.fromJson(reader)

        // isAppInstalled is parameter index 3, so its bit is 1 shl 3 = 8; clearing it turns -1
        // into 0xfffffff7.
        3 -> {
          isAppInstalled = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isAppInstalled", "isAppInstalled", reader)

          // $mask is inverted
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> iconUrl = stringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value means isAppInstalled was read, so no default is needed; the !! holds because that
    // branch throws on null.
    return if (mask0 == 0xfffffff7.toInt()) {
      RemoteFreeApp(
        name = name,
        androidPackageName = androidPackageName,
        androidStoreUrl = androidStoreUrl,
        isAppInstalled = isAppInstalled!!,
        iconUrl = iconUrl,
      )
    } else {
      // Parameter types mirror the primary constructor, followed by the Int mask and the marker
      // type Kotlin appends to constructors with defaults.
      val localConstructorRef = this.constructorRef
          ?: RemoteFreeApp::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        Boolean::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also {
        this.constructorRef = it
      }

      localConstructorRef.newInstance(
          /* name  */ name,
          /* androidPackageName  */ androidPackageName,
          /* androidStoreUrl  */ androidStoreUrl,
          /* isAppInstalled  */ isAppInstalled,
          /* iconUrl  */ iconUrl,
          /* mask0  */ mask0,
          /* DefaultConstructorMarker  */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RemoteFreeApp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("androidPackageName")
    stringAdapter.toJson(writer, value_.androidPackageName)
    writer.name("androidStoreUrl")
    stringAdapter.toJson(writer, value_.androidStoreUrl)
    writer.name("isAppInstalled")
    booleanAdapter.toJson(writer, value_.isAppInstalled)
    writer.name("iconUrl")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RemoteFreeApp").append(')')
    }
}
