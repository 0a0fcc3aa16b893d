/*
 * Four states, of which only the retry one carries data: the callback to run when retry is
 * clicked.
 */
package billing.ui.items

sealed class AlriTiaState{
    data object AlriTiaDocNotSigned : AlriTiaState()
    class AlriTiaRetry(val onRetryClick: () -> Unit) : AlriTiaState()
    data object AlriTiaHasEmptyContent : AlriTiaState()
    data object AlriTiaSuccess : AlriTiaState()
}
