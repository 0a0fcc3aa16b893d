/*
 * Shows a product's details as a Compose screen hosted in the inflated layout. Once the view
 * exists, it sets the screen content, observes the view model's navigation requests and then
 * starts loading with the id from the navigation arguments.
 */
package net.landevan.meltalix.ui.products.productdetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.fetch.NavigationHelper
import app.fetch.setContentThemedOnFragment
import databinding.ProductDetailsBinding
import fragments.InjectableFragment
import fragments.ProductDetailsFragmentArgs
import ui.composable.model.NavigationRequest as NavigationUiItem
import screens.ProductDetailsScreen

class ProductDetailsFragment : InjectableFragment<ProductDetailsBinding>() {
    override fun createBinding() = ProductDetailsBinding.inflate(layoutInflater)
    private val navArgs: ProductDetailsFragmentArgs by navArgs()
    /**
     * Scoped to this fragment, so the same instance is reused across configuration changes.
     */
    private val viewModel by viewModels<ProductDetailsViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeNavigation()
        // Runs after the observer is registered, so navigation requests raised while loading
        // already have a receiver.
        viewModel.load(navArgs.id, arguments)
    }

    private fun setupViews() {
        binding.composeView.setContentThemedOnFragment {
            ProductDetailsScreen(
                productDetailsViewModel = viewModel,
                onBack = { findNavController().navigateUp() },
            )
        }
    }

    private fun observeNavigation() {
        // Bound to viewLifecycleOwner, so the observer goes away with the view rather than with
        // the fragment.
        viewModel.navigationRequests.observe(viewLifecycleOwner, ::navigate)
    }

    private fun navigate(navigationUiItem: NavigationUiItem) {
        with(navigationUiItem) {
            NavigationHelper.navigate(
                navController = findNavController(),
                destinationId = destinationId,
                args = args,
                navOptions = navOptions,
            )
        }
    }
}
