/*
 * Shows the recurring top-up flow in a dialog as a Compose navigation host built from the
 * fragment's navigation arguments. The host's close and navigation callbacks go to the fragment's
 * nav controller.
 */
package net.landevan.meltalix.ui.topup.recurring

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ui.bottomsheet.ComposeBottomSheetFragment
import base.RecurringTopUpArgs
import composables.RecurringTopUpNavHost
import app.ui.fragment.BaseDialogScreen
import app.fetch.navigateItemSafely
import app.fetch.setContentThemedOnDialogFragment
import ui.composable.model.NavigationRequest as NavigationUiItem
import topup.TopUpUiManager

class MelsaVikDialogFragment : Hilt_MelsaVikDialogFragment() {
    /**
     * Despite its name, this holds the parsed navigation arguments, and each RecurringTopUpNavHost
     * input is read from them.
     */
    private val viewModel by navArgs<RecurringTopUpArgs>()

    /**
     * Nothing in this class assigns it, so onDestroy checks it before use.
     */
    lateinit var topUpUiManager: TopUpUiManager

    private fun navigate(navigationUiItem: NavigationUiItem) {
        findNavController().navigateItemSafely(navigationUiItem)
    }

    private fun onCloseClick() {
        findNavController().popBackStack()
    }

    private fun setupViews() {
        // If composeView() returns null, the safe call skips setting any content.
        composeView()?.setContentThemedOnDialogFragment {
            BaseDialogScreen {
                RecurringTopUpNavHost(
                    content = viewModel.content,
                    isNextEnabled = viewModel.isNextEnabled,
                    autoTopupId = viewModel.autoTopupId,
                    confirmationCode = viewModel.confirmationCode,
                    onClose = ::onCloseClick,
                    onNavigationRequest = ::navigate
                )
            }
        }
    }

    override fun onDestroy() {
        // Reading an unset lateinit throws, so clear runs only once the manager has been assigned.
        if (::topUpUiManager.isInitialized) topUpUiManager.clear()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, so the base class finishes its view setup before content is attached.
        setupViews()
    }

    companion object
}
