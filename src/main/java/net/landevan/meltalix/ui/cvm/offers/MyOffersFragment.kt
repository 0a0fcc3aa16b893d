/*
 * Hosts the offers screen as Compose content inside a view-binding layout, with MyOffersViewModel
 * holding the state. On view creation it sets the content, subscribes to the view model's action
 * events, then asks the view model to load. Each action event navigates to the bill dashboard.
 */
package net.landevan.meltalix.ui.cvm.offers

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.fragment.BaseFragment
import app.offers.hilt.MyOffersFragmentBase
import databinding.MyOffersBinding
import app.fetch.setContentThemedOnFragment
import Za.BillDestination
import app.offers.composable.MyOffersScreen

class MyOffersFragment : MyOffersFragmentBase<MyOffersBinding>() {

    override fun createBinding(): MyOffersBinding = MyOffersBinding.inflate(layoutInflater)

    private val viewModel: MyOffersViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupComposeView()
        observeNavigation()
        // Runs after the observer is registered, and the view model's saved flag turns repeat
        // calls after recreation into no-ops.
        viewModel.loadIfNeeded()
    }

    private fun setupComposeView() {
        binding.composeView.setContentThemedOnFragment {
            MyOffersScreen(viewModel)
        }
    }

    private fun observeNavigation() {
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed, not
        // when the fragment is.
        viewModel.actionFlow.observe(viewLifecycleOwner, ::navigateToDashboard)
    }

    /**
     * The Unit parameter is ignored; it only lets this method match the observer signature by
     * reference.
     */
    private fun navigateToDashboard(unit: Unit) {
        findNavController().navigate(
            BillDestination.DASHBOARD,
            null,
            null,
        )
    }
}
