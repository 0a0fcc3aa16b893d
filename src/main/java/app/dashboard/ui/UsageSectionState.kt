package app.dashboard.ui

import androidx.annotation.DrawableRes
import app.dashboard.ui2.ServiceUiItem
import app.dashboard.ui2.UsageUiItem
import app.model.ProductType
import dialogs.ClickAction
import Za.Dimens

/**
 * Base list is the item list for every state; Loading and Error pass an empty list, so callers can
 * read items without a type check.
 */
sealed class UsageSectionState(
    val items: List<UsageUiItem>,
    val onRetryClick: ClickAction = {},
) {

    data class Default(
        val usageUiItems: List<UsageUiItem>,
        private val canEditTiles: Boolean,
        val onUsageClick: (UsageUiItem) -> Unit,
        val onCallToActionDataClick: (ProductState, CallToActionType) -> Unit,
        val onProductSelectionClick: () -> Unit,
    ) : UsageSectionState(usageUiItems) {

        // Icon picked from the product type of the first usage item
        @DrawableRes
        fun getIconRes() =
            when (usageUiItems.firstOrNull()?.productType) {
                is ProductType.TelephonyType -> Dimens.telephonyIcon
                is ProductType.TvType -> Dimens.tvIcon
                // Matched by equality rather than type, unlike the telephony and TV cases above.
                ProductType.InternetType -> Dimens.internetIcon
                ProductType.MobileType -> Dimens.mobileIcon
                else -> null
            }

        /**
         * With no usage items the title is an empty string, not null.
         */
        fun getTitle() = usageUiItems.firstOrNull()?.title ?: ""

        /**
         * Editing tiles is the only thing that makes the section clickable.
         */
        val clickability get() = if (canEditTiles) ClickState.Enabled else ClickState.NotClickable
    }

    data object Loading : UsageSectionState(emptyList())

    data class Error(
        private val onErrorRetryClick: ClickAction,
    ) : UsageSectionState(emptyList(), onErrorRetryClick)

    /**
     * The selected line's usage tiles (as DashboardViewModel shows them), with whether there are other
     * lines to switch to, the tile and call-to-action clicks and the switch to another line.
     */
    data class Content(
        val usageItems: List<UsageUiItem>,
        val hasMultipleProducts: Boolean,
        val onUsageClick: (UsageUiItem?) -> Unit,
        val onProductSelected: (String?) -> Unit,
        val onUsageActionClick: (UsageUiItem, ServiceUiItem.MobileUiItem) -> Unit,
    ) : UsageSectionState(usageItems)
}
