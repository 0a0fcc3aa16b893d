/*
 * Callbacks for the product-owner number, the history flag, and setting up navigation and close
 * handling.
 */
package dependant.ui.selection

data class SelectDependantUiEventHolder(
  val updateProductOwnerMsisdn: (String?) -> Unit,
  val updateFromHistory: (Boolean) -> Unit,
  val initializeNavigationDestination: () -> Unit,
  val initializeOnCloseClick: () -> Unit,
)
