/*
 * Shows a dialog that asks the user to confirm deleting a recurring top-up subscription, with
 * Compose content placed in the fragment's composeView. Navigation args supply the displayed name
 * and the subscription id. Confirm passes the id to deleteSubscription as msisdn. Cancel, ok,
 * close and every event from the view model's events all navigate up.
 */
package net.landevan.meltalix.ui.topup.recurring.delete

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ui.bottomsheet.ComposeBottomSheetFragment
import app.topup.recurringdelete.DeleteMelsaVikSubscriptionFragmentArgs as DeleteRecurringTopUpSubscriptionArgs
import app.ui.fragment.BaseDialogScreen
import cr.DeleteMelsaVikSubscriptionScreen as DeleteRecurringTopUpSubscriptionScreen
import app.fetch.setContentThemedOnDialogFragment

class DeleteMelsaVikSubscriptionFragment :
    app.topup.recurringdelete.DeleteMelsaVikSubscriptionHiltFragment() {

    private val viewModel by viewModels<DeleteMelsaVikSubscriptionViewModel>()
    private val args by navArgs<DeleteRecurringTopUpSubscriptionArgs>()

    private fun setupViews() {
        // If composeView is null, no content is set and the dialog shows nothing.
        composeView?.setContentThemedOnDialogFragment {
            BaseDialogScreen {
                DeleteRecurringTopUpSubscriptionScreen(
                    isLoading = viewModel.loading,
                    deleteMelsaVikSubscriptionState = viewModel.uiState,
                    lastName = args.name,
                    firstName = null,
                    onConfirmClick = {
                        viewModel.deleteSubscription(
                            msisdn = args.subscriptionId
                        )
                    },
                    onCancelClick = { dismissDialog() },
                    onOkClick = { dismissDialog() },
                    onCloseClick = { dismissDialog() },
                )
            }
        }
    }

    private fun observeDismiss() {
        // Bound to viewLifecycleOwner, so events stop reaching this fragment once its view is
        // destroyed.
        viewModel.events.observe(viewLifecycleOwner, ::dismissDialog)
    }

    /**
     * The unused Unit parameter with a default lets the same function serve as the events observer
     * by method reference and as a plain call from the click lambdas.
     */
    private fun dismissDialog(unit: Unit = Unit) {
        findNavController().navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeDismiss()
        // Resets the view model's state when the view is first created, so state left from an
        // earlier showing is not displayed.
        if (savedInstanceState == null) {
            viewModel.resetUiState()
        }
    }

    companion object
}
