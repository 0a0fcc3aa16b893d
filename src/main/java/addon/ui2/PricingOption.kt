/*
 * Each pricing choice carries a ready StringResBuilder label made from one string resource and,
 * for the priced cases, the amount text as its argument.
 */
package addon.ui2

import util.model.StringResBuilder
import Za.StringResIds

sealed class PricingOption(val label: StringResBuilder) {

    /**
     * Free passes no value, so its resource must need no format argument.
     */
    data object Free : PricingOption(
        StringResBuilder(StringResIds.free)
    )

    data class SelectionPrice(private val value: String) :
        PricingOption(StringResBuilder(StringResIds.selection_price, value))

    data class ActivationOnceOff(private val value: String) :
        PricingOption(StringResBuilder(StringResIds.activation_once_off, value))

    data class Monthly(private val price: String) :
        PricingOption(StringResBuilder(StringResIds.monthly, price))

    /**
     * The label gets discount before price, so the template's argument order must match; price and
     * the rich-style description id stay public so they can be rendered separately.
     */
    data class MonthlyWithDiscount(
        val descriptionWithRichStyleRes: Int = StringResIds.monthly_with_discount_description,
        val price: String,
        private val discount: String,
    ) : PricingOption(StringResBuilder(StringResIds.monthly_with_discount, discount, price))

    data object ConfirmationDeactivationFree : PricingOption(
        StringResBuilder(StringResIds.confirmation_deactivation_free)
    )

    data class ConfirmationDeactivationOnceOff(private val value: String) :
        PricingOption(StringResBuilder(StringResIds.confirmation_deactivation_once_off, value))

    data class DeactivationOnceOff(private val value: String) :
        PricingOption(StringResBuilder(StringResIds.deactivation_once_off, value))

}
