/*
 * Derives the dashboard header's state from the usage section. It stays Loading until that section
 * has content with at least one usage item, and then the first item supplies the number, icon and
 * title.
 */
package app.dashboard.ui

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import app.model.ProductType
import app.ui.theme.ColorPalette
import Za.Dimens
import net.landevan.meltalix.R

/** The selected line as the dashboard's header shows it: its number, kind and name, and whether it opens the line picker. */
sealed class ProductPlanUiState {
    data object Loading : ProductPlanUiState()

    /**
     * Because this is a data class holding a lambda, two Success values are equal only when they
     * hold the same onClick instance.
     */
    data class Success(
        val number: String,
        @DrawableRes val iconRes: Int?,
        val name: String,
        val status: Status,
        val onClick: () -> Unit,
    ) : ProductPlanUiState()

    /** Whether the number opens the line picker (there are other lines to switch to), with its trailing icon. */
    enum class Status(val isEnabled: Boolean, @DrawableRes val iconRes: Int?, val color: Color) {
        Switchable(true, R.drawable.ic_chevron_right, ColorPalette.accent),
        Single(false, null, Color.Unspecified),
    }

    companion object {
        /** The selected line of the usage section, once it shows one. */
        fun of(usageSection: UsageSectionState, onProductSelectionClick: () -> Unit): ProductPlanUiState {
            val content = usageSection as? UsageSectionState.Content ?: return Loading
            // Only the first usage item is read, and its productId becomes the shown number. An
            // empty list also stays Loading.
            val line = content.usageItems.firstOrNull() ?: return Loading
            // TelephonyType and TvType are matched by type, while InternetType and MobileType are
            // matched as single objects. A missing product type gives no icon.
            val icon = when (line.productType) {
                is ProductType.TelephonyType -> Dimens.telephonyIcon
                is ProductType.TvType -> Dimens.tvIcon
                ProductType.InternetType -> Dimens.internetIcon
                ProductType.MobileType -> Dimens.mobileIcon
                null -> null
            }
            val status = if (content.hasMultipleProducts) Status.Switchable else Status.Single
            // The same onProductSelectionClick is passed on every call, so calls with equal
            // content build equal Success values, and a derived flow does not emit again for them.
            return Success(line.productId, icon, line.title, status, onProductSelectionClick)
        }
    }
}
