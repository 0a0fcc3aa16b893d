/*
 * Outcome states of a profile operation. Only InProgress carries data, and since it is not a data
 * class, equal progress values do not make instances equal.
 */
package esim.profile.state

sealed class OperationState {
    class InProgress(val progress: Float) : OperationState()
    data object Completed : OperationState()
    data object Failed : OperationState()
    data object Deleted : OperationState()
    data object NotAvailable : OperationState()
    data object NoInternetConnection : OperationState()
    data object ProgressNotAvailable : OperationState()
}
