/*
 * Hosts a Compose screen that shows the user's products and hands the view model's navigation
 * events to the navigation controller. onViewCreated registers a fragment result listener, sets
 * the Compose content, subscribes to the events and then calls reload, so products load again each
 * time the view is created. A result that carries the refresh flag makes the view model load
 * products once more.
 */
package net.landevan.meltalix.ui.settings.account.removeproducts

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import base.BaseBindingFragment
import databinding.RemoveProductsBinding
import extensions.NavigationHelper
import extensions.setComposeContent
import routes.NavRoutes
import screens.RemoveProductsScreen

class RemoveProductsFragment : BaseBindingFragment<RemoveProductsBinding>() {

    private val viewModel: RemoveProductsViewModel by viewModels()

    override fun inflateBinding(): RemoveProductsBinding =
        RemoveProductsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before the first load so that a result sent back by another screen under this
        // key is not missed.
        setFragmentResultListener("REMOVE_PRODUCT_SETTINGS_RESULT", ::fragmentResultListener)
        setupViews()
        observeViewModel()
        viewModel.reload()
    }

    private fun setupViews() {
        binding.composeView.setComposeContent {
            RemoveProductsScreen(viewModel)
        }
    }

    private fun observeViewModel() {
        // Observers are bound to viewLifecycleOwner, so they stop receiving events once the view
        // is destroyed.
        viewModel.getNavigateEvent().observe(viewLifecycleOwner, ::navigate)
        viewModel.getNavigateBack().observe(viewLifecycleOwner, ::navigateBack)
        viewModel.getDashboardEvent().observe(viewLifecycleOwner, ::navigateToDashboard)
    }

    private fun fragmentResultListener(
        requestKey: String,
        bundle: Bundle,
    ) {
        // getBoolean returns false when the key is absent, so a result without the flag leaves the
        // products as they are.
        if (bundle.getBoolean("PERSONAL_DETAILS_NEED_REFRESH")) {
            viewModel.refreshProducts()
        }
    }

    /**
     * The triple holds the destination id, an optional argument bundle and optional NavOptions, in
     * that order.
     */
    private fun navigate(data: Triple<Int, Bundle?, NavOptions?>) {
        NavigationHelper.navigate(findNavController(), data.first, data.second, data.third)
    }

    /**
     * The Unit parameter exists only so the method matches the observer's signature.
     */
    private fun navigateBack(unit: Unit) {
        findNavController().popBackStack()
    }

    private fun navigateToDashboard(unit: Unit) {
        NavigationHelper.navigateToRoute(
            findNavController(),
            NavRoutes.dashboardDestination,
            null,
            null
        )
    }

    companion object
}
