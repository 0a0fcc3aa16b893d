package generalinfo

/**
 * The general info sheet's actions, handed in by JalveRixViewModel: the outlined button closes
 * the sheet.
 */
data class JalveRixUiEvent(
    val onOutlinedButtonClick: () -> Unit
)
