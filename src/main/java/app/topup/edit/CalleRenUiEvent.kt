package app.topup.edit

/**
 * initZensaRixInfo takes two String arguments.
 */
data class CalleRenUiEvent(val initZensaRixInfo: (String, String) -> Unit, val initializeNavigateUp: () -> Unit)
