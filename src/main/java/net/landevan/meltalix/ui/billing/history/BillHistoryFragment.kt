/*
 * Shows the bill history screen as Compose content inside a view-binding layout and turns view
 * model events into navigation. When the view is created it sets the Compose content, subscribes
 * to three event streams tied to the view lifecycle, and then asks the view model to initialize.
 * Kotlin picks the `navigate` overload from each stream's element type. NavDirections go through
 * the helper with the bill-history destination, NavigationRequest items go through the item
 * helper, and reload events pop the back stack.
 */
package net.landevan.meltalix.ui.billing.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import databinding.BillHistoryBinding
import Za.BillDestination
import app.fetch.NavigationHelper
import app.fetch.setContentThemedOnFragment
import app.ui.fragment.BaseFragment
import app.billhistory.BillHistoryHiltFragment
import ui.composable.model.NavigationRequest as NavigationUiItem
import jaldero.BillHistoryScreen as billHistoryScreen

class BillHistoryFragment : BillHistoryHiltFragment<BillHistoryBinding>() {

    private val viewModel by viewModels<BillHistoryViewModel>()

    override fun createBinding() = BillHistoryBinding.inflate(layoutInflater)

    private fun setupViews() {
        setContentThemedOnFragment( binding.composeView) {
            billHistoryScreen(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        // Called after the observers are registered, so any event raised during initialization
        // reaches a subscribed observer.
        viewModel.initializeIfNeeded()
    }

    private fun observeViewModel() {
        // Using viewLifecycleOwner stops delivery once the view is destroyed, so navigation never
        // runs without a view.
        viewModel.navigationEvents.observe(viewLifecycleOwner, ::navigate)
        viewModel.messageEvents.observe(viewLifecycleOwner, ::navigate)
        viewModel.reloadEvents.observe(viewLifecycleOwner, ::navigateBack)
    }

    private fun navigate(directions: NavDirections) {
        NavigationHelper.navigate(findNavController(), directions, BillDestination.billHistory)
    }

    private fun navigate(navigationUiItem: NavigationUiItem) {
        NavigationHelper.navigateToItem(findNavController(), navigationUiItem)
    }

    /**
     * The Unit parameter exists only to match the observer signature; it carries no data.
     */
    private fun navigateBack(unit: Unit) {
        findNavController().popBackStack()
    }
}
