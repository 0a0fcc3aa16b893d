/*
 * Reports the outcome of reading an inbox message as a Success or Error singleton, with one
 * instance of each and a fixed toString label.
 */
package inbox3

sealed class ReadInboxMessageResult {
    data object Success : ReadInboxMessageResult() {
        override fun toString(): String {
            return "SuccessReadInboxMessageResult"
        }
    }

    data object Error : ReadInboxMessageResult() {
        override fun toString(): String {
            return "ErrorReadInboxMessageResult"
        }
    }
}
