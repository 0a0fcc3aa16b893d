/*
 * Shows the save-card confirmation as a dialog whose Compose content is SaveCardConfirmationScreen
 * inside BaseDialogScreen, backed by SaveCardConfirmationViewModel. Once the view exists,
 * onViewCreated sets that content and then subscribes to the view model's dismiss and navigation
 * streams. Each dismiss event pops the back stack with navigateUp, and each navigation request
 * goes to NavigationHelper with this fragment's NavController.
 */
package net.landevan.meltalix.ui.settings.payment.savecard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.fragment.BaseDialogScreen
import ui.bottomsheet.ComposeBottomSheetFragment
import app.fetch.NavigationHelper
import app.fetch.setContentThemedOnDialogFragment
import ui.composable.model.NavigationRequest as NavigationUiItem
import ui.savecard.confirmation.SaveCardConfirmationScreen

class SaveCardConfirmationDialogFragment : Hilt_SaveCardConfirmationDialogFragment() {
    private val viewModel: SaveCardConfirmationViewModel by viewModels()

    private fun observeViewModel() {
        viewModel.apply {
            // Observing with viewLifecycleOwner removes these observers when the dialog's view is
            // destroyed, so each newly created view subscribes again in onViewCreated.
            dismissEvents.observe(viewLifecycleOwner, ::dismissDialog)
            navigation.observe(viewLifecycleOwner, ::navigate)
        }
    }

    private fun setupViews() {
        composeView?.setContentThemedOnDialogFragment {
            BaseDialogScreen {
                SaveCardConfirmationScreen(viewModel)
            }
        }
    }

    private fun dismissDialog(unit: Unit) {
        findNavController().navigateUp()
    }

    private fun navigate(navigationUiItem: NavigationUiItem) {
        NavigationHelper.navigate(findNavController(), navigationUiItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }
}
