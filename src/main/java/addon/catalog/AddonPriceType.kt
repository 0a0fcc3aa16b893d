/*
 * A closed set of add-on price kinds; the fixed and percent variants carry a Double value.
 */
package addon.catalog

sealed class AddonPriceType {
    object Unpriced : AddonPriceType()
    class FixedPrice(val amount: Double) : AddonPriceType()
    object Free : AddonPriceType()
    class PercentPrice(val percent: Double) : AddonPriceType()
}
