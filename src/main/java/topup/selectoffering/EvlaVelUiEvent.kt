package topup.selectoffering

/** The offering screen's callback once it has navigated, so the destination is not taken again. */
data class EvlaVelUiEvent(val initializeDestination: () -> Unit)
