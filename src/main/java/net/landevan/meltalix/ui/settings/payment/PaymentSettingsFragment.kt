/*
 * Hosts the payment settings screen. It renders a Compose screen, driven by
 * PaymentSettingsViewModel, inside the binding's compose view, and it turns the view model's
 * navigation and back events into NavController calls. onViewCreated sets up the UI and the
 * observers before it asks the view model to start loading.
 */
package net.landevan.meltalix.ui.settings.payment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.fetch.navigateSafely as navigateSafe
import app.fetch.setContentThemedOnFragment
import app.ui.fragment.BaseFragment
import databinding.PaymentSettingsBinding
import composables.paymentSettingsScreen

class PaymentSettingsFragment : Hilt_PaymentSettingsFragment() {

    private val viewModel by viewModels<PaymentSettingsViewModel>()

    override fun createBinding(): PaymentSettingsBinding =
        PaymentSettingsBinding.inflate(layoutInflater)

    private fun observeNavigation() {

        // Observing with viewLifecycleOwner ties delivery to the view's lifecycle, so events stop
        // once the view is destroyed.
        viewModel.navigationEventsLiveData.observe(viewLifecycleOwner, ::navigate)

        viewModel.backEventsLiveData.observe(viewLifecycleOwner, ::navigateBack)
    }

    /**
     * Reads the triple in this order: destination id, optional argument bundle, optional nav
     * options.
     */
    private fun navigate(navEvent: Triple<Int, Bundle?, NavOptions?>) {
        findNavController().navigateSafe(
            id = navEvent.first,
            args = navEvent.second,
            navOptions = navEvent.third
        )
    }

    private fun navigateBack(unit: Unit) {
        findNavController().navigateUp()
    }

    private fun setupViews() {

        binding.composeView.setContentThemedOnFragment {
            paymentSettingsScreen(
                viewModel = viewModel,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        observeNavigation()

        // initialize runs last, after the compose content and both observers are already in place.
        viewModel.initialize()
    }
}
