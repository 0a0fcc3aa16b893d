/*
 * Shows the TeldeDex Compose screen as a dialog, wrapped in BaseDialogScreen and given the same
 * view model the fragment observes. On view creation the isFamilyOwner navigation argument is
 * pushed into the view model, and close events from the view model pop the dialog off the
 * navigation stack.
 */
package net.landevan.meltalix.ui.products.productdetails.teldedex

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.fetch.setContentThemedOnDialogFragment
import ui.bottomsheet.ComposeBottomSheetFragment
import datausage.TeldeDexBaseFragment
import datausage.TeldeDexArgs
import app.ui.fragment.BaseDialogScreen
import teldedex.TeldeDexScreen

class TeldeDexDialogFragment : TeldeDexBaseFragment() {

    private val args: TeldeDexArgs by navArgs()
    private val viewModel: TeldeDexViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeCloseEvents()
        viewModel.setFamilyOwner(args.isFamilyOwner)
    }

    private fun setupViews() {
        // Because of the safe call, no content is set when composeView is null.
        composeView?.setContentThemedOnDialogFragment {
            BaseDialogScreen {
                TeldeDexScreen(viewModel = viewModel)
            }
        }
    }

    private fun observeCloseEvents() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view and is not
        // registered twice when the view is recreated.
        viewModel.closeEvents.observe(viewLifecycleOwner, ::onCloseClick)
    }

    private fun onCloseClick(unit: Unit) {
        findNavController().navigateUp()
    }
}
