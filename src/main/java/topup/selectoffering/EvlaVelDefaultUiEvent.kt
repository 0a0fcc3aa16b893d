package topup.selectoffering

/**
 * Callbacks for the default screen; the offering click passes the item's key as a String.
 */
internal data class EvlaVelDefaultUiEvent(
  val onContinueClick: () -> Unit,
  val onTopUpOfferingClick: (String) -> Unit,
)
