/*
 * A RetryState that carries the caller's retry callback instead of the empty default.
 */
package app.ui.retry

class RetryErrorState(onRetryClick: () -> Unit) : RetryState(onRetryClick = onRetryClick)
