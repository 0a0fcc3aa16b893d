package billing.ui

import billing.ui.model.BillStatus
import billing.ui.model.DeviceTypeUi
import util.model.StringResBuilder

/**
 * UI item for a single service bill.
 *
 * @property type device type of the product
 * @property showMoreButton is used to display show more button.
 */
data class ServiceBillUiItem(
    val productId: String,
    val type: DeviceTypeUi,
    val name: String,
    val description: String,
    val totalAfterTax: String,
    val totalBeforeTax: String,
    val totalVat: String,
    val subscriptions: List<ServiceBillChargeUiItem>,
    val extras: List<ServiceBillChargeUiItem>,
    val alriTiaUiStatus: PaymentActionUiStatus?,
    val billStatus: BillStatus,
    val displayAmountDifference: StringResBuilder?,
    val showMoreButton: Boolean
)
