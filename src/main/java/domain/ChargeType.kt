/*
 * Three periods, declared shortest first, so their ordinals follow frequency.
 */
package domain

/** How often an add-on is charged. */
enum class ChargeType {
    Daily,
    Weekly,
    Monthly
}
