/*
 * Hosts a Compose dashboard-settings screen inside a view-binding fragment and turns view-model
 * events into NavController calls. On view creation it sets the screen content, subscribes to
 * three navigation streams, initializes the view model, then listens for a fragment result that
 * can request a state refresh.
 */
package net.landevan.meltalix.ui.settings.local.dashboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import navgraph.Destinations
import base.BaseBindingFragment
import screens.DashboardSettingsScreen
import extensions.NavigationHelper
import extensions.setScreenContent
import databinding.DashboardSettingsBinding

class DashboardSettingsFragment : BaseBindingFragment<DashboardSettingsBinding>() {
    /**
     * Scoped to this fragment by viewModels(), so the same instance survives configuration
     * changes.
     */
    private val viewModel: DashboardSettingsViewModel by viewModels()

    override fun inflateBinding(): DashboardSettingsBinding =
        DashboardSettingsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        viewModel.initializeOnce()
        setFragmentResultListener("DASHBOARD_SETTINGS_REFRESH", ::fragmentResultListener)
    }

    private fun setupViews() {
        binding.composeView.setScreenContent {
            DashboardSettingsScreen(vm = viewModel)
        }
    }

    private fun fragmentResultListener(requestKey: String, bundle: Bundle) {
        // Bundle.getBoolean returns false when the key is absent, so a result without this flag
        // leaves the state unchanged.
        val isRefresh = bundle.getBoolean("DASHBOARD_SETTINGS_NEED_REFRESH")
        if (isRefresh) {
            viewModel.refreshState()
        }
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner ties each subscription to the view, so observers are
        // dropped when the view is destroyed.
        viewModel.navigateBack.observe(viewLifecycleOwner, ::navigateBack)
        viewModel.navigateToDashboard.observe(viewLifecycleOwner, ::navigateToDashboard)
        viewModel.navigateToSupport.observe(viewLifecycleOwner, ::navigate)
    }

    private fun navigateBack(u: Unit) {
        findNavController().navigateUp()
    }

    private fun navigateToDashboard(unit: Unit) {
        NavigationHelper.navigateTo(
            findNavController(),
            Destinations.DASHBOARD,
            null,
            null
        )
    }

    /**
     * The triple's parts pass through unchanged: the integer destination, optional arguments, then
     * optional navigation options.
     */
    private fun navigate(data: Triple<Int, Bundle?, NavOptions?>) {
        NavigationHelper.navigate(
            findNavController(),
            data.first,
            data.second,
            data.third
        )
    }

    companion object
}
