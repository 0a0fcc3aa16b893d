/*
 * Lists the discover features, each a fixed icon, label and content-description resource; most are
 * data objects, while CheckFiberAvailabilityFeature also carries whether the user is a new
 * customer.
 */
package discover

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import Za.Dimens
import Za.StringResIds

/**
 * contentDescriptionRes defaults to labelRes, so a feature given two arguments is read out as its
 * label.
 */
sealed class Feature(
    @param:DrawableRes val iconRes: Int,
    @param:StringRes val labelRes: Int,
    @param:StringRes val contentDescriptionRes: Int = labelRes
) {
    data object BuyTvAppFeature : Feature(Dimens.buyTvApp, StringResIds.buyTvAppTitle)
    data object BuySoEasyWithEsimFeature : Feature(Dimens.buySoEasyWithEsim, StringResIds.buySoEasyWithEsimTitle)
    data object RateUsFeature : Feature(Dimens.rateUs, StringResIds.rateUsTitle, StringResIds.rateUsSubtitle)
    /**
     * Written as a plain object with its own equality: any WhyUsFeature equals another, the hash
     * is a fixed constant, and toString returns a set string.
     */
    object WhyUsFeature : Feature(Dimens.whyUs, StringResIds.whyUsTitle, StringResIds.whyUsSubtitle) {
        override fun equals(other: Any?): Boolean = this === other || other is WhyUsFeature

        override fun hashCode(): Int = -1062106146

        override fun toString(): String = "WhyCytaFeature"
    }
    data object SpeedCheckerFeature : Feature(Dimens.speedChecker, StringResIds.speedCheckerTitle)
    data object StoreLocatorFeature : Feature(Dimens.storeLocator, StringResIds.storeLocatorTitle)
    /**
     * Both values of isNewCustomer share the same icon and texts; the flag only separates
     * instances in equality and in code that reads it.
     */
    data class CheckFiberAvailabilityFeature(val isNewCustomer: Boolean) : Feature(
        Dimens.checkFiberAvailability,
        StringResIds.checkFiberAvailabilityTitle,
        StringResIds.checkFiberAvailabilitySubtitle
    )
    data object EshopFeature : Feature(Dimens.eshop, StringResIds.eshopTitle, StringResIds.eshopSubtitle)

    data object TopUpFeature : Feature(Dimens.topUp, StringResIds.topUpTitle)
    data object MelsaVikFeature : Feature(Dimens.melsaVik, StringResIds.melsaVikTitle)
    data object PrepaidIdentificationFeature : Feature(
        Dimens.prepaidIdentification,
        StringResIds.prepaidIdentificationTitle,
        StringResIds.prepaidIdentificationSubtitle
    )
    /**
     * Unlike its neighbours this is not a data object, so it keeps identity equality and the
     * default toString.
     */
    object PlainFeature : Feature(Dimens.plainFeature, StringResIds.plainFeatureTitle)
    data object MyMessagesFeature : Feature(Dimens.myMessages, StringResIds.myMessagesTitle)
}
