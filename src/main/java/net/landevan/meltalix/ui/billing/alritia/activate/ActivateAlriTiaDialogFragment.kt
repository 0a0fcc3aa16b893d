/*
 * Shows a Compose screen inside a dialog fragment and turns its view model's events into
 * navigation. When the view is created, it sets the content, attaches two observers tied to the
 * view lifecycle, and only then initializes the view model. Close events go back up the stack, and
 * bill results go to the destination they carry.
 */
package net.landevan.meltalix.ui.billing.alritia.activate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import common.navigateToDestination as navigateTo
import app.fetch.setContentThemedOnDialogFragment
import app.ui.fragment.BaseDialogScreen
import uh.ActivateAlriTiaDialogFragmentArgs
import uh.ActivateAlriTiaFragmentBase
import vh.ActivateAlriTiaScreen as ActivateItemisedBillScreen
import ui.composable.model.NavigationRequest as NavigationUiItem

class ActivateAlriTiaDialogFragment : ActivateAlriTiaFragmentBase() {

    private val args: ActivateAlriTiaDialogFragmentArgs by navArgs()

    private val viewModel: ActivateAlriTiaViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        // The bill id comes from the typed nav args, and the whole arguments bundle is also passed
        // on as extras.
        viewModel.initialize(
            billId = args.billId,
            extras = arguments
        )
    }

    private fun observeViewModel() {
        viewModel.triggerEvent.observe(viewLifecycleOwner, ::onCloseClick)
        viewModel.billResult.observe(viewLifecycleOwner, ::navigate)
    }

    private fun setupViews() {
        // If composeView is null, no content is set.
        composeView?.setContentThemedOnDialogFragment {
            BaseDialogScreen {
                ActivateItemisedBillScreen(viewModel)
            }
        }
    }

    /**
     * The Unit payload is ignored, so every emission navigates up and closes this dialog.
     */
    private fun onCloseClick(unit: Unit) {
        findNavController().navigateUp()
    }

    /**
     * The destination id, args and nav options are passed through from the emitted request
     * unchanged.
     */
    private fun navigate(navigationUiItem: NavigationUiItem) {
        findNavController().navigateTo(
            navigationUiItem.destinationId,
            navigationUiItem.args,
            navigationUiItem.navOptions
        )
    }
}
