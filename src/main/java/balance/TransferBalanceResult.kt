/*
 * Represents each possible outcome of a balance transfer as a sealed hierarchy, so a `when` over
 * it can cover every case. Only Success carries a real amount and balance; every other outcome is
 * a singleton object with a fixed toString label.
 */
package balance

sealed class TransferBalanceResult(val amount: Double = 0.0, val balance: Double = 0.0) {
    class Success(amount: Double, balance: Double) : TransferBalanceResult(amount, balance)

    /**
     * Each object outcome passes no arguments, so it inherits amount and balance of 0.0; a caller
     * reading these fields without checking the type gets zeros, not an error.
     */
    data object Error : TransferBalanceResult() {
        override fun toString(): String {
            return "ErrorTransferBalanceResult"
        }
    }

    data object Failed : TransferBalanceResult() {
        override fun toString(): String {
            return "FailedResult"
        }
    }

    data object NotValidReceiver : TransferBalanceResult() {
        override fun toString(): String {
            return "NotValidReceiverResult"
        }
    }

    data object NotEnoughBalance : TransferBalanceResult() {
        override fun toString(): String {
            return "NotEnoughBalance"
        }
    }

    data object Cancellation : TransferBalanceResult() {
        override fun toString(): String {
            return "TransferBalanceCancellationException"
        }
    }
}
