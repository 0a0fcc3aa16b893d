/*
 * Shows the card-replacement confirmation screen as a dialog and connects it to its view model.
 * When the view is created, it sets the Compose content, subscribes to the view model's dismiss
 * and navigation events, and then passes on the card id from the navigation arguments. Dismiss
 * events pop the back stack. Navigation requests go to NavigationHelper together with this
 * fragment's nav controller.
 */
package net.landevan.meltalix.ui.settings.payment.replacecard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.fragment.BaseDialogScreen
import replacecard.composable.ReplaceCardConfirmationScreen as replaceCardConfirmationScreen
import ui.bottomsheet.ComposeBottomSheetFragment
import app.hilt.replacecard.BaseHiltDialogFragment
import app.hilt.replacecard.ReplaceCardConfirmationDialogFragmentArgs as ReplaceCardConfirmationArgs
import app.fetch.navigateToItem as navigate
import app.fetch.setContentThemedOnDialogFragment
import app.fetch.NavigationHelper
import ui.composable.model.NavigationRequest as NavigationUiItem

class ReplaceCardConfirmationDialogFragment : BaseHiltDialogFragment() {

    private val navArgs: ReplaceCardConfirmationArgs by navArgs()
    private val viewModel: ReplaceCardConfirmationViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        // A missing card id arrives as an empty string, so the view model never receives null.
        viewModel.setCardId(navArgs.cardId ?: "")
    }

    /**
     * The observers are bound to viewLifecycleOwner, so events stop arriving once the dialog's
     * view is destroyed.
     */
    private fun observeViewModel() = with(viewModel) {
        dismissEvents.observe(viewLifecycleOwner, ::dismissDialog)
        navigationEvents.observe(viewLifecycleOwner, ::navigate)
    }

    private fun setupViews() {
        composeView?.setContentThemedOnDialogFragment {
            BaseDialogScreen {
                replaceCardConfirmationScreen(viewModel = viewModel)
            }
        }
    }

    /**
     * The Unit payload carries no data; each dismiss event pops one back stack entry.
     */
    private fun dismissDialog(unit: Unit) {
        findNavController().popBackStack()
    }

    private fun navigate(navigationUiItem: NavigationUiItem) {
        NavigationHelper.navigateToItem(findNavController(), navigationUiItem)
    }
}
