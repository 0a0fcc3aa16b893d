/*
 * Shows a Compose bottom sheet whose content is cyveLixScreen wrapped in BaseDialogScreen, and
 * closes the sheet by navigating up when the view model signals. Once the view exists, setupViews
 * fills the sheet's compose view and observeCloseClicks links each liveEvents emission to
 * navigateUp; both run from onViewCreated.
 */
package net.landevan.meltalix.ui.billing.cyvelix

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import ui.bottomsheet.ComposeBottomSheetFragment
import cyvelix.CyveLixScreen as cyveLixScreen
import app.events2.EventsViewModel
import app.fetch.setContentThemedOnDialogFragment
import app.ui.fragment.BaseDialogScreen

class CyveLixDialogFragment : ComposeBottomSheetFragment() {

    /**
     * Scoped to this fragment, so the drawn screen and the close observer share one instance.
     */
    private val viewModel: EventsViewModel by viewModels()

    @Composable
    private fun buildChargesContent(fragment: CyveLixDialogFragment) {
        cyveLixScreen(fragment.viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeCloseClicks()
    }

    private fun setupViews() {
        // If composeView is null, nothing is drawn, but the close observer is still registered.
        composeView?.let { view ->
            view.setContentThemedOnDialogFragment {
                buildContentLayout(this@CyveLixDialogFragment)
            }
        }
    }

    @Composable
    private fun buildContentLayout(fragment: CyveLixDialogFragment) {
        BaseDialogScreen {
            buildChargesContent(fragment)
        }
    }

    private fun observeCloseClicks() {
        viewModel.liveEvents.observe(viewLifecycleOwner, ::onCloseClick)
    }

    private fun onCloseClick(unit: Unit) {
        findNavController().navigateUp()
    }
}
