package net.landevan.meltalix.data.products.model

import app.collections.StaticCollectionBase
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RemotePukCodesJsonAdapter(moshi: Moshi) : JsonAdapter<RemotePukCodes>() {
    /**
     * Index 0 is "imsi", 1 is "puk" and 2 is "cardType", matching the when branches in fromJson.
     */
    private val option: JsonReader.Options = JsonReader.Options.of("imsi", "puk", "cardType")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, StaticCollectionBase.emptySet(), "imsi")

    /**
     * An absent key leaves its field null, and unknown keys are skipped. With a repeated key, the
     * last one wins.
     */
    public override fun fromJson(reader: JsonReader): RemotePukCodes {
        var imsi: String? = null
        var puk: String? = null
        var cardType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(option)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> imsi = stringAdapter.fromJson(reader)
                1 -> puk = stringAdapter.fromJson(reader)
                2 -> cardType = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return RemotePukCodes(
            imsi,
            puk,
            cardType
        )
    }

    /**
     * A null value is rejected up front. Null fields inside a non-null value go to the string
     * adapter.
     */
    public override fun toJson(writer: JsonWriter, value_: RemotePukCodes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imsi")
        stringAdapter.toJson(writer, value_.imsi)
        writer.name("puk")
        stringAdapter.toJson(writer, value_.puk)
        writer.name("cardType")
        stringAdapter.toJson(writer, value_.cardType)
        writer.endObject()
    }

    /**
     * The capacity 36 is 21 + 14 + 1, the length of the finished text.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("RemotePukCodes")
        append(')')
    }
}
