package app.topup.recurring

/**
 * Callbacks the screen invokes; the day click passes the day of month.
 */
data class MelsaVikDateSelectionUiEvent(
    val initNavigationDestination: () -> Unit,
    val onDayClick: (Int) -> Unit,
    val onContinue: () -> Unit,
)
