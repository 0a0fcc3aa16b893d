/*
 * Hosts a Compose screen inside the inflated binding and turns the view model's three LiveData
 * event streams into calls on the fragment's NavController. The screen receives the same view
 * model instance, so calls it makes on that view model come back here as events. onViewCreated
 * builds the content first, then subscribes.
 */
package net.landevan.meltalix.ui.billing.alritia.garleza

import app.fetch.NavigationHelper.navigate
import app.fetch.NavigationHelper.navigate as navigateTo
import app.fetch.setContentThemedOnFragment
import Za.BillDestination
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import databinding.ItemisedBillBinding
import garleza.ui.GarleZaFragmentBase
import zh.GarleZaAlriTiaScreen

class GarleZaAlriTiaFragment :
    GarleZaFragmentBase<ItemisedBillBinding>() {
    private val viewModel: GarleZaAlriTiaViewModel by viewModels()

    override fun createBinding(): ItemisedBillBinding = ItemisedBillBinding.inflate(layoutInflater)

    private fun observeViewModel() {
        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // are added again on each onViewCreated.
        viewModel.navigateBackEvents.observe(viewLifecycleOwner, ::navigateBack)
        viewModel.navigateEvents.observe(viewLifecycleOwner, ::navigate)
        viewModel.dashboardEvents.observe(viewLifecycleOwner, ::navigateToDashboard)
    }

    private fun setupViews() {
        binding.composeView.apply {
            setContentThemedOnFragment {
                GarleZaAlriTiaScreen(viewModel = viewModel)
            }
        }
    }

    /**
     * The Unit parameter is unused; it lets the method serve as the observer for a LiveData<Unit>.
     */
    private fun navigateBack(unit: Unit) {
        findNavController().navigateUp()
    }

    private fun navigateToDashboard(unit: Unit) {
        // Passes no arguments and no navigation options to the shared helper.
        navigateTo(findNavController(), BillDestination.Dashboard, null, null)
    }

    // Destination id, arguments and navigation options
    private fun navigate(triple: Triple<Int, Bundle?, NavOptions?>) {
        // With four arguments this resolves to the imported helper, not to this one-argument
        // method, and the triple is unpacked in order.
        navigate(
            findNavController(),
            triple.first,
            triple.second,
            triple.third
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }
}
