/*
 * Turns service bill charges into UI rows of name and signed euro price, dropping any charge whose
 * amount is null.
 */
package app.bill

import app.fetch.formatSignedEuro
import app.servicebill.ServiceBillCharge
import billing.ui.ServiceBillChargeUiItem

class ServiceBillChargeMapper {

    fun toUiList(serviceBillCharges: List<ServiceBillCharge>): List<ServiceBillChargeUiItem> {
        return serviceBillCharges.mapNotNull { it.toUi() }
    }

    private fun ServiceBillCharge.toUi(): ServiceBillChargeUiItem? {
        // A null amount yields null here, which mapNotNull in toUiList then filters out.
        return amount?.let {
            ServiceBillChargeUiItem(
                name = identifier,
                price = it.formatSignedEuro(),
            )
        }
    }
}
