/*
 * Maps each plan pricing kind to a StringResBuilder, which the UI can render as the price label.
 */
package app.billing5

import Za.StringResIds
import util.model.StringResBuilder

sealed class PriceType(val price: StringResBuilder) {

    /**
     * The value is handed to StringResBuilder along with the resource id; Multiple and Free pass
     * only an id.
     */
    data class Monthly(val value: String) : PriceType(StringResBuilder(StringResIds.monthly_plan_price, value))

    data class ActivationOnceOff(val value: String) : PriceType(StringResBuilder(StringResIds.once_off_plan_price, value))

    data object Multiple : PriceType(StringResBuilder(StringResIds.price_varies))

    data object Free : PriceType(StringResBuilder(StringResIds.free_price))
}
