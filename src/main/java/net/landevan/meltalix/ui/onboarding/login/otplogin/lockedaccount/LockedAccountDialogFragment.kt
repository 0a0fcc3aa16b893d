/*
 * Shows the locked-account modal as Compose content and turns the fragment's view model events
 * into navigation: a navigation triple, a close that pops the dialog, or a credentials-login
 * request that pops the dialog and then calls the shared login view model. Observers are bound to
 * the view lifecycle, so they are registered in onViewCreated.
 */
package net.landevan.meltalix.ui.onboarding.login.otplogin.lockedaccount

import navgraph.NavGraphIds
import extensions.navigateSafely
import extensions.setComposeContent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import dialogs.BaseDialogFragment
import screens.LockedAccountScreen
import net.landevan.meltalix.ui.onboarding.login.LoginViewModel
import core.ModalContainer

class LockedAccountDialogFragment : BaseDialogFragment() {

    /**
     * Scoped to this dialog alone, unlike loginViewModel.
     */
    private val lockedAccountViewModel by viewModels<LockedAccountViewModel>()

    // Shared with the login navigation graph, created with this fragment's factory.
    private val loginViewModel by navGraphViewModels<LoginViewModel>(NavGraphIds.loginNavGraph) {
        defaultViewModelProviderFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        // If no compose view is returned, the safe call skips setting content.
        getComposeView()?.setComposeContent {
            ModalContainer {
                LockedAccountScreen(lockedAccountViewModel)
            }
        }
    }

    private fun observeViewModel() {
        lockedAccountViewModel.navigationLiveData.observe(
            viewLifecycleOwner,
            ::navigate
        )
        lockedAccountViewModel.closeLiveData.observe(
            viewLifecycleOwner,
            ::onCloseClick
        )
        lockedAccountViewModel.credentialsLoginLiveData.observe(
            viewLifecycleOwner,
            ::showCredentialsLogin
        )
    }

    /**
     * The triple holds destination id, arguments and options, in that order.
     */
    private fun navigate(triple: Triple<Int, Bundle, NavOptions>) {
        findNavController().navigateSafely(triple.first, triple.second, triple.third)
    }

    private fun onCloseClick(unit: Unit) {
        findNavController().popBackStack()
    }

    private fun showCredentialsLogin(unit: Unit) {
        // The login view model is scoped to the login graph, so it outlives this pop and can still
        // be called after it.
        findNavController().popBackStack()
        loginViewModel.initCredentials()

    }
}
