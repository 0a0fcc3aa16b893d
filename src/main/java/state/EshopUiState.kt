/*
 * Has one case, so a when over EshopUiState needs just that branch.
 */
package state

import app.animation.NavigationDestination

/** The e-shop host's state: the page it opens on (null: its landing). */
sealed interface EshopUiState {

    data class EshopDestinationUi(val destination: NavigationDestination?) : EshopUiState
}
