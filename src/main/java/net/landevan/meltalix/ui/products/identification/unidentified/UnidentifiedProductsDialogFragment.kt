/*
 * Shows the unidentified-services list in a dialog as a Compose screen and turns the view model's
 * one-off events into navigation. onViewCreated first sets the Compose content, then subscribes to
 * close and navigation events tied to the view's lifecycle. A close event pops the back stack, and
 * a navigation request is passed to NavigationHelper with this fragment's NavController.
 */
package net.landevan.meltalix.ui.products.identification.unidentified

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import app.fetch.NavigationHelper
import app.fetch.setContentThemedOnDialogFragment
import ui.bottomsheet.ComposeBottomSheetFragment
import app.ui.fragment.BaseDialogScreen
import app.unidentified.composable.UnidentifiedProductsScreen
import ui.composable.model.NavigationRequest as NavigationUiItem

class UnidentifiedProductsDialogFragment : Hilt_UnidentifiedProductsDialogFragment() {

    /**
     * The view model is created lazily on first access and is scoped to this fragment.
     */
    private val viewModel by viewModels<UnidentifiedProductsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun observeViewModel() = with(viewModel) {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // NavController is not used after that.
        closeEvents.observe(viewLifecycleOwner, ::onCloseClick)
        navigationEvents.observe(viewLifecycleOwner, ::navigate)
    }

    /**
     * The Unit parameter is there only so the method reference fits the observer's signature.
     */
    private fun onCloseClick(unit: Unit) {
        findNavController().popBackStack()
    }

    private fun navigate(navigationUiItem: NavigationUiItem) {
        NavigationHelper.navigate(findNavController(), navigationUiItem)
    }

    private fun setupViews() {
        // If composeView() returns null, the safe call sets no content and the dialog stays blank.
        composeView()?.setContentThemedOnDialogFragment { createRootContent() }
    }

    @Composable
    private fun createRootContent() = BaseDialogScreen(
        content = { createScreenContent() },
    )

    @Composable
    private fun createScreenContent() = UnidentifiedProductsScreen(
        uiItem = viewModel.uiState.collectAsStateWithLifecycle(),
    )

    companion object
}
