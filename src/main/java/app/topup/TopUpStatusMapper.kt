/*
 * Turns a privacy state, or a status result wrapping one, into an optional MelsaVik action, where
 * disabled yields none.
 */
package app.topup

import dependant.ui.selection.MelsaVikAction
import settings.privacy.PrivacyState
import settings.privacy.MelsaVikStatusResult

class TopUpStatusMapper {

    fun mapStatus(status: PrivacyState): MelsaVikAction? = when (status) {
        PrivacyState.DisabledState -> null
        PrivacyState.ManageState -> MelsaVikAction.ManageMelsaVik
        PrivacyState.SetupState -> MelsaVikAction.SetMelsaVik
    }

    /**
     * Any result other than Success maps to null, the same as a disabled state.
     */
    fun mapRecurringStatus(result: MelsaVikStatusResult): MelsaVikAction? {
        return when (result) {
            is MelsaVikStatusResult.Success -> mapStatus(result.status)
            else -> null
        }
    }
}
