/*
 * Hosts the outstanding bills Compose screen inside an inflated view-binding layout and turns its
 * view model's events into navigation calls. On view creation it sets the content, subscribes to
 * three event streams and then hands the bill id from the navigation arguments to the view model.
 * Navigation requests are forwarded to the nav controller. Dismiss events pop the back stack, and
 * retry events open the dashboard destination.
 */
package net.landevan.meltalix.ui.billing.outstanding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.fragment.BaseFragment
import billingbase.NordaRiaFragmentArgs
import common.getDestinationIdOrNull
import app.fetch.navigateToItem
import common.navigateToDestination
import app.fetch.setContentThemedOnFragment
import databinding.OutstandingBillsBinding
import Za.BillDestination
import outstandingscreen.NordaRiaScreen
import ui.composable.model.NavigationRequest as NavigationUiItem

class NordaRiaFragment : Hilt_NordaRiaFragment() {

    private val navArgs by navArgs<NordaRiaFragmentArgs>()

    private val viewModel: NordaRiaViewModel by viewModels()

    override fun createBinding(): OutstandingBillsBinding =
        OutstandingBillsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeNavigation()
        // This lookup asks the nav controller for the origin bill destination; it may return null.
        val billId = findNavController().getDestinationIdOrNull(BillDestination.originDestination)
        // A non-null origin lookup sets skipRefresh to true and a null one sets it to false. In
        // both cases the id passed on is navArgs.billId, not the looked-up value.
        viewModel.updateBillId(
            skipRefresh = billId != null,
            newBillId = navArgs.billId,
        )
    }

    private fun observeNavigation() {
        // All three observers use viewLifecycleOwner, so events only reach this fragment while its
        // view exists.
        viewModel.navigation.observe(viewLifecycleOwner, ::navigate)
        viewModel.dismissEvents.observe(viewLifecycleOwner, ::navigateBack)
        viewModel.retryEvents.observe(viewLifecycleOwner, ::navigateToDashboard)
    }

    private fun navigate(navigationUiItem: NavigationUiItem) {
        findNavController().navigateToItem(navigationUiItem)
    }

    private fun navigateBack(unit: Unit) {
        findNavController().popBackStack()
    }

    private fun navigateToDashboard(unit: Unit) {
        findNavController().navigateToDestination(BillDestination.dashboard, null, null)
    }

    private fun setupViews() {
        // The screen reads the same view model instance that this fragment observes, so its
        // actions come back here as the events handled above.
        binding.composeView.setContentThemedOnFragment { NordaRiaScreen(viewModel) }
    }

    companion object
}
