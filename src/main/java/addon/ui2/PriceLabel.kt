/*
 * Price notes built as StringResBuilder labels; PriceIncludes puts its value into the template,
 * while PriceIncludesAbove uses the bare resource.
 */
package addon.ui2

import util.model.StringResBuilder
import Za.StringResIds

sealed class PriceLabel(val label: StringResBuilder) {

    data object PriceIncludesAbove : PriceLabel(StringResBuilder(StringResIds.price_includes_above))

    data class PriceIncludes(private val value: String) :
        PriceLabel(StringResBuilder(StringResIds.price_includes, value))

}
