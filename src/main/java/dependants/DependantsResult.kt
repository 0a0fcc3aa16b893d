/*
 * The three states the dependants StateFlow carries; Success wraps the mapped Subscriber list, and
 * an empty list is still a Success.
 */
package dependants

import app.topup32.Subscriber

/** The customer's dependant numbers as last loaded: loading, the list, or the load failed. */
sealed class DependantsResult {
    data object Loading : DependantsResult()
    class Success(val dependants: List<Subscriber>) : DependantsResult()
    data object FailureReason : DependantsResult()
}
