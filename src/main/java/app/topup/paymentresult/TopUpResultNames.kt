package app.topup.paymentresult

import app.analytics.AnalyticsEvent
import paymentresult.RetryAction
import util.model.TextBuilder

/** The event the success screen logs is an analytics event. */
typealias TOPUP_EVENT = AnalyticsEvent

/** The error state's one action is a retry. */
typealias ErrorUiEvent = RetryAction

/** The success description under the names the top-up payment step builds it by. */
object TopUpDescription {
    /** The offering's own success message, shown as it is. */
    fun Message(message: TextBuilder): SuccessDescription = SuccessDescription.ShowCardDescription(message)

    /** The description string for the number topped up and the amount. */
    fun Details(descriptionRes: Int, productName: TextBuilder?, amount: TextBuilder): SuccessDescription =
        SuccessDescription.TopUpDefault(descriptionRes, productName, amount)
}
