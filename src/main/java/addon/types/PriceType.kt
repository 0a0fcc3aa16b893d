/*
 * Sealed price kinds with Double amounts, where Free carries none; the template price mappers
 * build lists of them.
 */
package addon.types

/** One price line of an add-on. */
sealed class PriceType {
    data object Free : PriceType()

    data class Monthly(val value: Double) : PriceType()

    /**
     * The template 2 price mapper fills value with the discounted price and discountValue with the
     * saving.
     */
    data class MonthlyWithDiscount(val value: Double, val discountValue: Double) : PriceType()

    data class OnceOffActivation(val value: Double) : PriceType()

    data class OnceOffDeactivation(val value: Double) : PriceType()
}
