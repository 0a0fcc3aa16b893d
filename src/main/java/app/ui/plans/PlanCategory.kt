/*
 * Defines a fixed set of plan categories, each a singleton that carries title, subtitle and icon
 * resources, an analytics event and one navigation target. MobilePlans and Tv navigate by a
 * destination tag. The others build a navigation request to the bill destination, with a web page
 * type passed as an argument. The companion list fixes the order of the categories.
 */
package app.ui.plans

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.analytics.AnalyticsEvent
import app.animation.NavigationDestination
import androidx.core.os.bundleOf
import app.fetch.NavigationHelper
import app.resources.DestinationIds
import Za.Dimens
import Za.StringResIds
import zalvoza.ZalvoZaDestination
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import tvnav.TvPackageDestination
import ui.composable.model.NavigationRequest

/**
 * subtitleRes defaults to titleRes, so only CubePlans has a distinct subtitle. Both tag and config
 * are optional, and each category here sets exactly one of them.
 */
sealed class PlanCategory(
    @param:StringRes val titleRes: Int,
    @param:StringRes val subtitleRes: Int = titleRes,
    @param:DrawableRes val iconRes: Int,
    val tag: NavigationDestination? = null,
    val config: NavigationRequest? = null,
    val actionType: AnalyticsEvent,
) {
    /**
     * Navigates by tag only; config stays null.
     */
    data object MobilePlans : PlanCategory(
        titleRes = StringResIds.mobilePlansTitle,
        iconRes = Dimens.mobilePlansIcon,
        tag = ZalvoZaDestination,
        actionType = AnalyticsEvent.EshopLandingMobilePlans
    )

    /**
     * Its bundle passes the cube plans web type under the "postLoginWebType" key. Internet,
     * Telephony and Devices repeat this shape, each with its own type.
     */
    data object CubePlans : PlanCategory(
        titleRes = StringResIds.cubePlansTitle,
        iconRes = Dimens.cubePlansIcon,
        subtitleRes = StringResIds.cubePlansSubtitle,
        config = NavigationRequest(
            destinationId = DestinationIds.billDestination,
            args = bundleOf(
                "postLoginWebType" to PostLoginWebUiType.ESHOP_CUBE_PLANS
            ),
            navOptions = NavigationHelper.navOptions()
        ),
        actionType = AnalyticsEvent.EshopLandingCubePlans
    )

    /**
     * Like MobilePlans, it uses a tag rather than a request.
     */
    data object Tv : PlanCategory(
        titleRes = StringResIds.tvTitle,
        iconRes = Dimens.tvIcon,
        tag = TvPackageDestination,
        actionType = AnalyticsEvent.EshopLandingTvPackages
    )

    /**
     * Each category is a data object, so its request and bundle are built once, when the object is
     * first accessed.
     */
    data object Internet : PlanCategory(
        titleRes = StringResIds.internetTitle,
        iconRes = Dimens.internetIcon,
        config = NavigationRequest(
            destinationId = DestinationIds.billDestination,
            args = bundleOf(
                "postLoginWebType" to PostLoginWebUiType.ESHOP_INTERNET
            ),
            navOptions = NavigationHelper.navOptions()
        ),
        actionType = AnalyticsEvent.EshopLandingInternet
    )

    data object Telephony : PlanCategory(
        titleRes = StringResIds.telephonyTitle,
        iconRes = Dimens.telephonyIcon,
        config = NavigationRequest(
            destinationId = DestinationIds.billDestination,
            args = bundleOf(
                "postLoginWebType" to PostLoginWebUiType.ESHOP_TELEPHONY
            ),
            navOptions = NavigationHelper.navOptions()
        ),
        actionType = AnalyticsEvent.EshopLandingTelephony
    )

    data object Devices : PlanCategory(
        titleRes = StringResIds.devicesTitle,
        iconRes = Dimens.devicesIcon,
        config = NavigationRequest(
            destinationId = DestinationIds.billDestination,
            args = bundleOf(
                "postLoginWebType" to PostLoginWebUiType.ESHOP_DEVICES
            ),
            navOptions = NavigationHelper.navOptions()
        ),
        actionType = AnalyticsEvent.EshopLandingDevices
    )

    companion object {
        // Lists each category once, in an order that differs from the declaration order: CubePlans
        // comes first, then MobilePlans.
        val all: List<PlanCategory> = listOf(
            CubePlans,
            MobilePlans,
            Devices,
            Internet,
            Tv,
            Telephony,
        )
    }
}
