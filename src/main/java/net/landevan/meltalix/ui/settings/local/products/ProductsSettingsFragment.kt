/*
 * Hosts the products settings Compose screen in a view-bound fragment and turns the view model's
 * events into navigation calls. On view creation it registers a fragment result listener, sets the
 * Compose content, subscribes to the up, destination and dashboard events, and then starts a
 * product load. Another screen can set a result under "PRODUCT_SETTINGS_REFRESH" with its refresh
 * flag true to have the list reloaded.
 */
package net.landevan.meltalix.ui.settings.local.products

import E2.A0_2
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import databinding.FragmentProductsSettingsBinding
import fragment.BaseFragment
import navgraph.NavIds
import productsscreen.ProductsSettingsScreen
import utils.ComposeViewHelper
import utils.NavigationHelper

class ProductsSettingsFragment : BaseFragment<FragmentProductsSettingsBinding>() {

    private val viewModel: ProductsSettingsViewModel by viewModels()

    override fun inflateBinding() = FragmentProductsSettingsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFragmentResultListener("PRODUCT_SETTINGS_REFRESH") { key, bundle ->
            fragmentResultListener(key, bundle)
        }
        setupViews()
        // Events are observed with `viewLifecycleOwner`, so subscriptions end when the view is
        // destroyed and are added again when it is recreated.
        observeViewModel()
        // This runs on every view creation, so coming back to this fragment after its view was
        // destroyed reloads the products.
        viewModel.initProducts()
    }

    private fun observeViewModel() {
        viewModel.getNavigateUpEvent().observe(viewLifecycleOwner) { navigateUp(it) }
        viewModel.getNavigationEvent().observe(viewLifecycleOwner) { navigate(it) }
        viewModel.getDashboardNavigationEvent().observe(viewLifecycleOwner) { navigateToDashboard(it) }
    }

    private fun setupViews() {
        ComposeViewHelper.setScreenContent(binding.composeView) {
            ProductsSettingsScreen(viewModel)
        }
    }

    private fun fragmentResultListener(requestKey: String, bundle: Bundle) {
        // A bundle without this key reads as false, so it triggers no reload.
        if (bundle.getBoolean("PRODUCT_SETTINGS_NEED_REFRESH")) {
            viewModel.initProducts()
        }
    }

    private fun navigateUp(unit: Unit) {
        findNavController().navigateUp()
    }

    /**
     * The triple holds the destination id, optional arguments and a third value, all passed
     * unchanged to `NavigationHelper.navigate`.
     */
    private fun navigate(triple: Triple<Int, Bundle?, A0_2?>) {
        NavigationHelper.navigate(findNavController(), triple.first, triple.second, triple.third)
    }

    private fun navigateToDashboard(unit: Unit) {
        NavigationHelper.navigateTo(findNavController(), NavIds.dashboard, null, null)
    }

    companion object
}
