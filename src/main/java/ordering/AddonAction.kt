/*
 * The direction that each ProductOrderItem carries within a product order.
 */
package ordering

/** What an order does to a product: add it to the line or remove it. */
enum class AddonAction {
    Add,
    Remove
}
