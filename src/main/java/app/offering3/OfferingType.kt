/*
 * Six constants with no properties; their ordinals follow declaration order, starting with Active.
 */
package app.offering3

/** The catalog type of an offering, as the backend names it in `catalogType`. */
enum class OfferingType {
    Active,
    Amount,
    Value,
    Custom,
    Bundle,
    Single,
}
