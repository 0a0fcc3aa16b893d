/*
 * Reads and writes RemoteOptionPriceCombinationsItem as JSON through three Moshi adapters fetched
 * once in the constructor. fromJson walks the object key by key, sending each matched name's index
 * in options to a branch, and builds the item after the closing brace; toJson writes the four keys
 * back in the same order.
 */
package net.landevan.meltalix.data.addons.details.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RemoteOptionPriceCombinationsItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteOptionPriceCombinationsItem>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("optionIds", "price", "discountedPrice", "currency")

    /**
     * newParameterizedType builds the List<String> type, so Moshi returns a list adapter whose
     * elements are read as strings.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "optionIds"
        )

    /**
     * Serves both price and discountedPrice.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currency")

    override fun fromJson(reader: JsonReader): RemoteOptionPriceCombinationsItem {
        var optionIds: List<String>? = null
        var price: Double? = null
        var discountedPrice: Double? = null
        var currency: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index order follows options: 0 optionIds, 1 price, 2 discountedPrice, 3 currency; -1
            // marks a key outside the table, whose name and value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> optionIds = listOfStringAdapter.fromJson(reader)
                1 -> price = doubleAdapter.fromJson(reader)
                2 -> discountedPrice = doubleAdapter.fromJson(reader)
                3 -> currency = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Keys never seen stay null, so an empty object {} yields an item with all four properties
        // null.
        return RemoteOptionPriceCombinationsItem(optionIds, price, discountedPrice, currency)
    }

    override fun toJson(writer: JsonWriter, value_: RemoteOptionPriceCombinationsItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("optionIds")
        listOfStringAdapter.toJson(writer, value_.optionIds)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("discountedPrice")
        doubleAdapter.toJson(writer, value_.discountedPrice)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }

    /**
     * The capacity 55 is the exact output length: 21 prefix characters, 33 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(55)
        .append("GeneratedJsonAdapter(")
        .append("RemoteOptionPriceCombinationsItem")
        .append(')')
        .toString()
}
