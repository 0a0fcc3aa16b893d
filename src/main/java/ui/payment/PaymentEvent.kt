package ui.payment

/** What a payment confirmation's button does (PaymentConfirmationUiItem carries it; the confirmation screen calls onConfirm). */
interface PaymentEvent {
    /**
     * Returns the action instead of running it; callers must invoke the result.
     */
    fun onConfirm(): () -> Unit
}
