/*
 * Top-up kind, where each subclass passes its amount string to the shared amount property.
 */
package topup4

sealed class TopUpType(
    val amount: String
) {
    class FixedAmount(amount: String): TopUpType(amount)
    class VariableAmount(amount: String): TopUpType(amount)
    class CustomAmount(amount: String): TopUpType(amount)
}
