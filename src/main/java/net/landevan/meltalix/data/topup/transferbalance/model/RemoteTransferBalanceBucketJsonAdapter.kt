/*
 * Serialises RemoteTransferBalanceBucket as a JSON object with one "id" key and reads it back.
 * Other keys are ignored, and id stays null when the key is absent.
 */
package net.landevan.meltalix.data.topup.transferbalance.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "RedundantVisibilityModifier", "SpellCheckingInspection")
internal class RemoteTransferBalanceBucketJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteTransferBalanceBucket>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    /**
     * A numeric id such as 42 is read as the string "42", because the reader's nextString accepts
     * numbers.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.javaObjectType,
            emptySet(), "id")

    override fun toString(): String = buildString{
        append("GeneratedJsonAdapter(").append("RemoteTransferBalanceBucket").append(')')
    }
    override fun toJson(writer: JsonWriter, value_: RemoteTransferBalanceBucket?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
    override fun fromJson(reader: JsonReader): RemoteTransferBalanceBucket {
        // This method itself throws if the next token is not an object, e.g. a bare string, an
        // array or null.
        reader.beginObject()
        var id: String? = null
        while(reader.hasNext()) {
            when (reader.selectName(options)){
                0 -> id = stringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping the name and then the value moves past an unrecognised pair,
                    // however deeply its value nests.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteTransferBalanceBucket(
                id = id
        )
    }

}
