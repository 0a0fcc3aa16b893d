/*
 * Defines the two SIM choices shown as tabs, each with its tab header, the navigation request
 * opened for it, an analytics event and footer text. ESim navigates to the eSIM destination and
 * sets an analytics event. Sim opens a post-login web page, passing a web type argument in the
 * bundle, and sets no event.
 */
package app.simtype2

import androidx.core.os.bundleOf
import app.analytics.AnalyticsEvent
import app.fetch.NavigationHelper
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import app.resources.DestinationIds
import Za.StringResIds
import ui.composable.model.NavigationRequest
import ui.eshop.EshopTabUiItem
import util.model.TextBuilder

sealed class SimType
/**
 * The private constructor limits instances to the two nested objects; the field named icon holds
 * an AnalyticsEvent, null for Sim.
 */
private constructor(
    val header: EshopTabUiItem,
    val content: NavigationRequest,
    val icon: AnalyticsEvent?,
    val footer: TextBuilder
) {

    companion object {
        /**
         * Keeps the same order as the header indexes 0 and 1 given to ESim and Sim.
         */
        val all: List<SimType> = listOf(
            ESim,
            Sim
        )
    }

    // region: E_SIM data object
    data object ESim : SimType(
        header = EshopTabUiItem(
            0,
            text = TextBuilder.ResourceText(StringResIds.simtype_header_title_esim),
            contentDescription = TextBuilder.ResourceText(StringResIds.simtype_header_description_esim)
        ),
        content = NavigationRequest(
            destinationId = DestinationIds.esim_destination,
            navOptions = NavigationHelper.navOptions(),
        ),
        icon = AnalyticsEvent.ZalvoZaSimTypeBuySoeasy,
        footer = TextBuilder.ResourceText(StringResIds.simtype_footer_description_esim),
    )
    // endregion

    // region: SIM data object
    data object Sim : SimType(
        header = EshopTabUiItem(
            1,
            text = TextBuilder.ResourceText(StringResIds.simtype_header_title_sim),
            contentDescription = TextBuilder.ResourceText(StringResIds.simtype_header_description_sim)
        ),
        content = NavigationRequest(
            destinationId = DestinationIds.post_login_web_destination,
            args = bundleOf("postLoginWebType" to PostLoginWebUiType.MOBILE_PLAN_SIM_TYPE_SIM),
            navOptions = NavigationHelper.navOptions(),
        ),
        icon = null,
        footer = TextBuilder.ResourceText(StringResIds.simtype_footer_description_sim)
    )
    // endregion
}
