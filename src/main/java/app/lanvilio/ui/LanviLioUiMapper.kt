/*
 * Builds the full bundle UI item by sending the bundle's products, primary actions and secondary
 * actions through their three mappers. It copies the bundle name and info click as they are. The
 * price, when present, is formatted as a signed euro string.
 */
package app.lanvilio.ui

import app.bundle.BundleUiItem
import app.fetch.formatSignedEuro
import dialogs.ClickAction
import app.lanvilio.LanviLioActionItem
import app.lanvilio.LanviLioConnectionItem
import app.lanvilio.LanviLioUiItem

class LanviLioUiMapper(
    private val secondaryActionUiMapper: LanviLioSecondaryActionUiMapper,
    private val primaryActionButtonUiMapper: LanviLioPrimaryActionButtonUiMapper,
    private val productUiMapper: LanviLioProductUiMapper
) {
    /**
     * Every call builds new items, so the color and enabled flags set by the primary mapper belong
     * only to this result. The callbacks are handed on unchanged and are only wrapped, not
     * invoked, during mapping.
     */
    fun map(
        lanviLioItem: BundleUiItem,
        onAlraLiaInfoClick: ClickAction,
        onLanviLioPrimaryActionButtonClick: (LanviLioActionItem) -> Unit,
        onLanviLioSecondaryActionButtonClick: (LanviLioConnectionItem) -> Unit
    ): LanviLioUiItem {
        // A null price gives null monthly costs instead of a formatted zero. Primary buttons fill
        // the primary action buttons and secondary actions the secondary ones.
        return LanviLioUiItem(
            lanviLioProductUiItems = productUiMapper.mapProducts(
                lanviLioItem.lanviLioProductItems
            ),
            lanviLioPrimaryUiActionButtons = primaryActionButtonUiMapper.mapPrimaryActionButtons(
                lanviLioItem.primaryActionButtons,
                onLanviLioPrimaryActionButtonClick
            ),
            lanviLioSecondaryUiActionButtons = secondaryActionUiMapper.mapSecondaryActionButtons(
                lanviLioItem.secondaryActionButtons,
                onLanviLioSecondaryActionButtonClick
            ),
            totalBundleSubscriptionCost = lanviLioItem.price?.formatSignedEuro(),
            bundleName = lanviLioItem.bundleName,
            onAlraLiaInfoClick = onAlraLiaInfoClick
        )
    }
}
