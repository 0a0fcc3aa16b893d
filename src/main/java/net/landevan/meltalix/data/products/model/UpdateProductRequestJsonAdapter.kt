/*
 * Reads and writes UpdateProductRequest as a JSON object with one required string key, name.
 * Reading throws unless name is present and non-null.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProductRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateProductRequest>() {
    private val options = JsonReader.Options.of("name")
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): UpdateProductRequest? {
        reader.beginObject()
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for name fails at once with unexpectedNull, which reports the key
                // and the reader's path. If name appears more than once, the last value is kept.
                0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs after endObject, so unknown keys are skipped first. Both {} and {"id":5}
        // fail here with missingProperty.
        if (name == null) throw Util.missingProperty("name", "name", reader)
        return UpdateProductRequest(name)
    }

    override fun toJson(writer: JsonWriter, value: UpdateProductRequest?) = writeRequest(writer, value)

    override fun toString() = "GeneratedJsonAdapter(UpdateProductRequest)"

    /**
     * Throws NullPointerException for a null request. Otherwise it always writes name, which
     * cannot be null.
     */
    private fun writeRequest(writer: JsonWriter, value_: UpdateProductRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name"); nameAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
