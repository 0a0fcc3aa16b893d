package personaldetails

/** Retries what failed on the personal details screen (the load or the save). */
data class RetryUiEvent(
    val onAction: () -> Unit,
)
