package dependant.ui.selection

/**
 * Callbacks wired in by the owner; nullable arguments let callers pass no dependant.
 */
data class SelectDependantDefaultUiEvent(
  val logAnalyticEvent: (String?) -> Unit,
  val setupPreSelectedPrepaidMsisdn: (String) -> Unit,
  val onDependantClick: (String?) -> Unit,
  val onContinueClick: (String?) -> Unit,
)
