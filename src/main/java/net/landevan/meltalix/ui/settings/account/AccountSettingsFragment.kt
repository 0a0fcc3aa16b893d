/*
 * Hosts the account settings screen: a Compose view inside the binding-inflated layout renders
 * AccountSettingsScreen, and the fragment turns the view model's navigation events into
 * NavController calls. On view creation it sets the content, subscribes to the three event streams
 * with the view lifecycle, then asks the view model to build the menu.
 */
package net.landevan.meltalix.ui.settings.account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import nav.Destinations
import extensions.navigateFrom
import extensions.navigateTo
import extensions.setScreenContent
import databinding.AccountSettingsBinding
import common.BaseBindingFragment
import screens.AccountSettingsScreen

internal class AccountSettingsFragment : BaseBindingFragment<AccountSettingsBinding>() {

    private val viewModel: AccountSettingsViewModel by viewModels()

    override fun createBinding(): AccountSettingsBinding {
        return AccountSettingsBinding.inflate(layoutInflater)
    }

    private fun navigate(directions: NavDirections) {
        // Passes Destinations.ACCOUNT_SETTINGS along with the generated directions to
        // navigateFrom.
        findNavController().navigateFrom(directions, Destinations.ACCOUNT_SETTINGS)
    }

    private fun navigate(triple: Triple<Int, Bundle?, NavOptions?>) {
        findNavController().navigateTo(triple.first, triple.second, triple.third)
    }

    /**
     * Takes the Unit value only so that ::navigateBack fits as the observer of the LiveData<Unit>
     * back stream.
     */
    private fun navigateBack(unit: Unit) {
        findNavController().Q()
    }

    private fun setupViews() = with(binding) {
        // Compose content with AccountSettingsScreen
        composeView.setScreenContent {
            AccountSettingsScreen(viewModel = viewModel)
        }
    }

    private fun observeViewModel() = with(viewModel) {
        // Each ::navigate reference picks its overload by the stream's type: NavDirections for
        // directions, and the Triple of destination id, arguments and options for webRequest.
        directions.observe(viewLifecycleOwner, ::navigate)
        webRequest.observe(viewLifecycleOwner, ::navigate)
        back.observe(viewLifecycleOwner, ::navigateBack)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeViewModel()
        viewModel.loadMenuItems()
    }
}
