/*
 * Converts RemoteAggregateBill to and from a JSON object with Moshi, one key per property. The
 * constructor fetches the child adapters from the given Moshi once, and fromJson and toJson reuse
 * them for every value. fromJson matches each key to an index in options, keeps the last value
 * seen for a key, skips unknown keys and leaves absent ones null. toJson calls name for all 28
 * keys in the same order as options. The options list, the when branches and the names written in
 * toJson must stay aligned.
 */
package net.landevan.meltalix.data.billing.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Every child adapter comes from this Moshi, so adapters registered on it for these types are the
 * ones used here.
 */
class RemoteAggregateBillJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteAggregateBill>() {
    /**
     * Position in this list is the index that selectName returns, so branch 0 is id and branch 27
     * is totalOutstanding. Inserting a name shifts every later index, and the when in fromJson
     * must be renumbered to match.
     */
    private val options = JsonReader.Options.of(
        "id", 
        "startDate", 
        "endDate", 
        "isNextBill", 
        "dateToday", 
        "invoicingChannel", 
        "status", 
        "customerNumber", 
        "billNumber", 
        "issuanceDate", 
        "paymentMethodType", 
        "paymentMethod", 
        "paymentMethodGr", 
        "totalAfterTax", 
        "totalPaid", 
        "totalUnpaid", 
        "totalAdvancePaid", 
        "displayAmountDifference", 
        "serviceBills", 
        "dueDate", 
        "daysOverdue", 
        "uniqueServiceTypes", 
        "autoBillingEnabled", 
        "totalMonthlyCharges", 
        "totalExtraCharges", 
        "totalVat", 
        "totalPayable", 
        "totalOutstanding"
    )
    /**
     * One adapter serves all 14 String properties; the last argument names only the first of them.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")
    /**
     * javaObjectType asks for java.lang.Boolean rather than primitive boolean, so the returned
     * adapter can read and write null for the three Boolean? properties.
     */
    private val booleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isNextBill")
    /**
     * Shared by the nine RemoteBillAmount properties; through the JsonClass annotation, Moshi
     * resolves it to RemoteBillAmountJsonAdapter.
     */
    private val billAmountAdapter = moshi.adapter<RemoteBillAmount?>(RemoteBillAmount::class.java, emptySet(), "totalAfterTax")
    /**
     * The parameterized type List<RemoteServiceBill> makes Moshi return a list adapter that reads
     * each array element with the element type's own adapter.
     */
    private val serviceBillsAdapter = moshi.adapter<List<RemoteServiceBill>?>(
        Types.newParameterizedType(List::class.java, RemoteServiceBill::class.java),
        emptySet(),
        "serviceBills"
    )
    private val uniqueServiceTypesAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "uniqueServiceTypes"
    )

    /**
     * Each property starts as null and is overwritten only when its key appears. Example:
     * {"id":"7","totalVat":{"amount":2.5,"unit":"u"},"x":1} selects 0 for id, selects 25 for
     * totalVat and skips x. This gives id "7", totalVat RemoteBillAmount(2.5, "u") and 26 null
     * properties.
     */
    override fun fromJson(reader: JsonReader): RemoteAggregateBill {
        // beginObject throws unless the next token opens an object, so an array or string is
        // rejected before any property is read.
        reader.beginObject()
        var id: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var isNextBill: Boolean? = null
        var dateToday: String? = null
        var invoicingChannel: String? = null
        var status: String? = null
        var customerNumber: String? = null
        var billNumber: String? = null
        var issuanceDate: String? = null
        var paymentMethodType: String? = null
        var paymentMethod: String? = null
        var paymentMethodGr: String? = null
        var totalAfterTax: RemoteBillAmount? = null
        var totalPaid: RemoteBillAmount? = null
        var totalUnpaid: RemoteBillAmount? = null
        var totalAdvancePaid: RemoteBillAmount? = null
        var displayAmountDifference: Boolean? = null
        var serviceBills: List<RemoteServiceBill>? = null
        var dueDate: String? = null
        var daysOverdue: String? = null
        var uniqueServiceTypes: List<String>? = null
        var autoBillingEnabled: Boolean? = null
        var totalMonthlyCharges: RemoteBillAmount? = null
        var totalExtraCharges: RemoteBillAmount? = null
        var totalVat: RemoteBillAmount? = null
        var totalPayable: RemoteBillAmount? = null
        var totalOutstanding: RemoteBillAmount? = null
        
        // hasNext turns false at the closing brace, which endObject below then consumes.
        while (reader.hasNext()) {
            // selectName consumes a matching name and returns its index, or returns -1 and leaves
            // an unmatched name unread.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> startDate = stringAdapter.fromJson(reader)
                2 -> endDate = stringAdapter.fromJson(reader)
                3 -> isNextBill = booleanAdapter.fromJson(reader)
                4 -> dateToday = stringAdapter.fromJson(reader)
                5 -> invoicingChannel = stringAdapter.fromJson(reader)
                6 -> status = stringAdapter.fromJson(reader)
                7 -> customerNumber = stringAdapter.fromJson(reader)
                8 -> billNumber = stringAdapter.fromJson(reader)
                9 -> issuanceDate = stringAdapter.fromJson(reader)
                10 -> paymentMethodType = stringAdapter.fromJson(reader)
                11 -> paymentMethod = stringAdapter.fromJson(reader)
                12 -> paymentMethodGr = stringAdapter.fromJson(reader)
                13 -> totalAfterTax = billAmountAdapter.fromJson(reader)
                14 -> totalPaid = billAmountAdapter.fromJson(reader)
                15 -> totalUnpaid = billAmountAdapter.fromJson(reader)
                16 -> totalAdvancePaid = billAmountAdapter.fromJson(reader)
                17 -> displayAmountDifference = booleanAdapter.fromJson(reader)
                18 -> serviceBills = serviceBillsAdapter.fromJson(reader)
                19 -> dueDate = stringAdapter.fromJson(reader)
                20 -> daysOverdue = stringAdapter.fromJson(reader)
                21 -> uniqueServiceTypes = uniqueServiceTypesAdapter.fromJson(reader)
                22 -> autoBillingEnabled = booleanAdapter.fromJson(reader)
                23 -> totalMonthlyCharges = billAmountAdapter.fromJson(reader)
                24 -> totalExtraCharges = billAmountAdapter.fromJson(reader)
                25 -> totalVat = billAmountAdapter.fromJson(reader)
                26 -> totalPayable = billAmountAdapter.fromJson(reader)
                27 -> totalOutstanding = billAmountAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched name and its whole value are still in the stream, including
                    // any nested object or array. Both must be skipped, or the loop could not move
                    // past this key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        
        reader.endObject()
        
        // No key is required, so even {} builds an object whose 28 properties are all null.
        return RemoteAggregateBill(
            id = id,
            startDate = startDate,
            endDate = endDate,
            isNextBill = isNextBill,
            dateToday = dateToday,
            invoicingChannel = invoicingChannel,
            status = status,
            customerNumber = customerNumber,
            billNumber = billNumber,
            issuanceDate = issuanceDate,
            paymentMethodType = paymentMethodType,
            paymentMethod = paymentMethod,
            paymentMethodGr = paymentMethodGr,
            totalAfterTax = totalAfterTax,
            totalPaid = totalPaid,
            totalUnpaid = totalUnpaid,
            totalAdvancePaid = totalAdvancePaid,
            displayAmountDifference = displayAmountDifference,
            serviceBills = serviceBills,
            dueDate = dueDate,
            daysOverdue = daysOverdue,
            uniqueServiceTypes = uniqueServiceTypes,
            autoBillingEnabled = autoBillingEnabled,
            totalMonthlyCharges = totalMonthlyCharges,
            totalExtraCharges = totalExtraCharges,
            totalVat = totalVat,
            totalPayable = totalPayable,
            totalOutstanding = totalOutstanding,
        )
    }

    /**
     * Key order in the output is fixed by the calls below, not by the JSON that was read. A null
     * value_ throws, and the message points to nullSafe(), which makes the adapter write JSON null
     * instead.
     */
    override fun toJson(writer: JsonWriter, value_: RemoteAggregateBill?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        // For a null property, the child adapter writes JSON null. If serializeNulls is off on the
        // writer, the writer drops that name too, so a null totalVat leaves no totalVat key at
        // all.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("startDate")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("isNextBill")
        booleanAdapter.toJson(writer, value_.isNextBill)
        writer.name("dateToday")
        stringAdapter.toJson(writer, value_.dateToday)
        writer.name("invoicingChannel")
        stringAdapter.toJson(writer, value_.invoicingChannel)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("customerNumber")
        stringAdapter.toJson(writer, value_.customerNumber)
        writer.name("billNumber")
        stringAdapter.toJson(writer, value_.billNumber)
        writer.name("issuanceDate")
        stringAdapter.toJson(writer, value_.issuanceDate)
        writer.name("paymentMethodType")
        stringAdapter.toJson(writer, value_.paymentMethodType)
        writer.name("paymentMethod")
        stringAdapter.toJson(writer, value_.paymentMethod)
        writer.name("paymentMethodGr")
        stringAdapter.toJson(writer, value_.paymentMethodGr)
        writer.name("totalAfterTax")
        billAmountAdapter.toJson(writer, value_.totalAfterTax)
        writer.name("totalPaid")
        billAmountAdapter.toJson(writer, value_.totalPaid)
        writer.name("totalUnpaid")
        billAmountAdapter.toJson(writer, value_.totalUnpaid)
        writer.name("totalAdvancePaid")
        billAmountAdapter.toJson(writer, value_.totalAdvancePaid)
        writer.name("displayAmountDifference")
        booleanAdapter.toJson(writer, value_.displayAmountDifference)
        writer.name("serviceBills")
        serviceBillsAdapter.toJson(writer, value_.serviceBills)
        writer.name("dueDate")
        stringAdapter.toJson(writer, value_.dueDate)
        writer.name("daysOverdue")
        stringAdapter.toJson(writer, value_.daysOverdue)
        writer.name("uniqueServiceTypes")
        uniqueServiceTypesAdapter.toJson(writer, value_.uniqueServiceTypes)
        writer.name("autoBillingEnabled")
        booleanAdapter.toJson(writer, value_.autoBillingEnabled)
        writer.name("totalMonthlyCharges")
        billAmountAdapter.toJson(writer, value_.totalMonthlyCharges)
        writer.name("totalExtraCharges")
        billAmountAdapter.toJson(writer, value_.totalExtraCharges)
        writer.name("totalVat")
        billAmountAdapter.toJson(writer, value_.totalVat)
        writer.name("totalPayable")
        billAmountAdapter.toJson(writer, value_.totalPayable)
        writer.name("totalOutstanding")
        billAmountAdapter.toJson(writer, value_.totalOutstanding)
        writer.endObject()
    }

    /**
     * Returns a fixed label that names the target type.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "RemoteAggregateBill" + ")"
    }
}
