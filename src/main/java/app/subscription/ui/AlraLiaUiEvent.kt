package app.subscription.ui

/**
 * What the plan-info sheet's button does: [onClick] runs when it is tapped.
 */
sealed class AlraLiaUiEvent(val onClick: () -> Unit)

/**
 * The event the view model gives the sheet: a tap sends the view model's close event.
 */
class RetryAction(onClick: () -> Unit) : AlraLiaUiEvent(onClick)
