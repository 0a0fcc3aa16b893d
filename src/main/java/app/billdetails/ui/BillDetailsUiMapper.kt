package app.billdetails.ui

import app.billing.aggregate.AggregateBillDetails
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

        // The displayed status depends on isNextBill and billStatus, while the pay button below
        // depends on billStatus alone.
        val billStatus: BillStatus =
            billDetailsStatusUiMapper.map(aggregateBillDetails.isNextBill, aggregateBillDetails.billStatus)
        val serviсeBills = serviceBillUiMapper.toUiList(aggregateBillDetails.serviceBills)
        val payBillButtonStatus =
            payBillButtonStatusUiMapper.map(aggregateBillDetails.billStatus)
        // "MMMM" gives the full month name in the user's language rather than the device default.
        val formattedMonth =
            DateTimeUtils.formatDate(
                aggregateBillDetails.monthMillis,
                pattern = "MMMM",
                locale = Locale(languageResult.value)
            )
        val paymentMethodStatus: BillDetailsPaymentMethodUiStatus =
            billDetailsPaymentMethodUiMapper.map(aggregateBillDetails.paymentMethod)
        val billDetailsTitle: String = aggregateBillDetails.id

        // A missing amount is shown as a signed zero euro instead of an empty field.
        val amount: String = aggregateBillDetails.amount
            ?.let { it.formatSignedEuro() } ?: 0.0.formatSignedEuro()

        val isNextBill: Boolean = aggregateBillDetails.isNextBill

        // The "-" placeholders are only for display. Visibility below tests the raw nullable
        // fields, so the customer row hides only when both are null.
        val billNumber: String = aggregateBillDetails.billNumber ?: "-"

        val customerNumber: String = aggregateBillDetails.customerNumber ?: "-"

        val isCustomerInfoVisible: Boolean =
            aggregateBillDetails.customerNumber != null ||
                    aggregateBillDetails.billNumber != null

        val advancePaymentText: String? = aggregateBillDetails.advancePayment
            ?.let { it.formatSignedEuro() }

        // toDays truncates toward zero. For example, 36 hours gives 1 and -12 hours gives 0, so a
        // range ending less than a day early still shows "0". Only a range of minus one full day
        // or more shows "-".
        val remainingDays = TimeUnit.MILLISECONDS.toDays(
            aggregateBillDetails.toMillis - aggregateBillDetails.fromMillis
        )
        val dueInValue: String =  if (remainingDays >= 0) {
                remainingDays.toString()
        } else "-"

        // Download and share stay hidden for an unbilled status even when canDownloadAndShare is
        // true.
        val isDownloadAndShareButtonVisible = (billStatus != BillStatus.UnbilledStatus) && canDownloadAndShare

        val bottomSheetArgs = displayAmountDifferenceUiMapper.createParams(
                showAmountDifference = aggregateBillDetails.isDifferenceVisible,
                currentAmount = aggregateBillDetails.firstAmount,
                monthAmount = aggregateBillDetails.secondAmount,
                amountDifferenceTitle = StringResIds.amountDifferenceTitle,
        )

        val invoicingUiItem: InvoicingUiItem =
            fenbeZaUiMapper.map(aggregateBillDetails.invoicing)

        return AggregateBillDetailsUiItem(
            title = billDetailsTitle,
            isNextBill = isNextBill,
            totalAmount = amount,
            formattedMonth = formattedMonth,
            status = billStatus,
            memberNumber = customerNumber,
            memberNumberSuppId = billNumber,
            isCustomerInfoVisible = isCustomerInfoVisible,
            serviсeBills = serviсeBills,
            paymentMethodStatus = paymentMethodStatus,
            payBillButtonStatus = payBillButtonStatus,
            advancePaymentAmount = advancePaymentText,
            dueInValue = dueInValue,
            invoicingUiItem = invoicingUiItem,
            isDownloadAndShareButtonVisible = isDownloadAndShareButtonVisible,
            bottomSheetArgs = bottomSheetArgs,
        )
    }
}
