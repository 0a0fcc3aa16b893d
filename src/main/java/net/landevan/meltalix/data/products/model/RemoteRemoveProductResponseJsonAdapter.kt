package net.landevan.meltalix.data.products.model

import app.collections.StaticCollectionBase
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RemoteRemoveProductResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteRemoveProductResponse>() {
    /**
     * There is a single option, so selectName returns 0 for "code" and -1 for anything else.
     */
    private val option: JsonReader.Options = JsonReader.Options.of("code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, StaticCollectionBase.emptySet(), "code")

    /**
     * Extra keys are ignored, and code stays null if the key is missing.
     */
    public override fun fromJson(reader: JsonReader): RemoteRemoveProductResponse {
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(option)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> code = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return RemoteRemoveProductResponse(
            code
        )
    }

    /**
     * A null response throws here instead of writing a JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: RemoteRemoveProductResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    /**
     * The capacity 49 is 21 + 27 + 1 characters.
     */
    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("RemoteRemoveProductResponse")
        append(')')
    }
}
