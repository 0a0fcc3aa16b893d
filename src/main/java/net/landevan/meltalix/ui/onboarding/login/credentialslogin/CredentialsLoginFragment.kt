/*
 * Hosts a Compose credentials login screen and turns the view model's events into Android actions.
 * On view creation it registers a result listener, sets the screen content, subscribes to the view
 * model's event streams, then starts login with the token passed in navigation arguments. The view
 * model decides navigation, retries, support calls and opening the help page; the fragment only
 * carries them out.
 */
package net.landevan.meltalix.ui.onboarding.login.credentialslogin

import utils.IntentUtils
import utils.NavigationHelper
import utils.PhoneHelper
import utils.setContent
import databinding.CredentialsLoginBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import base.CredentialsLoginFragmentArgs
import com.microsoft.identity.client.AcquireTokenParameters
import screens.CredentialsLoginScreen

class CredentialsLoginFragment: BaseFragment<CredentialsLoginBinding>() {

    private val navArgs: CredentialsLoginFragmentArgs by navArgs()
    private val viewModel by viewModels<CredentialsLoginViewModel>()


    override fun createBinding() = CredentialsLoginBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A result posted under this key asks the view model for the success destination; the
        // result bundle itself is ignored.
        setFragmentResultListener("CREDENTIALS_LOGIN_RESULT") { _, _ ->
            viewModel.onSuccessDestinationRequested()
        }
        setupViews()
        observeViewModel()
        // Runs last, so every handler is already attached when login starts.
        viewModel.initCredentialsLogin(navArgs.idmToken)
    }

    private fun setupViews() = binding.composeView.setContent {
        CredentialsLoginScreen(
            viewModel = viewModel,
            onBackClicked = {
                activity?.onBackPressed()
            }
        )
    }

    private fun observeViewModel() {
        viewModel.navigationCommand.observe(viewLifecycleOwner, ::navigate)
        viewModel.retryEvent.observe(viewLifecycleOwner, ::reLaunchCredentialsLogin)
        viewModel.errorCode.observe(viewLifecycleOwner, ::callSupport)
        viewModel.openHelpEvent.observe(viewLifecycleOwner, ::openMeltaLixTab)
    }

    private fun callSupport(phoneNumber: String) {
        // Nothing is dialled while the fragment has no activity.
        activity?.let { PhoneHelper.dial(it, phoneNumber) }
    }

    /**
     * The triple is unpacked in order as destination id, arguments and navigation options.
     */
    private fun navigate(command: Triple<Int, Bundle?, NavOptions?>) = NavigationHelper.navigate(findNavController(), command.first, command.second, command.third)

    private fun openMeltaLixTab(ignore: Unit) {
        IntentUtils.apply { activity?.let { openUrl(it, "https://www.provider.example/") } }
    }

    private fun reLaunchCredentialsLogin(ignore: Unit) {
        // Only the start activity is set on the builder before it goes to the view model, which
        // makes the token request.
        val param = AcquireTokenParameters.Builder().startAuthorizationFromActivity(activity)
        viewModel.requestIdmToken(param)
    }

    companion object
}
