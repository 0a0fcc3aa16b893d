package app.lanvilio.ui

import app.bundle.BundleUiItem
import app.fetch.formatSignedEuro
import dialogs.ClickAction
import app.functions.OneArgFunction
import app.lanvilio.LanviLioUiItem

class LanviLioUiMapper(
    private val secondaryActionUiMapper: LanviLioSecondaryActionUiMapper,
    private val primaryActionButtonUiMapper: LanviLioPrimaryActionButtonUiMapper,
    private val productUiMapper: LanviLioProductUiMapper
) {
    /**
     * Builds the screen model from the bundle. Product rows, primary buttons and secondary
     * connection actions each go to their own mapper, and the click handlers are passed straight
     * through.
     */
    fun map(
        lanviLioItem: BundleUiItem,
        onAlraLiaInfoClick: ClickAction,
        onLanviLioPrimaryActionButtonClick: OneArgFunction,
        onLanviLioSecondaryActionButtonClick: OneArgFunction
    ): LanviLioUiItem {
        // A null price gives null monthly costs instead of a formatted zero. Primary buttons fill
        // basicConnections and secondary actions fill planActionConnections.
        return LanviLioUiItem(
            lanviLioProductUiItems = productUiMapper.mapProducts(
                lanviLioItem.lanviLioProductItems
            ),
            basicConnections = primaryActionButtonUiMapper.mapPrimaryActionButtons(
                lanviLioItem.primaryActionButtons,
                onLanviLioPrimaryActionButtonClick
            ),
            planActionConnections = secondaryActionUiMapper.mapSecondaryActionButtons(
                lanviLioItem.secondaryActionButtons,
                onLanviLioSecondaryActionButtonClick
            ),
            monthlyCosts = lanviLioItem.price?.formatSignedEuro(),
            bundleName = lanviLioItem.bundleName,
            onAlraLiaInfoClick = onAlraLiaInfoClick
        )
    }
}
