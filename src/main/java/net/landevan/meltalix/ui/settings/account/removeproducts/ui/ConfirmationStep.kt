/*
 * The states of the remove-product confirmation; Confirm and Retry each wrap a listener taking the
 * product's id, the other two carry nothing.
 */
package net.landevan.meltalix.ui.settings.account.removeproducts.ui

/** The step of the remove-product confirmation: asking, retry after a failure, refused, removed. */
sealed class ConfirmationStep {
    /**
     * Data classes, so equality compares the wrapped content or retry, and through them the
     * listener.
     */
    data class Confirm(val content: ConfirmContent) : ConfirmationStep()
    data class Retry(val retry: ConfirmRetry) : ConfirmationStep()

    /** The backend refused the removal (the last line of the account cannot be removed). */
    data object Processing : ConfirmationStep()
    data object Done : ConfirmationStep()
}

/** Confirms the removal of the product with this id. */
data class ConfirmContent(val onConfirmClickListener: (String) -> Unit)

/** Retries the removal of the product with this id. */
data class ConfirmRetry(val onConfirmClickListener: (String) -> Unit)
