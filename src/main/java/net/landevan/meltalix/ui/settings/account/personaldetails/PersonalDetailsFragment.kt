/*
 * Hosts a Compose personal-details screen inside a view-binding fragment and turns view-model
 * events into navigation. On view creation it registers a result listener, mounts the Compose
 * content, subscribes to navigation events, then asks the view model to load. A result flagged as
 * a successful number verification is passed to the view model.
 */
package net.landevan.meltalix.ui.settings.account.personaldetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import base.BaseBindingFragment
import databinding.PersonalDetailsBinding
import destinations.DashboardDestinations
import extensions.NavigationHelper
import extensions.setComposeContent
import screens.PersonalDetailsScreen

class PersonalDetailsFragment : BaseBindingFragment<PersonalDetailsBinding>() {
    private val viewModel: PersonalDetailsViewModel by viewModels()

    companion object

    override fun createBinding(): PersonalDetailsBinding = PersonalDetailsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFragmentResultListener("PERSONAL_DETAILS_RESULT", ::fragmentResultListener)
        setupViews()
        observeViewModel()
        // Loading runs last, after the Compose content and observers are set up.
        viewModel.load()

    }
    private fun fragmentResultListener(requestKey: String, bundle: Bundle) {
        // A bundle without this flag reads as false, so the view model is not notified.
        if (bundle.getBoolean("PERSONAL_DETAILS_SUCCESSFUL_NUMBER_VERIFY")) {
            viewModel.onNumberVerified()
        }
    }

    private fun observeViewModel() {
        viewModel.run {
            // Observers follow viewLifecycleOwner, so they stop when the view is destroyed, even
            // if the fragment remains.
            navigateBackEvent().observe(viewLifecycleOwner, ::navigateBack)
            navigateToDashboardEvent().observe(viewLifecycleOwner, ::navigateToDashboard)
            navigateEvent().observe(viewLifecycleOwner, ::navigate)
        }
    }

    /**
     * The triple holds the destination id, optional arguments and optional nav options, passed in
     * that order.
     */
    private fun navigate(triple: Triple<Int, Bundle?, NavOptions?>) {
        NavigationHelper.navigate(findNavController(), triple.first, triple.second, triple.third)
    }

    /**
     * The Unit payload is ignored because the event is only a signal.
     */
    private fun navigateBack(unit: Unit) {
        findNavController().popBackStack()
    }

    private fun navigateToDashboard(unit: Unit) {
        NavigationHelper.navigateTo(findNavController(), DashboardDestinations.DASHBOARD, null, null)
    }

    private fun setupViews() = with(binding) {
        composeView.setComposeContent {
            PersonalDetailsScreen(viewModel)
        }
    }
}
