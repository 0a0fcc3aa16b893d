/*
 * Both object variants keep the empty default callback, so calling onRetryClick on them does
 * nothing.
 */
package app.ui.retry

sealed class RetryState(val onRetryClick: () -> Unit = {}) {
    object NoRetryState : RetryState()
    object HiddenRetryState : RetryState()
}
