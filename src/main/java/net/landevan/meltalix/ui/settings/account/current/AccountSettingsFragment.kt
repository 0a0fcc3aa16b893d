/*
 * Shows the account settings list in a fragment. Content collects the view model's item state with
 * lifecycle awareness and renders it. Item navigation goes through navigateItemSafely, and the
 * close action navigates up.
 */
package net.landevan.meltalix.ui.settings.account.current

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import app.fetch.navigateItemSafely as singleNavigate
import app.settings.hilt.AccountSettingsFragmentBase
import ui.settings.account.accountSettingsScreen

class AccountSettingsFragment : AccountSettingsFragmentBase() {

    @Composable
    override fun Content() {
        val viewModel = hiltViewModel<AccountSettingsViewModel>()
        val state = viewModel.state.collectAsStateWithLifecycle()
        val navController = findNavController()

        accountSettingsScreen(
            accountInformationHolder = state,
            sendNavigationAction = { navController.singleNavigate(it) },
            sendCloseAction = { navController.navigateUp() }
        )
    }
}
