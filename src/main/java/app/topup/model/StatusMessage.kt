/*
 * Lists fixed status outcomes as singletons that carry a null message. Subclasses can pass their
 * own text through the constructor.
 */
package app.topup.model

sealed class StatusMessage(val message: String? = null) {

    object Failure : StatusMessage()
    object Timeout : StatusMessage()
    object NetworkError : StatusMessage()
    object InvalidInput : StatusMessage()
    object Rejected : StatusMessage()
    object Expired : StatusMessage()
    object Cancelled : StatusMessage()
    object Unavailable : StatusMessage()
}
