/*
 * Shows the login screen as Compose content and turns the login view model's events into
 * navigation, a token request or an app-link hand-off. The login view model lives in the login
 * graph's back stack entry, so each destination in that graph that resolves it the same way shares
 * one instance, while AppViewModel is shared across the activity. onViewCreated builds the UI,
 * then registers observers, then checks for an app link, so the observer is already attached when
 * a pre-login link is emitted.
 */
package net.landevan.meltalix.ui.onboarding.login

import navigation.NavIds
import helpers.NavigationHelper
import helpers.setComposeContent
import fragments.BaseFragment
import fragments.LoginFragmentArgs
import databinding.LoginBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import composables.LoginContent
import com.microsoft.identity.client.AcquireTokenParameters
import net.landevan.meltalix.ui.app.AppViewModel
import model.NavigationUiItem

class LoginFragment : BaseFragment<LoginBinding>() {

    /**
     * Navigation arguments of this destination; only content is read, to pick what LoginContent
     * shows.
     */
    private val hostViewModel by navArgs<LoginFragmentArgs>()

    // The login view model is stored in the login navigation graph's back stack entry.
    private val navGraphEntry by lazy {
        // Resolved on the first use of the login view model; getBackStackEntry throws if the login
        // graph is not on the back stack.
        findNavController().getBackStackEntry(NavIds.loginGraphId)
    }

    /**
     * The store and creation extras come from the graph entry, but the factory comes from this
     * fragment.
     */
    private val loginViewModel by createViewModelLazy(
        viewModelClass = LoginViewModel::class,
        storeProducer = { navGraphEntry.viewModelStore },
        factoryProducer = { defaultViewModelProviderFactory },
        extrasProducer = { navGraphEntry.defaultViewModelCreationExtras },
    )

    private val appViewModel by activityViewModels<AppViewModel>()

    override fun createBinding() = LoginBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        loginViewModel.checkAppLink()
    }

    private fun observeViewModel() {
        // Each stream calls the navigate overload that matches its value type.
        loginViewModel.navDirections.observe(viewLifecycleOwner, this@LoginFragment::navigate)
        loginViewModel.navTriple.observe(viewLifecycleOwner, this@LoginFragment::navigate)
        loginViewModel.navItem.observe(viewLifecycleOwner, this@LoginFragment::navigate)
        loginViewModel.initCredentialsEvent.observe(viewLifecycleOwner, this@LoginFragment::initCredentialsLogin)
        loginViewModel.appLink.observe(viewLifecycleOwner, this@LoginFragment::handleAppLink)
    }

    private fun navigate(navDirections: NavDirections) {
        NavigationHelper.navigateAndPopUpTo(findNavController(), navDirections, NavIds.navExtrasId)
    }

    private fun navigate(triple: Triple<Int, Bundle?, NavOptions?>) =
        NavigationHelper.navigate(findNavController(), triple.first, triple.second, triple.third)

    private fun navigate(navigationUiItem: NavigationUiItem) =
        NavigationHelper.navigateToItem(findNavController(), navigationUiItem)

    /**
     * The Unit value carries nothing; each event starts an interactive token request from the
     * hosting activity.
     */
    private fun initCredentialsLogin(@Suppress("UNUSED_PARAMETER") unit: Unit) =
        loginViewModel.getIdmToken(
            AcquireTokenParameters.Builder().startAuthorizationFromActivity(activity)
        )

    private fun handleAppLink(appLink: String) {
        appViewModel.handleAppLink(appLink, true)
    }

    private fun setupViews() {
        binding.composeView.setComposeContent {
            LoginContent(
                loginViewModel = loginViewModel,
                loginContentType = hostViewModel.content,
            )
        }
    }
}
