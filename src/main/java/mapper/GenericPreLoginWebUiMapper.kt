/*
 * Injectable with no dependencies.
 */
package mapper

import javax.inject.Inject
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiState

/** A page that finished without an error code is shown; one with a code shows the error view. */
class GenericPreLoginWebUiMapper @Inject constructor() {
    /**
     * Any non-null code, zero included, is passed into ErrorState unchanged.
     */
    fun map(errorCode: Int?): PreLoginWebUiState =
        if (errorCode == null) PreLoginWebUiState.DefaultState else PreLoginWebUiState.ErrorState(errorCode)
}
