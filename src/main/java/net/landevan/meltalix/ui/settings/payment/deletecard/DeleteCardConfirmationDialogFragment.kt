/*
 * Shows a Compose-rendered confirmation dialog for deleting a card. On view creation it sets the
 * themed composed content, subscribes to the view model's dismiss events, then passes the
 * navigation argument's card id to the view model. Each dismiss event pops the navigation back
 * stack.
 */
package net.landevan.meltalix.ui.settings.payment.deletecard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.fetch.setContentThemedOnDialogFragment
import app.ui.fragment.BaseDialogScreen
import deletecard.DeleteCardConfirmationScreen as showScreen
import payment.deletecard.DeleteCardConfirmationDialogFragmentArgs
import payment.deletecard.DeleteCardConfirmationDialogFragmentBase

class DeleteCardConfirmationDialogFragment : DeleteCardConfirmationDialogFragmentBase() {
    private val args: DeleteCardConfirmationDialogFragmentArgs by navArgs()
    private val viewModel: DeleteCardConfirmationViewModel by viewModels()


    // ____ INIT LIFECYCLE ____


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeDismiss()

        // A missing card id argument becomes an empty string, which the view model then uses as it
        // is.
        viewModel.setCardId(args.cardId ?: "")
    }


    // ____ UI METHODS ____


    private fun setupViews() {
        composeView?.setContentThemedOnDialogFragment {
            BaseDialogScreen {
                showScreen(viewModel)
            }
        }
    }


    // ____ NAV HANDLING ____


    private fun observeDismiss() {
        // Tied to viewLifecycleOwner, so the subscription ends when the dialog's view is
        // destroyed.
        viewModel.dismissEvents.observe(viewLifecycleOwner, ::dismissDialog)
    }

    /**
     * The Unit parameter is ignored; it only gives this method the observer signature, so it can
     * be passed by reference.
     */
    private fun dismissDialog(unit: Unit) {
        findNavController().navigateUp()
    }

}
