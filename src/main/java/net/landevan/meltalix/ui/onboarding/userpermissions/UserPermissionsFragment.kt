/*
 * Hosts the onboarding permissions screen: the view model's state goes to UserPermissionsScreen as
 * Compose state, and each navigation request the screen raises is passed to NavigationHelper with
 * this fragment's nav controller.
 */
package net.landevan.meltalix.ui.onboarding.userpermissions

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import app.fetch.NavigationHelper
import app.onboarding.userpermissions.UserPermissionsScreen
import onboarding.userpermissions.UserPermissionsFragmentBase

class UserPermissionsFragment : UserPermissionsFragmentBase() {

    private val viewModel: UserPermissionsViewModel by viewModels()

    @Composable
    override fun Content() {
        // Collection stops while the lifecycle is below started, so state changes are not rendered
        // while the fragment is in the background.
        val uiState = viewModel.state.collectAsStateWithLifecycle()

        UserPermissionsScreen(
            uiState = uiState,
            onNavigate = { navigationUiItem ->
                NavigationHelper.navigate(findNavController(), navigationUiItem)
            },
        )
    }
}
