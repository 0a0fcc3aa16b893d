/*
 * Reads and writes RemoteLoyaltyBalanceResponse as a JSON object. fromJson matches keys against a
 * name table and reads code and paymentType through one shared String adapter. It reads the
 * balance array through a list adapter, which decodes each element with the adapter Moshi resolves
 * for RemoteLoyaltyBalance. toJson emits the three fields in the same order, and unknown keys are
 * skipped on input.
 */
package net.landevan.meltalix.data.loyalty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RemoteLoyaltyBalanceResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteLoyaltyBalanceResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "paymentType", "balance")

    /**
     * One String adapter serves both code and paymentType; the field name passed in only labels
     * the lookup.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "code")

    /**
     * The adapter is built from the parameterized type List<RemoteLoyaltyBalance>, so Moshi
     * supplies a collection adapter that decodes each array element with the element type's
     * adapter.
     */
    private val balanceListAdapter: JsonAdapter<List<RemoteLoyaltyBalance>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, RemoteLoyaltyBalance::class.java),
        emptySet<Annotation>(),
        "balance",
    )

    override fun fromJson(reader: JsonReader): RemoteLoyaltyBalanceResponse {
        var code: String? = null
        var paymentType: String? = null
        var balance: List<RemoteLoyaltyBalance>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                1 -> paymentType = stringAdapter.fromJson(reader)
                // A JSON null or a missing balance key leaves this null, which is distinct from an
                // empty array: [] yields an empty list.
                2 -> balance = balanceListAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return RemoteLoyaltyBalanceResponse(
            code = code,
            paymentType = paymentType,
            balance = balance,
        )
    }

    override fun toJson(writer: JsonWriter, value: RemoteLoyaltyBalanceResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("paymentType")
        stringAdapter.toJson(writer, value.paymentType)
        writer.name("balance")
        balanceListAdapter.toJson(writer, value.balance)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RemoteLoyaltyBalanceResponse)"
    }
}
