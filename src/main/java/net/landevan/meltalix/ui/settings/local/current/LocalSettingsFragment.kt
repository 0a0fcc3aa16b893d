/*
 * Hosts the local settings navigation graph in a Compose screen and picks its start destination
 * from the fragment's navigation arguments. Content works out that destination through
 * findSelectedItem, then hands it to LocalSettingsNavHost with callbacks that route close, parent
 * and back stack navigation to this fragment's NavController.
 */
package net.landevan.meltalix.ui.settings.local.current

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.animation.NavigationDestination
import fetch.checkBackStackNavigate
import fetch.singleNavigate
import localsettings.landing.LocalSettingsLandingDestination
import app.localsettings.LocalSettingsFragmentArgs
import app.localsettings.LocalSettingsFragmentBase
import app.settings3.LocalSettingsNavHost
import app.settings.landing.SettingsItem

class LocalSettingsFragment : LocalSettingsFragmentBase() {

    /**
     * Despite its name, this holds the fragment's navigation arguments, read through navArgs, and
     * not a view model.
     */
    private val viewModel by navArgs<LocalSettingsFragmentArgs>()

    /**
     * Returns the destination of the settings item whose key equals startDestination; a null
     * argument or a key that matches no item both fall back to LocalSettingsLandingDestination.
     */
    private fun findSelectedItem(): NavigationDestination {
        val startDestination = viewModel.startDestination ?: return LocalSettingsLandingDestination
        return SettingsItem.getSettingsItems().find { it.key == startDestination }?.destination
            ?: LocalSettingsLandingDestination
    }

    @Composable
    override fun Content() {
        val items = SettingsItem.getSettingsItems()
        val startDestination = viewModel.startDestination
        // The remembered state is rebuilt only when the item list or the start argument changes,
        // so recomposition does not search the items again.
        val selectedItem = remember(items, startDestination) {
            derivedStateOf {
                findSelectedItem()
            }
        }
        // The findNavController and onCloseClick lambdas look up the controller when they are
        // called, while the two method references bind the controller found during this
        // composition.
        LocalSettingsNavHost(
            startDestination = selectedItem,
            findNavController = { findNavController() },
            onParentNavigate = findNavController()::singleNavigate,
            onCloseClick = { findNavController().navigateUp() },
            checkBackStackNavigate = findNavController()::checkBackStackNavigate
        )
    }
}
