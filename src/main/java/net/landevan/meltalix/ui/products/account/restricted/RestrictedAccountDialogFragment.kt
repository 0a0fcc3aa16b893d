/*
 * Shows the restricted-account dialog. Once the base view exists, it sets themed compose content
 * around RestrictedAccountScreen, then observes the view model's navigation and close events.
 * Navigation events go to NavigationHelper together with this dialog's destination, and close
 * events pop the back stack.
 */
package net.landevan.meltalix.ui.products.account.restricted

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.fetch.NavigationHelper
import app.fetch.setContentThemedOnDialogFragment
import app.restricted.RestrictedAccountDialogBase
import app.ui.fragment.BaseDialogScreen
import dagger.hilt.android.AndroidEntryPoint
import Za.BillDestination
import restricted.RestrictedAccountScreen

@AndroidEntryPoint
class RestrictedAccountDialogFragment : RestrictedAccountDialogBase() {
    private val viewModel: RestrictedAccountViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup runs after super so the compose view from the base class exists; composeView
        // returning null skips the content silently.
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        composeView?.setContentThemedOnDialogFragment {
            BaseDialogScreen {
                RestrictedAccountScreen(viewModel)
            }
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Tying observers to viewLifecycleOwner drops them when the view is destroyed, so a
            // re-created view does not add duplicate observers.
            navigation.observe(viewLifecycleOwner, ::navigate)
            close.observe(viewLifecycleOwner, ::onCloseClick)
        }
    }

    private fun navigate(directions: NavDirections) {
        NavigationHelper.navigate(
            findNavController(),
            directions,
            BillDestination.restrictedAccountDialog
        )
    }

    /**
     * The Unit argument is ignored; it exists only so the function reference fits the observer
     * type.
     */
    private fun onCloseClick(unit: Unit) {
        // Removes the current destination, dismissing the dialog while it sits on top.
        findNavController().popBackStack()
    }
}
