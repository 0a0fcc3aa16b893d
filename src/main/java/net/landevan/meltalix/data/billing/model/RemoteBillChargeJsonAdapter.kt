/*
 * Converts RemoteBillCharge to and from a JSON object with four keys. Reading walks the object
 * once and matches each key against a prebuilt option table. Each value is decoded by a shared
 * delegate adapter, and the charge is built only after the closing brace. Writing emits the same
 * four keys in a fixed order through the same delegates.
 */
package net.landevan.meltalix.data.billing.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteBillChargeJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteBillCharge>() {
    /**
     * The positions here are the indices that selectName returns, so they must stay in step with
     * the when branches below; for example, "amount" is index 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifierEn", "identifierGr", "amount", "vatAmount")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(kotlin.String::class.java, emptySet(), "identifierEn")
    /**
     * One adapter instance decodes both amount and vatAmount.
     */
    private val amountAdapter: JsonAdapter<RemoteBillAmount?> = moshi.adapter<RemoteBillAmount?>(net.landevan.meltalix.data.billing.model.RemoteBillAmount::class.java, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): RemoteBillCharge {
        var value_: RemoteBillCharge? = null
        var identifierEn0: String? = null
        var identifierGr1: String? = null
        var amount2: RemoteBillAmount? = null
        var vatAmount3: RemoteBillAmount? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order. A key seen twice keeps its last value, and a key never
            // seen leaves its field null.
            when (reader.selectName(this@RemoteBillChargeJsonAdapter.options)) {
                0 -> {
                    identifierEn0 = this@RemoteBillChargeJsonAdapter.stringAdapter.fromJson(reader)
                }

                1 -> {
                    identifierGr1 = this@RemoteBillChargeJsonAdapter.stringAdapter.fromJson(reader)
                }

                2 -> {
                    amount2 = this@RemoteBillChargeJsonAdapter.amountAdapter.fromJson(reader)
                }

                3 -> {
                    vatAmount3 = this@RemoteBillChargeJsonAdapter.amountAdapter.fromJson(reader)
                }

                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its whole value must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        value_ = RemoteBillCharge(identifierEn0,identifierGr1,amount2,vatAmount3)
        return value_
    }

    override fun toJson(writer: JsonWriter, value_: RemoteBillCharge?) {
        // A null charge is rejected instead of written; callers that want JSON null must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifierEn")
        this@RemoteBillChargeJsonAdapter.stringAdapter.toJson(writer, value_.identifierEn)
        writer.name("identifierGr")
        this@RemoteBillChargeJsonAdapter.stringAdapter.toJson(writer, value_.identifierGr)
        writer.name("amount")
        this@RemoteBillChargeJsonAdapter.amountAdapter.toJson(writer, value_.amount)
        writer.name("vatAmount")
        this@RemoteBillChargeJsonAdapter.amountAdapter.toJson(writer, value_.vatAmount)
        writer.endObject()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(RemoteBillCharge)"
    }
}
