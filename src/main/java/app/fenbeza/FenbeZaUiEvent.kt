/*
 * Holds the two callbacks the FenbeZa screen fires: the activation click and navigation setup.
 */
package app.fenbeza

data class FenbeZaUiEvent (
    val onActivateFenbeZaClick: () -> Unit,
    val initializeNavigationDestination: () -> Unit
)
