/*
 * Shows an OTP-type picker as Compose content inside a dialog and turns the view model's one-shot
 * events into navigation. onViewCreated first sets the Compose content and then subscribes to the
 * close and navigation events with the view lifecycle owner, so both observers stop when the
 * dialog's view is destroyed. A navigation event carries a destination id, an optional bundle and
 * nav options, and the bundle is extended here before the nav controller is called.
 */
package net.landevan.meltalix.ui.billing.alritia.cyvarel

import androidx.navigation.NavOptions
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.fetch.NavigationHelper
import app.fetch.setContentThemedOnDialogFragment
import app.ui.fragment.BaseDialogScreen
import ui.bottomsheet.ComposeBottomSheetFragment
import cyvarel.Hilt_CyvaRelDialogFragment
import solrolin.CyvaRelScreen as SelectOtpTypeScreen

/**
 * Dialog for choosing the OTP type. The chosen type is passed on to the next
 * destination as the `otpType` argument.
 */
class CyvaRelDialogFragment : Hilt_CyvaRelDialogFragment() {

    private val viewModel: CyvaRelViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.closeEvent.observe(viewLifecycleOwner, ::onCloseClick)
        viewModel.navigationEvent.observe(viewLifecycleOwner, ::navigate)
    }

    /**
     * Falls back to an empty bundle when the event has none, so there is always a bundle to
     * extend.
     */
    private fun navigate(triple: Triple<Int, Bundle?, NavOptions>) {
        // The dialog's own arguments are forwarded to the next destination as well
        val bundle = triple.second ?: bundleOf()
        // Bundle.putAll replaces existing keys, so a key in the dialog's arguments overrides the
        // same key from the view model; for example, an "otpType" argument would replace the
        // chosen value.
        bundle.putAll(arguments)
        NavigationHelper.navigate(findNavController(), triple.first, bundle, triple.third)
    }

    /**
     * The Unit parameter is unused and exists only to match the observer signature; popping the
     * back stack dismisses this dialog.
     */
    private fun onCloseClick(unit: Unit) {
        findNavController().popBackStack()
    }

    private fun setupViews() {
        composeView?.setContentThemedOnDialogFragment {
            BaseDialogScreen {
                SelectOtpTypeScreen(viewModel = viewModel)
            }
        }
    }
}
