/*
 * Shows the add-data screen as a dialog: it renders AddDataScreen inside BaseDialogScreen, wires
 * the dialog's close to the view model's refreshEvents, and then starts the view model with the
 * navigation arguments.
 */
package net.landevan.meltalix.ui.products.adddata

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.fragment.BaseDialogScreen
import app.fetch.setContentThemedOnDialogFragment
import dialog.AddDataDialogFragmentArgs
import ui.bottomsheet.ComposeBottomSheetFragment
import ll.AddDataScreen

class AddDataDialogFragment : Hilt_AddDataDialogFragment() {
    private val args by navArgs<AddDataDialogFragmentArgs>()
    private val viewModel by viewModels<AddDataViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeCloseClicks()
        // A null msisdn argument becomes an empty string, so the view model always gets a non-null
        // number; this runs after the close observer is registered.
        viewModel.start(args.msisdn ?: "", args.isFromProductDetails)
    }

    /**
     * The Unit parameter only matches the observer's value type so the method can be passed by
     * reference; every emission navigates up.
     */
    private fun onCloseClick(unit: Unit) {
        findNavController().navigateUp()
    }

    private fun observeCloseClicks() {
        viewModel.refreshEvents.observe(viewLifecycleOwner, ::onCloseClick)
    }

    private fun setupViews() {
        composeView?.setContentThemedOnDialogFragment {
            BaseDialogScreen {
                AddDataScreen(viewModel)
            }
        }
    }

    companion object
}
