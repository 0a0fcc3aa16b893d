/*
 * Converts RemoteServiceBill to and from a JSON object of fifteen keys, delegating nested values
 * to adapters obtained from the Moshi instance at construction. fromJson keeps one local per
 * property and fills whichever keys appear in a single pass before building the bill, so missing
 * keys become null and unknown keys are dropped. The details object goes to the
 * RemoteServiceBillDetails adapter and the five totals share one RemoteBillAmount adapter. Both
 * charge arrays use a list adapter for RemoteBillCharge elements. toJson mirrors the same key
 * order and delegates.
 */
package net.landevan.meltalix.data.billing.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RemoteServiceBillJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteServiceBill>() {
    /**
     * The fifteen names are indexed 0 to 14 in the order selectName reports them; for example,
     * "totalVat" is 8 and "charges" is 13. Inserting a name shifts every later index, so the when
     * branches and the constructor call must be updated together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "itemizedStatus", "paymentMethodType",
            "paymentMethod", "paymentMethodGr", "paymentMethodIconUrl", "displayAmountDifference", "details", "totalVat",
            "totalPaid", "totalBeforeTax", "totalAfterTax", "totalUnpaid", "charges", "extraCharges")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(kotlin.String::class.java, emptySet(), "status")
    /**
     * Boxed Boolean type, matching the nullable displayAmountDifference property rather than a
     * primitive.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(kotlin.Boolean::class.javaObjectType, emptySet(), "displayAmountDifference")
    private val detailsAdapter: JsonAdapter<RemoteServiceBillDetails?> = moshi.adapter<RemoteServiceBillDetails?>(net.landevan.meltalix.data.billing.model.RemoteServiceBillDetails::class.java, emptySet(), "details")
    /**
     * A single adapter is shared by all five totals, from totalVat to totalUnpaid.
     */
    private val amountAdapter: JsonAdapter<RemoteBillAmount?> = moshi.adapter<RemoteBillAmount?>(net.landevan.meltalix.data.billing.model.RemoteBillAmount::class.java, emptySet(), "totalVat")
    /**
     * Types.newParameterizedType builds the runtime type List<RemoteBillCharge> (MutableList maps
     * to java.util.List). Moshi needs it because a plain class reference carries no element type.
     * The same adapter decodes both charges and extraCharges.
     */
    private val listOfRemoteBillChargeAdapter: JsonAdapter<List<RemoteBillCharge>> =
            moshi.adapter<List<RemoteBillCharge>>(Types.newParameterizedType(MutableList::class.java, net.landevan.meltalix.data.billing.model.RemoteBillCharge::class.java),
            emptySet(), "charges")

    override fun fromJson(reader: JsonReader): RemoteServiceBill {
        var status0: String? = null
        var itemizedStatus1: String? = null
        var paymentMethodType2: String? = null
        var paymentMethod3: String? = null
        var paymentMethodGr4: String? = null
        var paymentMethodIconUrl5: String? = null
        var displayAmountDifference6: Boolean? = null
        var details7: RemoteServiceBillDetails? = null
        var totalVat8: RemoteBillAmount? = null
        var totalPaid9: RemoteBillAmount? = null
        var totalBeforeTax10: RemoteBillAmount? = null
        var totalAfterTax11: RemoteBillAmount? = null
        var totalUnpaid12: RemoteBillAmount? = null
        var charges13: List<RemoteBillCharge>? = null
        var extraCharges14: List<RemoteBillCharge>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each recognised key overwrites its local, so with two "status" keys the later one
            // wins; key order in the input does not matter.
            when (reader.selectName(this.options)) {
                0 -> {
                    status0 = this.stringAdapter.fromJson(reader)
                }

                1 -> {
                    itemizedStatus1 = this.stringAdapter.fromJson(reader)
                }

                2 -> {
                    paymentMethodType2 = this.stringAdapter.fromJson(reader)
                }

                3 -> {
                    paymentMethod3 = this.stringAdapter.fromJson(reader)
                }

                4 -> {
                    paymentMethodGr4 = this.stringAdapter.fromJson(reader)
                }

                5 -> {
                    paymentMethodIconUrl5 = this.stringAdapter.fromJson(reader)
                }

                6 -> {
                    displayAmountDifference6 = this.booleanAdapter.fromJson(reader)
                }

                7 -> {
                    details7 = this.detailsAdapter.fromJson(reader)
                }

                8 -> {
                    totalVat8 = this.amountAdapter.fromJson(reader)
                }

                9 -> {
                    totalPaid9 = this.amountAdapter.fromJson(reader)
                }

                10 -> {
                    totalBeforeTax10 = this.amountAdapter.fromJson(reader)
                }

                11 -> {
                    totalAfterTax11 = this.amountAdapter.fromJson(reader)
                }

                12 -> {
                    totalUnpaid12 = this.amountAdapter.fromJson(reader)
                }

                13 -> {
                    // An empty array yields an empty list, while an absent charges key leaves
                    // charges13 null, so callers can tell the two apart.
                    charges13 = this.listOfRemoteBillChargeAdapter.fromJson(reader)
                }

                14 -> {
                    extraCharges14 = this.listOfRemoteBillChargeAdapter.fromJson(reader)
                }

                -1 -> {
                    // Needed because selectName leaves an unmatched name unread; skipValue then
                    // drops the entire value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The fifteen locals are passed positionally in constructor order, which matches the
        // option indices one to one.
        return RemoteServiceBill(status0, itemizedStatus1, paymentMethodType2, paymentMethod3, paymentMethodGr4,
                paymentMethodIconUrl5, displayAmountDifference6, details7, totalVat8, totalPaid9, totalBeforeTax10,
                totalAfterTax11, totalUnpaid12, charges13, extraCharges14)
    }

    override fun toJson(writer: JsonWriter, value: RemoteServiceBill?) {
        // Refuses a null bill outright. Only the top-level value is checked; null nested
        // properties are passed on to their delegate adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        this@RemoteServiceBillJsonAdapter.stringAdapter.toJson(writer, value.status)
        writer.name("itemizedStatus")
        this@RemoteServiceBillJsonAdapter.stringAdapter.toJson(writer, value.itemizedStatus)
        writer.name("paymentMethodType")
        this@RemoteServiceBillJsonAdapter.stringAdapter.toJson(writer, value.paymentMethodType)
        writer.name("paymentMethod")
        this@RemoteServiceBillJsonAdapter.stringAdapter.toJson(writer, value.paymentMethod)
        writer.name("paymentMethodGr")
        this@RemoteServiceBillJsonAdapter.stringAdapter.toJson(writer, value.paymentMethodGr)
        writer.name("paymentMethodIconUrl")
        this@RemoteServiceBillJsonAdapter.stringAdapter.toJson(writer, value.paymentMethodIconUrl)
        writer.name("displayAmountDifference")
        this@RemoteServiceBillJsonAdapter.booleanAdapter.toJson(writer, value.displayAmountDifference)
        writer.name("details")
        this@RemoteServiceBillJsonAdapter.detailsAdapter.toJson(writer, value.details)
        writer.name("totalVat")
        this@RemoteServiceBillJsonAdapter.amountAdapter.toJson(writer, value.totalVat)
        writer.name("totalPaid")
        this@RemoteServiceBillJsonAdapter.amountAdapter.toJson(writer, value.totalPaid)
        writer.name("totalBeforeTax")
        this@RemoteServiceBillJsonAdapter.amountAdapter.toJson(writer, value.totalBeforeTax)
        writer.name("totalAfterTax")
        this@RemoteServiceBillJsonAdapter.amountAdapter.toJson(writer, value.totalAfterTax)
        writer.name("totalUnpaid")
        this@RemoteServiceBillJsonAdapter.amountAdapter.toJson(writer, value.totalUnpaid)
        writer.name("charges")
        this@RemoteServiceBillJsonAdapter.listOfRemoteBillChargeAdapter.toJson(writer, value.charges)
        writer.name("extraCharges")
        this@RemoteServiceBillJsonAdapter.listOfRemoteBillChargeAdapter.toJson(writer, value.extraCharges)
        writer.endObject()
    }

    /**
     * Fixed label returned when the adapter is printed or logged.
     */
    public override fun toString(): String = "GeneratedJsonAdapter(RemoteServiceBill)"
}
