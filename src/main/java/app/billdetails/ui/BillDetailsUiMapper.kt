/*
 * Builds the bill-details screen model from one aggregate bill. It hands status, service bills,
 * payment method, pay button, amount-difference arguments and invoicing channel to the injected
 * mappers, and formats the remaining fields inline. map keeps no state, so each call depends only
 * on its three arguments. The status computed first also decides whether download and share is
 * offered.
 */
package app.billdetails.ui

import billdetails.AggregateBillDetails
import app.bill.ServiceBillMapper
import app.fetch.DateTimeUtils
import app.fetch.formatSignedEuro
import app.mapper2.ArgumentFactory
import billing.ui.AggregateBillDetailsUiItem
import billing.ui.BillDetailsPaymentMethodUiStatus
import billing.ui.InvoicingUiItem
import billing.ui.model.BillStatus
import Za.StringResIds
import java.util.Locale
import java.util.concurrent.TimeUnit
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult

class BillDetailsUiMapper(
    private val billDetailsPaymentMethodUiMapper: PaymentMethodUiMapper,
    private val serviceBillUiMapper: ServiceBillMapper,
    private val billDetailsStatusUiMapper: BillDetailsStatusUiMapper,
    private val displayAmountDifferenceUiMapper: ArgumentFactory,
    private val payBillButtonStatusUiMapper: PayBillButtonStatusUiMapper,
    private val fenbeZaUiMapper: InvoicingUiMapper,
) {
    fun map(
        aggregateBillDetails: AggregateBillDetails,
        canDownloadAndShare: Boolean,
        languageResult: LanguageResult,
    ): AggregateBillDetailsUiItem {

        val billStatus: BillStatus =
            billDetailsStatusUiMapper.map(aggregateBillDetails.isNextBill, aggregateBillDetails.status)
        val serviсeBills = serviceBillUiMapper.toUiList(aggregateBillDetails.serviceBills)
        val payBillButtonStatus =
            payBillButtonStatusUiMapper.map(aggregateBillDetails.status)
        // Month name of the start date, spelled in the locale built from the language result's
        // value.
        val formattedMonth =
            DateTimeUtils.formatDate(
                aggregateBillDetails.startDate,
                format = "MMMM",
                locale = Locale(languageResult.value)
            )
        val paymentMethodStatus: BillDetailsPaymentMethodUiStatus =
            billDetailsPaymentMethodUiMapper.map(aggregateBillDetails.invoiceNotice)
        val billDetailsTitle: String = aggregateBillDetails.id

        // A missing total is shown as a formatted zero instead of being left empty.
        val amount: String = aggregateBillDetails.totalAmount
            ?.let { it.formatSignedEuro() } ?: 0.0.formatSignedEuro()

        val isNextBill: Boolean = aggregateBillDetails.isNextBill

        // An absent number displays as a dash, and the customer info block is still shown while
        // the other number exists.
        val billNumber: String = aggregateBillDetails.billNumber ?: "-"

        val customerNumber: String = aggregateBillDetails.customerNumber ?: "-"

        val isCustomerInfoVisible: Boolean =
            aggregateBillDetails.customerNumber != null ||
                    aggregateBillDetails.billNumber != null

        val advancePaymentText: String? = aggregateBillDetails.totalAdvancePaid
            ?.let { it.formatSignedEuro() }

        // Whole days from today to the end date, both in milliseconds. toDays truncates toward
        // zero, so 1.5 days (129,600,000 ms) gives 1, and an end date passed by less than a full
        // day still gives 0.
        val remainingDays = TimeUnit.MILLISECONDS.toDays(
            aggregateBillDetails.endDate - aggregateBillDetails.dateToday
        )
        // A negative count, meaning the end date is at least one full day in the past, is shown as
        // a dash.
        val dueInValue: String =  if (remainingDays >= 0) {
                remainingDays.toString()
        } else "-"

        // The button is hidden for unbilled bills even when the caller allows downloading and
        // sharing.
        val isDownloadAndShareButtonVisible = (billStatus != BillStatus.UnbilledStatus) && canDownloadAndShare

        // The amount-difference arguments receive both the total and the unpaid amount together
        // with the showTotalVsUnpaidAmount flag.
        val bottomSheetArgs = displayAmountDifferenceUiMapper.createParams(
                aggregateBillDetails.showTotalVsUnpaidAmount,
                aggregateBillDetails.totalAmount,
                aggregateBillDetails.unpaidAmount,
                StringResIds.amountDifferenceTitle,
        )

        val invoicingUiItem: InvoicingUiItem =
            fenbeZaUiMapper.map(aggregateBillDetails.invoicingChannelType)

        return AggregateBillDetailsUiItem(
            id = billDetailsTitle,
            isNextBill = isNextBill,
            amount = amount,
            month = formattedMonth,
            billStatus = billStatus,
            customerNumber = customerNumber,
            billNumber = billNumber,
            showCustomerInfo = isCustomerInfoVisible,
            serviceBillUiItems = serviсeBills,
            billDetailsPaymentMethodUiStatus = paymentMethodStatus,
            payBillButtonStatus = payBillButtonStatus,
            advancePayment = advancePaymentText,
            dueInDays = dueInValue,
            invoicingUiItem = invoicingUiItem,
            showDownloadAndShareButton = isDownloadAndShareButtonVisible,
            displayAmountDifference = bottomSheetArgs,
        )
    }
}
