/*
 * Groups the values for one add-on confirmation item; only the title and description must be
 * given.
 */
package addon.model

import addon.ui2.AddonPaymentMethodUiItem
import addon.ui2.AddonAction as AddonTitleType
import addon.ui2.PriceLabel

data class DalviNexConfirmationUiItem(
    val titleType: AddonTitleType,
    val descriptionType: AddonAction,
    val priceTypes: List<*>?,
    val paymentMethodItem: AddonPaymentMethodUiItem?,
    val priceDisclaimerUiItem: PriceLabel?,
    val errorItem: Int? = null
)
