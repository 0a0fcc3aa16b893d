package topup.selectoffering

/**
 * Callbacks for the default screen; the offering click passes the clicked item.
 */
data class EvlaVelDefaultUiEvent(
  val onContinueClick: () -> Unit,
  val onTopUpOfferingClick: (EvlaVelUiItem) -> Unit,
)
