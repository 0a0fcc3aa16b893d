/*
 * Callbacks for the error screen's primary button and back action.
 */
package dependant.ui.selection

data class SelectDependantErrorUiEvent(
  val onPrimaryButtonClick: () -> Unit,
  val onBackClickSetToDefault: () -> Unit,
)
