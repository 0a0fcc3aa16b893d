/*
 * Converts ESimLocalItem to and from a JSON object with the keys productId and iccid, both of
 * which are required. fromJson matches keys through the options table, reads the values with the
 * shared string adapter and builds the item only after the object closes. toJson hands off to
 * writeESimLocalItem, which writes both keys in a fixed order.
 */
package net.landevan.meltalix.domain.esim.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ESimLocalItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ESimLocalItem>() {
    /**
     * selectName returns a position in this list, so the order must match the branches in
     * fromJson: 0 is productId and 1 is iccid.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId", "iccid")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "productId",
        )

    public override fun toJson(
        writer: JsonWriter,
        value: ESimLocalItem?,
    ) {
        writer.writeESimLocalItem(value)
    }

    public override fun fromJson(reader: JsonReader): ESimLocalItem {
        var productId: String? = null
        var iccid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once, and if a key repeats, the later value wins.
                0 -> productId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productId", "productId", reader)

                1 -> iccid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("iccid", "iccid", reader)

                -1 -> {
                    // Unknown keys give -1, and skipping both the name and the value keeps the
                    // reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty, so
        // {"productId":"x"} fails on iccid.
        return ESimLocalItem(
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
            iccid = iccid ?: throw Util.missingProperty("iccid", "iccid", reader),
        )
    }

    public fun JsonWriter.writeESimLocalItem(value: ESimLocalItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("productId")
        stringAdapter.toJson(this, value.productId)
        name("iccid")
        stringAdapter.toJson(this, value.iccid)
        endObject()
    }

    public override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(")
            append("ESimLocalItem")
            append(')')
        }
}
