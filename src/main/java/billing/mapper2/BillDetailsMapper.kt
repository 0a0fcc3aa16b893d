/*
 * Converts remote service bill details into service details, choosing a localized identifier for
 * the language and passing the raw type through the product type mapper; a null input gives null.
 */
package billing.mapper2

import app.language2.LocalizedStringMapper
import net.landevan.meltalix.data.billing.model.RemoteServiceBillDetails
import app.products.mapping.ProductTypeMapper
import app.servicebill.ServiceBillDetails

/**
 * Maps [RemoteServiceBillDetails] to [ServiceBillDetails].
 */
class BillDetailsMapper(private val productTypeMapper: ProductTypeMapper,
                        private val localizedStringMapper: LocalizedStringMapper) {

    fun mapDetails(details: RemoteServiceBillDetails?, language: String): ServiceBillDetails? {
        if (details != null) {
            val localized = localizedStringMapper.map(
                language, details.identifierGr, details.identifierEn)
            val detailsIdentifier = localized ?: ""

            // A missing service id or name becomes an empty string, and a missing isDefaultName
            // flag is treated as true rather than false.
            return ServiceBillDetails(
                serviceId = details.serviceId ?: "",
                type = productTypeMapper.toProductType(details.type),
                identifier = detailsIdentifier,
                name = details.name ?: "",
                isDefaultName = details.isDefaultName ?: true,
            )
        }

        return null
    }
}
