package app.topup.edit

/**
 * initializeZensaRixInfo takes two String arguments.
 */
data class CalleRenUiEvent(val initializeZensaRixInfo: (String, String) -> Unit, val initializeNavigateUp: () -> Unit)
