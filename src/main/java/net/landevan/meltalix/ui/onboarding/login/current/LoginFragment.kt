/*
 * Shows the login screen in a Compose-backed fragment, feeding it state from a login view model
 * shared across the onboarding graph. Navigation requests go to this fragment's nav controller,
 * and app links go to the activity-wide AppViewModel. A fragment result under
 * "ADD_MOBILE_NUMBER_RESULT" makes the login view model load its next destination.
 */
package net.landevan.meltalix.ui.onboarding.login.current

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.ui.fragment.ComposableFragment
import base.StateHolder
import app.login.ui.LoginScreen
import ui.composable.model.NavigationRequest
import net.landevan.meltalix.ui.app.AppViewModel
import resources.R
import app.fetch.navigateToItem

class LoginFragment : Hilt_LoginFragment() {

    /**
     * Its link value is what the screen receives as versionName.
     */
    private val stateHolder: StateHolder by navArgs()

    // Shared with the other screens of the onboarding navigation graph.
    private val loginViewModel: LoginViewModel by navGraphViewModels(R.id.onboarding_navigation_graph) {
        defaultViewModelProviderFactory
    }

    private val appViewModel by activityViewModels<AppViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The result bundle is ignored; only its arrival matters.
        setFragmentResultListener("ADD_MOBILE_NUMBER_RESULT") { _, _ ->
            loginViewModel.loadNextDestination()
        }
    }

    @Composable
    override fun Content() {
        // The State object itself is passed on, and collection pauses while the lifecycle is below
        // STARTED.
        val state = loginViewModel.scope.collectAsStateWithLifecycle()
        LoginScreen(
            uiState = state,
            versionName = this.stateHolder.link,
            onNavigate = { this.navigateTo(it) },
            handleAppLink = { this.handleAppLink(it) },
        )
    }

    private fun navigateTo(navigationUiItem: NavigationRequest) {
        findNavController().navigateToItem(navigationUiItem)
    }

    private fun handleAppLink(appLink: String) {
        // Every link from this screen is processed with the flag set to true.
        appViewModel.processDeeplink(appLink, true)
    }

    companion object
}
