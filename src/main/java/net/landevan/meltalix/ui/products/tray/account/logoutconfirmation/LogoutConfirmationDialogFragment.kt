/*
 * Shows a themed Compose logout confirmation screen backed by a fragment-scoped
 * LogoutConfirmationViewModel, and turns that ViewModel's two LiveData events into navigation: one
 * closes the dialog by navigating up, the other asks the activity-scoped AppViewModel to go to
 * splash.
 */
package net.landevan.meltalix.ui.products.tray.account.logoutconfirmation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.fragment.BaseDialogScreen
import app.fetch.setContentThemedOnDialogFragment
import ui.bottomsheet.ComposeBottomSheetFragment
import rn.LogoutConfirmationScreen
import net.landevan.meltalix.ui.app.AppViewModel

/**
 * Dialog fragment for logout confirmation
 *
 * Presents a confirmation dialog to ensure the user intends to logout.
 *
 * Scopes:
 * - App-scoped: Navigates to splash after logout
 */
class LogoutConfirmationDialogFragment : Hilt_LogoutConfirmationDialogFragment() {

    private val logoutViewModelDelegate by viewModels<LogoutConfirmationViewModel>()
    /**
     * Activity-scoped, so the splash navigation is handled by a ViewModel that outlives this
     * dialog.
     */
    private val appViewModelDelegate by activityViewModels<AppViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops delivery once the dialog's view is destroyed.
        logoutViewModelDelegate.logoutEventLiveData.observe(viewLifecycleOwner, ::dismissDialog)
        logoutViewModelDelegate.loggedOutEventLiveData.observe(
            viewLifecycleOwner,
            appViewModelDelegate::navigateToSplash
        )
    }

    private fun setupViews() {
        composeView?.setContentThemedOnDialogFragment {
            BaseDialogScreen { LogoutConfirmationScreen(logoutViewModelDelegate) }
        }
    }

    /**
     * The Unit parameter lets this serve as a method reference for the event observer.
     */
    private fun dismissDialog(unit: Unit) {
        findNavController().navigateUp()
    }
}
