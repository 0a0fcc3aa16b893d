/*
 * Turns a remote bundle response into a BundleUiItem in the caller's language. It passes the
 * button list, the whole response and the services to the three injected sub-mappers, and the two
 * name variants to the localized string mapper. It does not check the response code;
 * LanviLioResultMapper does that before calling map.
 */
package app.lanvilio.mapper

import app.bundle.BundleUiItem
import app.language2.LocalizedStringMapper
import net.landevan.meltalix.data.products.bundle.lanvilio.model.RemoteLanviLioResponse

internal class LanviLioMapper(
    private val lanviLioPrimaryActionButtonMapper: LanviLioPrimaryActionButtonMapper,
    private val lanviLioSecondaryActionButtonMapper: LanviLioSecondaryActionButtonMapper,
    private val lanviLioProductItemMapper: LanviLioProductItemMapper,
    private val localizedStringMapper: LocalizedStringMapper
) {
    fun map(
        remoteLanviLioResponse: RemoteLanviLioResponse,
        language: String
    ): BundleUiItem {
        // Missing values get defaults instead of failing: a null localized name becomes an empty
        // string, a null total cost becomes 0.00, and the title is the raw bundle id.
        return BundleUiItem(
            title = remoteLanviLioResponse.bundleId,
            bundleName = localizedStringMapper.map(
                language,
                remoteLanviLioResponse.bundleNameGr,
                remoteLanviLioResponse.bundleNameEn
            ) ?: "",
            price = remoteLanviLioResponse.totalBundleSubscriptionCost?.value ?: 0.00,
            primaryActionButtons = lanviLioPrimaryActionButtonMapper.mapActionTypes(
                remoteLanviLioResponse.buttons
            ),
            secondaryActionButtons = lanviLioSecondaryActionButtonMapper.mapActionButtons(
                remoteLanviLioResponse
            ),
            lanviLioProductItems = lanviLioProductItemMapper.mapProductItems(remoteLanviLioResponse.services)
        )
    }
}
