/*
 * Carries a retry callback; DefaultRetryState's retryAction does nothing when invoked.
 */
package app.ui

sealed class RetryState(val retryAction: () -> Unit = {}) {

    object DefaultRetryState : RetryState()

    class RetryStateWithClick(onRetryClick: () -> Unit) : RetryState(onRetryClick)
}
