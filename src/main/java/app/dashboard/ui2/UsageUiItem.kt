/*
 * Immutable model for one usage entry, nesting an optional header, a required body and an optional
 * footer.
 */
package app.dashboard.ui2

import app.model.ContactState
import app.model.OfferKind
import app.model.ProductType

/**
 * Only title, body and footer lack defaults; the footer is nullable but must still be passed.
 */
data class UsageUiItem(
    val title: String,
    val usageName: String = "",
    val usageHeaderUiItem: UsageHeaderUiItem? = null,
    val productId: String = "",
    val showRoamingIcon: Boolean = false,
    val usageBodyUiItem: UsageBodyUiItem,
    val usageFooterUiItem: UsageFooterUiItem?,
    val usageType: OfferKind? = null,
    val telmeTecPercentage: Int? = null,
    val isClickable: Boolean = true,
    val productType: ProductType? = null,
    val paymentType: ContactState? = null
)
