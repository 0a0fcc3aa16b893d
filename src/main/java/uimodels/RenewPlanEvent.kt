/*
 * Consumers can match these states exhaustively. Only Error carries data: a callback the consumer
 * receives to run.
 */
package uimodels

/** What the renew-plan sheet shows: its terms, the renew confirmation, the done dialog or an error. */
sealed class RenewPlanEvent {
    data object TermsAction : RenewPlanEvent()

    data object SolvoRiaAction : RenewPlanEvent()

    data object Success : RenewPlanEvent()

    class Error(val action: () -> Unit) : RenewPlanEvent()
}
