/*
 * Converts remote bill charges into service charges, picking a localized identifier for the given
 * language and keeping only the amount values of the money fields; mapCharges applies mapCharge to
 * each element of a list.
 */
package billing.mapper2

import app.language2.LocalizedStringMapper
import net.landevan.meltalix.data.billing.model.RemoteBillCharge
import app.servicebill.ServiceBillCharge

/**
 * Maps [RemoteBillCharge] to [ServiceBillCharge].
 */
class BillChargeMapper(
    private val localizedStringMapper: LocalizedStringMapper,
) {

    fun mapCharge(charge: RemoteBillCharge?, language: String): ServiceBillCharge? {
        if (charge != null) {
            val localized = localizedStringMapper.map(
                language, charge.identifierGr, charge.identifierEn)
            val chargeIdentifier = localized ?: ""

            // Missing amount objects give null amounts, not zero.
            return ServiceBillCharge(
                identifier = chargeIdentifier,
                amount = charge.amount?.amount,
                vatAmount = charge.vatAmount?.amount,
            )
        }

        return null
    }

    fun mapCharges(charges: List<RemoteBillCharge>?, language: String): List<ServiceBillCharge> {
        // A null list gives an empty list, never null.
        return charges?.mapNotNull { charge -> mapCharge(charge, language) } ?: mutableListOf()
    }
}
