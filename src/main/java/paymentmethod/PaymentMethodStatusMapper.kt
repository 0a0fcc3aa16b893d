/*
 * Maps a payment method's type and description to the invoice notice that bills show; the
 * service-bill mapper forwards to the aggregate one.
 */
package paymentmethod

import app.billing.InvoiceNotice

/**
 * A bill without a payment method type has no notice; a type without a description leaves the
 * method open to choose; a card shows its masked number, any other method its name.
 */
class AggregateBillPaymentMethodStatusMapper {
    /**
     * The checks run in order, so a null type wins over everything. Type "CreditCard" with a blank
     * description gives Unspecified, and with "**** 1234" it gives Plain.
     */
    fun map(description: String?, paymentMethodType: String?, detail: String? = null): InvoiceNotice = when {
        paymentMethodType == null -> InvoiceNotice.Absent
        description.isNullOrBlank() -> InvoiceNotice.Unspecified
        paymentMethodType == CARD_TYPE -> InvoiceNotice.Plain(description, detail)
        else -> InvoiceNotice.Titled(description, detail)
    }

    private companion object {
        const val CARD_TYPE = "CreditCard"
    }
}

/**
 * The same rule for a service bill, whose notice also carries the method's icon address.
 */
class PaymentMethodStatusMapper(
    private val aggregateBillPaymentMethodStatusMapper: AggregateBillPaymentMethodStatusMapper = AggregateBillPaymentMethodStatusMapper(),
) {
    /**
     * The name becomes the description and iconUrl becomes the detail.
     */
    fun map(name: String?, iconUrl: String?, paymentMethodType: String?): InvoiceNotice =
        aggregateBillPaymentMethodStatusMapper.map(name, paymentMethodType, iconUrl)
}
