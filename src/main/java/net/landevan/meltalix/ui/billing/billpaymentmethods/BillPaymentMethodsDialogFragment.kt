/*
 * Shows a bill's payment methods in a Compose dialog and pops the navigation back stack when the
 * view model emits a close signal. onViewCreated sets the Compose content first, then subscribes
 * to close events and starts loading. The screen receives this fragment's view model instance.
 */
package net.landevan.meltalix.ui.billing.billpaymentmethods

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.fragment.BaseDialogScreen
import ui.bottomsheet.ComposeBottomSheetFragment
import app.fetch.setContentThemedOnDialogFragment
import billing.paymentmethods.ui.BillPaymentMethodsScreen

class BillPaymentMethodsDialogFragment : Hilt_BillPaymentMethodsDialogFragment() {
    private val viewModel: BillPaymentMethodsViewModel by viewModels()

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so the subscription ends when the dialog's view is
        // destroyed.
        viewModel.closeSignals.observe(viewLifecycleOwner, ::onCloseClick)

        viewModel.load()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        composeView?.setContentThemedOnDialogFragment {
            BaseDialogScreen {
                BillPaymentMethodsScreen(viewModel)
            }
        }
    }

    /**
     * Takes a Unit so it fits the observer signature as a method reference; the value is ignored.
     */
    private fun onCloseClick(unit: Unit) {
        findNavController().popBackStack()
    }
}
