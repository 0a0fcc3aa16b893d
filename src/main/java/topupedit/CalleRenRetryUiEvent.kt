package topupedit

/**
 * The edit-number screen's error: the retry runs the failed save or delete again.
 */
data class CalleRenRetryUiEvent(val onRetryClick: () -> Unit)
