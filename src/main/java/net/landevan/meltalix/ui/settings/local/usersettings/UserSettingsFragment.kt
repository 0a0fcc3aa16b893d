/*
 * Shows the user settings screen as Compose content inside a fragment and turns one-shot view
 * model events into navigation or a system settings launch. On view creation it installs the
 * screen, subscribes to the four view model events with the view lifecycle as owner, and then
 * starts the view model.
 */
package net.landevan.meltalix.ui.settings.local.usersettings

import Ct.a_2
import E2.A0_2
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import databinding.FragmentUserSettingsBinding
import io.UserSettingsScreen
import navigation.Destinations
import util.NavigationHelper
import util.SystemSettings
import util.setScreenContent

class UserSettingsFragment :
    BaseFragment<FragmentUserSettingsBinding>() {

    private val viewModel by viewModels<UserSettingsViewModel>()

    override fun inflateBinding(): FragmentUserSettingsBinding = FragmentUserSettingsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeEvents()

        // Init runs after the observers are attached, so events raised while initialising already
        // have a handler.
        viewModel.init()
    }

    private fun observeEvents() {
        with(viewModel) {
            navigateEvent.observe(viewLifecycleOwner, ::navigate)
            navigateBackEvent.observe(viewLifecycleOwner, ::navigateBack)
            navigateToDashboardEvent.observe(viewLifecycleOwner, ::navigateToDashboard)
            openApplicationSettingsEvent.observe(viewLifecycleOwner, ::openApplicationSettings)
        }
    }

    private fun setupViews() {
        val binding = requireBinding()
        with(binding.composeView) {
            setScreenContent {
                UserSettingsScreen(
                    viewModel = viewModel,
                )
            }
        }
    }

    /**
     * The triple carries a destination id, optional arguments and options, which are forwarded
     * unchanged to the navigation helper.
     */
    private fun navigate(data: Triple<Int, Bundle?, A0_2>) {
        val (destination, args, navOptions) = data
        NavigationHelper.navigateWithArgs(findNavController(), destination, args, navOptions)
    }

    private fun navigateBack(@Suppress("unused") unit: Unit) {
        findNavController().Q()
    }

    private fun navigateToDashboard(unit: Unit) {
        NavigationHelper.navigateTo(
            findNavController(),
            Destinations.dashboard,
            null,
            null,
        )
    }

    private fun openApplicationSettings(unit: Unit) {
        // Any exception from launching the settings is caught and logged under the class name, so
        // a failed launch leaves this screen as it was.
        try {
            // When the fragment has no activity, nothing is opened.
            val activity = activity ?: return
            SystemSettings.openApplicationSettings(activity)
        } catch (e: Exception) {
            a_2.a.f(UserSettingsFragment::class.simpleName.toString())
                .b("Open application settings failed")
        }
    }
}
