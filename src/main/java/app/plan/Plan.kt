/*
 * Models a plan's display texts, tag, product type and count, with Business as a fixed plan
 * without network.
 */
package app.plan

import Za.Dimens
import Za.StringResIds
import app.model.ProductType
import util.model.TextBuilder

open class Plan(val title: TextBuilder, val subtitle: TextBuilder?, val tag: String?, val network: ProductType?, val count: Int) {
    val networkName: String?
        get() {
            // TvType is matched with is, so every TV instance maps to TV; a null network gives
            // null.
            return when (network) {
                ProductType.InternetType -> "Internet"
                ProductType.MobileType -> "Mobile"
                ProductType.TelephonyType -> "Telephony"
                is ProductType.TvType -> "TV"
                null -> null
            }
        }

    data object Business : Plan(title = TextBuilder.ResourceText(StringResIds.businessTitle), subtitle = null, tag = null, network = null, count = Dimens.business)
}
