package confirmation

/** The result dialog's primary button on a failed transfer. */
data class ConfirmationEvent(val onDismiss: () -> Unit)
