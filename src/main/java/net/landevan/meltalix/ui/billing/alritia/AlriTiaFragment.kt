/*
 * Hosts a Compose itemised bill screen and turns its view model's events into navigation. When the
 * view is created, it composes the screen, subscribes to four event streams from the view model,
 * then starts the load with values read from the navigation arguments. The observers are bound to
 * viewLifecycleOwner, so they stop with the view rather than with the fragment.
 */
package net.landevan.meltalix.ui.billing.alritia

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.fragment.BaseFragment
import app.alritia.BillFragmentBase
import base.ProductOfferingMapper
import databinding.ItemisedBillBinding
import Za.BillDestination
import extensions.navigateDirections
import extensions.navigateTo
import extensions.navigateToDestination
import app.fetch.setContentThemedOnFragment
import screens.ItemisedBillScreen

class AlriTiaFragment : BillFragmentBase<ItemisedBillBinding>() {

    private val navArgs: ProductOfferingMapper by navArgs()
    private val viewModel: AlriTiaViewModel by viewModels()

    override fun createBinding() = ItemisedBillBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        // productId and validationToken are force-unwrapped, so both must be present in the
        // arguments or this call throws; the dates and the total pass through as given.
        viewModel.loadAlriTia(
            productId = navArgs.productId!!,
            validationToken = navArgs.validationToken!!,
            startDate = navArgs.startDate,
            endDate = navArgs.endDate,
            totalAfterTax = navArgs.totalAfterTax
        )
    }

    private fun setupViews() {
        binding.composeView.setContentThemedOnFragment { ItemisedBillScreen(viewModel) }
    }

    private fun observeViewModel() {
        viewModel.apply {
            // billLoaded and navigation both use the name navigate; each reference resolves to the
            // NavDirections or Triple overload by the type of value its stream carries.
            billLoaded.observe(viewLifecycleOwner, ::navigate)
            navigation.observe(viewLifecycleOwner, ::navigate)
            retryEvent.observe(viewLifecycleOwner, ::navigateBack)
            nextPageEvent.observe(viewLifecycleOwner, ::navigateToDashboard)
        }
    }

    private fun navigate(directions: NavDirections) {
        findNavController().navigateDirections(directions, BillDestination.ITEMISED_BILL)
    }

    // Triple of destination id, arguments and navigation options
    private fun navigate(triple: Triple<Int, Bundle?, NavOptions?>) {
        findNavController().navigateTo(triple.first, triple.second, triple.third)
    }

    /**
     * The Unit argument is ignored; it only lets this method match an observer of Unit events.
     */
    private fun navigateBack(unit: Unit) {
        findNavController().popBackStack()
    }

    private fun navigateToDashboard(unit: Unit) {
        findNavController().navigateToDestination(BillDestination.DASHBOARD, null, null)
    }

    companion object
}
