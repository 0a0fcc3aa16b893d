/*
 * Turns the bill's invoice notice into the payment-method display state.
 */
package app.billdetails.ui

import app.billing.InvoiceNotice
import app.fetch.spaceOutDigits
import billing.ui.BillDetailsPaymentMethodUiStatus

class PaymentMethodUiMapper {

    fun map(billPaymentMethodStatus: InvoiceNotice) =
        when (billPaymentMethodStatus) {
            InvoiceNotice.Unspecified -> BillDetailsPaymentMethodUiStatus.More
            InvoiceNotice.Absent -> BillDetailsPaymentMethodUiStatus.NotApplicable
            is InvoiceNotice.Plain -> {
                // The title is shown unchanged as the card description, and only its tail goes to
                // the content description; takeLast(4) returns the whole title when it has fewer
                // than four characters.
                val maskedCreditCard = billPaymentMethodStatus.title
                // Last four characters of the card, spaced out for display
                val maskPrefix = maskedCreditCard.takeLast(4).spaceOutDigits()
                BillDetailsPaymentMethodUiStatus.SavedCard(
                    cardDescription = maskedCreditCard,
                    cardContentDescription = maskPrefix,
                )
            }

            is InvoiceNotice.Titled ->
                BillDetailsPaymentMethodUiStatus.BillPaymentMethod(billPaymentMethodStatus.title)
        }
}
