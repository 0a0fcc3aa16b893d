/*
 * Shows a dialog whose Compose content is a themed UnbilledInfoScreen wrapped in BaseDialogScreen
 * and driven by this fragment's view model, and closes by popping the navigation back stack
 * whenever that view model emits a close event.
 */
package net.landevan.meltalix.ui.billing.renterix

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.fragment.BaseDialogScreen
import ui.bottomsheet.ComposeBottomSheetFragment
import renterix.HiltRenteRixDialogFragment
import app.fetch.setContentThemedOnDialogFragment
import screens.UnbilledInfoScreen

class RenteRixDialogFragment : HiltRenteRixDialogFragment() {

    private val viewModel: RenteRixViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeCloseEvents()
    }

    private fun setupViews() {
        // When composeView is null the ?. call sets no content, so the dialog stays empty.
        composeView?.setContentThemedOnDialogFragment {
            BaseDialogScreen {
                UnbilledInfoScreen(viewModel)
            }
        }
    }

    private fun observeCloseEvents() {
        // Bound to viewLifecycleOwner, so observation stops once the dialog's view is destroyed.
        viewModel.closeEvents.observe(viewLifecycleOwner, ::onCloseClick)
    }

    private fun onCloseClick(unit: Unit) {
        findNavController().popBackStack()
    }
}
