package net.landevan.meltalix.ui.onboarding.login.emailverification

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.ui.emailverification.EmailVerificationFragmentBase
import net.landevan.meltalix.ui.onboarding.login.current.LoginViewModel
import resources.R
import ui.emailverification.EmailVerificationScreen

class EmailVerificationDialogFragment : EmailVerificationFragmentBase() {

    private val emailVerificationViewModel: EmailVerificationViewModel by viewModels()

    // Shared with the other screens of the onboarding navigation graph.
    private val loginViewModel: LoginViewModel by navGraphViewModels(R.id.onboarding_navigation_graph) {
        defaultViewModelProviderFactory
    }

    @Composable
    override fun Content() {
        val state = emailVerificationViewModel.state.collectAsStateWithLifecycle()
        // Reads the onboarding graph's login state so a verified e-mail can be routed through the login
        // flow's event handler.
        val loginState = loginViewModel.scope.collectAsStateWithLifecycle()
        EmailVerificationScreen(
            uiState = state,
            onCloseClick = { this.navigateBack() },
            onEmailVerificationSuccess = {
                loginState.value.onEvent.onEmailVerificationSuccess()
                navigateBack()
            },
        )
    }

    private fun navigateBack() {
        // Q is called on the navigation controller to leave this dialog, for both close and success.
        findNavController().popBackStack()
    }

    companion object
}
