package billpayment

import app.billing.InvoiceNotice
import app.products.info.ProductInfo
import Za.StringResIds
import app.servicebill.ServiceBillDetails

internal class BillPaymentMethodMapper(
    private val billPaymentProductNameUiMapper: LabelFormatter,
) {
    fun map(
        paymentMethod: InvoiceNotice,
        serviceBillDetails: ServiceBillDetails?,
    ): ProductInfo {
        // The title is built even when serviceBillDetails is null; the formatter decides what a
        // missing bill shows.
        val title = billPaymentProductNameUiMapper.format(serviceBillDetails)

        // Titled and Plain both map title and detail, but into different ProductInfo fields; any
        // other notice gets a fallback string resource.
        return when (paymentMethod) {
            is InvoiceNotice.Titled -> ProductInfo.FullProductInfo(
                productTitle = title,
                productInfoHeader = paymentMethod.title,
                productInfoValue = paymentMethod.detail,
            )

            is InvoiceNotice.Plain -> ProductInfo.ProductSummary(
                productTitle = title,
                productInfoDescription = paymentMethod.title,
                productDescription = paymentMethod.detail,
            )

            else -> ProductInfo.ProductCount(
                productTitle = title,
                productCount = StringResIds.billPaymentMethodFallback,
            )
        }
    }
}
