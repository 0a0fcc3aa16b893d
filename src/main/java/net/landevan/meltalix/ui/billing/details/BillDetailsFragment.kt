/*
 * Hosts the Compose bill details screen inside a view-binding layout and turns the view model's
 * signals into Navigation component moves. onViewCreated sets the compose content, registers four
 * observers, then asks the view model to load the bill whose id came in the navigation arguments.
 * Directions go through NavigationHelper with the itemised destination, navigation requests pass
 * through as they are, retry goes up the back stack and reload goes to the dashboard.
 */
package net.landevan.meltalix.ui.billing.details

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.billing3.BillDetailsArgs
import app.billing3.BillDetailsFragmentBase
import databinding.FragmentBillDetailsBinding
import app.billing.details.BillDetailsScreen
import app.fetch.NavigationHelper
import app.fetch.setContentThemedOnFragment
import ui.composable.model.NavigationRequest as NavigationUiItem
import Za.BillDestination

class BillDetailsFragment : BillDetailsFragmentBase<FragmentBillDetailsBinding>() {

    private val navArgs by navArgs<BillDetailsArgs>()
    private val viewModel: BillDetailsViewModel by viewModels()

    @Composable
    private fun buildContent(fragment: BillDetailsFragment) {
        BillDetailsScreen(fragment.viewModel)
    }

    override fun createBinding(): FragmentBillDetailsBinding {
        return FragmentBillDetailsBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeNavigation()

        viewModel.initialize(navArgs.billId)
    }

    private fun setupViews() {
        binding.composeView.setContentThemedOnFragment {
            buildContent(this@BillDetailsFragment)
        }
    }

    private fun observeNavigation() {
        viewModel.run {
            // Observers are bound to viewLifecycleOwner, so signals stop reaching them once the
            // view is destroyed.
            clearSignal.observe(viewLifecycleOwner, ::navigate)
            navigation.observe(viewLifecycleOwner) { navigate(it) }
            retry.observe(viewLifecycleOwner, ::navigateBack)
            reload.observe(viewLifecycleOwner, ::navigateToDashboard)
        }
    }

    private fun navigate(directions: NavDirections) {
        // Every directions emission is sent with the same ITEMISED destination.
        NavigationHelper.navigate(findNavController(), directions, BillDestination.ITEMISED)
    }

    private fun navigate(navigationUiItem: NavigationUiItem) {
        NavigationHelper.navigate(findNavController(), navigationUiItem)
    }

    private fun navigateBack(unit: Unit) {
        findNavController().navigateUp()
    }

    private fun navigateToDashboard(unit: Unit) {
        NavigationHelper.navigate(findNavController(), BillDestination.DASHBOARD, null, null)
    }
}
