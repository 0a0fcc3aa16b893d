/*
 * Models the outcome of deleting an inbox message as one of two singletons, Success or Error, each
 * printing a fixed toString label.
 */
package inbox3

sealed class DeleteInboxMessageResult {

    data object Success : DeleteInboxMessageResult() {
        override fun toString(): String {
            return "SuccessDeleteInboxMessageResult"
        }
    }

    data object Error : DeleteInboxMessageResult() {
        override fun toString(): String {
            return "ErrorDeleteInboxMessageResult"
        }
    }
}
