package app.topup.recurring

/**
 * Callbacks the screen invokes; the day click passes the clicked day.
 */
data class MelsaVikDateSelectionUiEvent(
    val initNavigationDestination: () -> Unit,
    val onDayClick: (MelsaVikDateSelectionDayItem) -> Unit,
    val onContinue: () -> Unit,
)
