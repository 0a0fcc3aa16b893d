/*
 * Builds the UI item for a service bill by combining the results of five injected mappers. Charges
 * and extras go through ServiceBillChargeMapper, status values go through the two status mappers,
 * and the paid/unpaid difference goes through the argument factory with a delimiter resource.
 * Bills without details are skipped, so toUiList may return fewer items than it receives.
 */
package app.bill

import Za.StringResIds
import app.billdetails.ui.BillTypeUiMapper
import app.fetch.formatSignedEuro
import app.mapper2.ArgumentFactory
import app.mapper2.StatusIconMapper
import app.servicebill.ServiceBill
import bill.mapping.BillStatusMapper
import billing.ui.ServiceBillUiItem

class ServiceBillMapper(
    private val serviceChargeUiMapper: ServiceBillChargeMapper,
    private val billProductTypeUiMapper: BillTypeUiMapper,
    private val billStatusUiMapper: StatusIconMapper,
    private val alriTiaStatusUiMapper: BillStatusMapper,
    private val displayAmountDifferenceUiMapper: ArgumentFactory
) {

    fun toUiList(serviceBills: List<ServiceBill>): List<ServiceBillUiItem> {
        return serviceBills.mapNotNull {
            toUi(it)
        }
    }

    fun toUi(serviceBill: ServiceBill): ServiceBillUiItem? {
        // Details supply the id, type and name, so without them no item is produced and toUiList
        // drops the bill.
        val details = serviceBill.details ?: return null

        val charges = serviceChargeUiMapper.toUiList(serviceBill.charges)
        val extraCharges = serviceChargeUiMapper.toUiList(serviceBill.extraCharges)
        val itemisedStatus = alriTiaStatusUiMapper.mapStatus(serviceBill.itemizedStatus)
        // A missing total becomes an empty string rather than null, and showMoreButton below
        // relies on isNotBlank to treat it as absent.
        val totalAmount = serviceBill.totalAfterTax?.let { it.formatSignedEuro() } ?: ""
        val amountBeforeTax = serviceBill.totalBeforeTax?.let { it.formatSignedEuro() } ?: ""
        val tax = serviceBill.totalVat?.let { it.formatSignedEuro() } ?: ""

        // showMoreButton is true when any expandable content exists: a charge, an extra, an
        // itemised status, or any non-blank total. Neither billStatus nor the amount difference
        // counts toward it.
        return ServiceBillUiItem(
            productId = details.serviceId,
            type = billProductTypeUiMapper.map(details.type),
            name = details.name,
            description = details.identifier,
            totalAfterTax = totalAmount,
            totalBeforeTax = amountBeforeTax,
            totalVat = tax,
            subscriptions = charges,
            extras = extraCharges,
            alriTiaUiStatus = itemisedStatus,
            billStatus = billStatusUiMapper.toStatusIcon(serviceBill.status),
            displayAmountDifference = displayAmountDifferenceUiMapper.createParams(
                serviceBill.displayAmountDifference,
                serviceBill.totalPaid,
                serviceBill.totalUnpaid,
                StringResIds.amountDifferenceDelimiter
            ),
            showMoreButton = charges.isNotEmpty() ||
                    extraCharges.isNotEmpty() ||
                    itemisedStatus != null ||
                    amountBeforeTax.isNotBlank() ||
                    tax.isNotBlank() ||
                    totalAmount.isNotBlank()
        )
    }
}
