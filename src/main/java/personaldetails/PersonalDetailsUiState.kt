/*
 * Models the personal details screen as loading, as an error with a retry event, or as the default
 * view with an optional item and its event callbacks.
 */
package personaldetails

import androidx.core.os.bundleOf
import app.fetch.NavigationHelper
import Za.BillDestination
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import ui.composable.model.NavigationRequest

sealed class PersonalDetailsUiState {

    data object Loading : PersonalDetailsUiState()

    data class Error(
        val onEvent: RetryUiEvent
    ) : PersonalDetailsUiState()

    data class Default(
        val uiItem: PersonalDetailsUiItem?,
        val onEvent: PersonalDetailsDefaultUiEvent
    ) : PersonalDetailsUiState() {

        /**
         * Built when each Default is created from fixed values. It points to the post-login web
         * destination with a terminate type, whatever uiItem or onEvent hold.
         */
        val navigationDestination = NavigationRequest(
            destinationId = BillDestination.PostLoginWebDestination,
            args = bundleOf(
                "postLoginWebType" to PostLoginWebUiType.TERMINATE_MY_CYTA
            ),
            navOptions = NavigationHelper.navOptions(),
        )
    }
}
