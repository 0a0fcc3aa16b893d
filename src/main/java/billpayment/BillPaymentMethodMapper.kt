/*
 * Builds the product info shown for a bill payment method. The product name always comes from
 * formatting the service bill details, which may be null, and the notice's subtype picks which
 * info shape is returned.
 */
package billpayment

import app.billing.InvoiceNotice
import app.products.info.ProductInfo
import Za.StringResIds
import app.servicebill.ServiceBillDetails

class BillPaymentMethodMapper(
    private val billPaymentProductNameUiMapper: LabelFormatter,
) {
    fun map(
        paymentMethod: InvoiceNotice,
        serviceBillDetails: ServiceBillDetails?,
    ): ProductInfo {
        val title = billPaymentProductNameUiMapper.format(serviceBillDetails)

        // Titled and Plain notices carry their title and detail into the full or summary shape.
        // Any other notice kind gets the count shape, with a fallback string resource in place of
        // text.
        return when (paymentMethod) {
            is InvoiceNotice.Titled -> ProductInfo.FullProductInfo(
                productName = title,
                description = paymentMethod.title,
                note = paymentMethod.detail,
            )

            is InvoiceNotice.Plain -> ProductInfo.ProductSummary(
                productName = title,
                description = paymentMethod.title,
                note = paymentMethod.detail,
            )

            else -> ProductInfo.ProductCount(
                productName = title,
                count = StringResIds.billPaymentMethodFallback,
            )
        }
    }
}
